/*
 * Gson model of the status reply; the enabled flag sits in the nested payload, reached through
 * getResponseObject().
 */
package com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the Google Authenticator status check.
 */
public class GoogleAuthStatusResponse {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply lacks a responseObject key, so check it before reading the flag.
     */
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
