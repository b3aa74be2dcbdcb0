/*
 * Contract for submitting a chosen auto-login type with an access token.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

public interface AutoLoginPresenter  {
    void submitAutoLoginType(String autoLoginType, String accessToken);
}
