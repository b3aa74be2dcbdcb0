/*
 * Contract for preparing PIN confirmation and submitting a PIN with its auth type and token.
 */
package com.galvalio.controllers.activities.authenticationactivity.confirmactivity;

public interface PinConfirmPresenter {

    public void prepareConfirmation();
    public void confirmPin(String pin, String authType, String token);
}
