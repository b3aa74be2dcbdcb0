/*
 * Actions the OTP screen requests: verify a login code, or enable Google Authenticator.
 */
package com.galvalio.controllers.activities.authenticationactivity.otpactivity;

public interface InputOtpPresenter {
    void verifyOtp(String accessToken, String loginConfirmationToken, String code);

    void enableGoogleAuth(String accessToken, String code);
}
