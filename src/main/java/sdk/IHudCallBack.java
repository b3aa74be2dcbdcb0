/*
 * Receiver for a Hud value; HudPopUp implements it to display the values.
 */
package sdk;

import sdk.model.Hud;

public interface IHudCallBack {
    void onValue(Hud mHud);
}
