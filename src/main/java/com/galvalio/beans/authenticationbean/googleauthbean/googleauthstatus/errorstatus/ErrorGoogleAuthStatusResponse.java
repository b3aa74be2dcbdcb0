package com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body shared by the 2FA calls and several funding calls: httpStatus 401 means the session
 * has expired, anything else shows the message.
 */
public class ErrorGoogleAuthStatusResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

}
