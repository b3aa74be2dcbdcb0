package com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify;

import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.ResponseObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to enabling Google Authenticator and to a login by authenticator code. responseObject is
 * the session and account payload of the email OTP reply (otpsuccess.ResponseObject).
 */
public class GoogleAuthEnablenVerifyResponse {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

}
