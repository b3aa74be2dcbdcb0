package com.galvalio.controllers.activities.twofaverification;

/**
 * defines requesting otp from server MVP
 * */
public interface OtpRequester {

    /**
     * requests otp from the server
     * @param accessToken access token of logged in user
     * @param requiredOtpType type of otp required
     * */
    void requestOtp(String accessToken, String requiredOtpType);
}
