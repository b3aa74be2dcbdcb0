/*
 * Contract a login screen implements to receive a login response, a response paired with an
 * SMS-or-email flag, and a credentials result, alongside loading-view behavior.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginactivity;

import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;

import app.base.LoadingView;

public interface LoginCallback extends LoadingView {
    public void onLoginResponse(LoginResponse loginResponse);

    public void onLoginResponseMessage(LoginResponse loginResponse, String smsOrEmailFlag);

    void onNorrilinCredentials(NorrilinCredentials cred);

}
