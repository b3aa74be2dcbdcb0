/*
 * Presenter contract for the email OTP screen: verify an entered code, or request a new one.
 */
package com.galvalio.controllers.activities.authenticationactivity.emailotpactivity;

public interface EmailOtpPresenter {

    void verifyOtp(String token, String email, String otp, boolean isFromForgetPassword, String lt);

    void requestOtp(boolean isFromForgetPassword, String email, String password);
}
