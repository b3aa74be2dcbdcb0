package com.galvalio.beans.authenticationbean.googleauthbean.googleauthgeneration;

import com.galvalio.beans.Response2FAObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the Google Authenticator key generation. responseObject holds the secret key and the QR
 * image as Base64, the same payload Response2FAView carries.
 */
public class GoogleAuthQrResponse {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseObject")
    @Expose
    private Response2FAObject responseObject;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public Response2FAObject getResponseObject() {
        return responseObject;
    }

}
