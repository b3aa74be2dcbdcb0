/*
 * Loading view that is also told whether the auto-login type was saved or skipped.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

import app.base.LoadingView;

public interface AutoLoginView extends LoadingView {

    public void onAutoLoginTypeSaved(String autoLoginType);

    public void onAutoLoginSkipped();
}
