/*
 * Contract the reset screen uses to hand over the two tokens and both typed passwords for
 * validation and submission.
 */
package com.galvalio.controllers.activities.authenticationactivity.resetpassword;

public interface ResetPasswordPresenter {

    void resetPassword(String tempToken, String passwordResetToken, String password, String cfPassword);
}
