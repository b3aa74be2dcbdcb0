/*
 * The requests ChangePhoneActivity needs: an availability check, sending an OTP and the final
 * reset, each authorised by the access token.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

public interface PhoneChangePresenter {
    void sendOtp(String accessToken, String phoneNumber);

    void resetPhoneNumber(String accessToken, String phoneNumber, String otp);

    void checkMobileNumber(String accessToken, String phoneNumber);
}
