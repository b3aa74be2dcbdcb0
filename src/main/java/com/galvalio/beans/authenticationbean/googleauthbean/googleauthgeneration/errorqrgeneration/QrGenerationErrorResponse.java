/*
 * Gson model of the authenticator key generation error body: a numeric status and a message.
 */
package com.galvalio.beans.authenticationbean.googleauthbean.googleauthgeneration.errorqrgeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the Google Authenticator key generation.
 */
public class QrGenerationErrorResponse {

    /**
     * Primitive long, so a body without this key leaves it at 0 rather than null.
     */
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
