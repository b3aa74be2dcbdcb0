/*
 * Contract for sending a new auto-login type to the server.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

public interface AutoLoginTypePresenter {
    void changeAutoLoginType(String token, String autologgedType);
}
