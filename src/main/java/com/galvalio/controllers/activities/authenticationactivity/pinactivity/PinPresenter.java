/*
 * Defines the passcode-verification and support-check network requests the screen asks for.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

public interface PinPresenter {
    void verifyPasscode(String confirmationToken, String authMode, String accessToken, String passcode);

    void checkUulalaSupport(String accessToken);
}
