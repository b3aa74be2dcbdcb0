/*
 * Requests the forgot-password screen makes: password reset or verification-email resend.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

public interface ForgotPasswordPresenter {
    void requestPasswordReset(String emailAddress);

    void requestEmailResend(String emailId);
}
