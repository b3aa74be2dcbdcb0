package com.galvalio.beans.errorresendemailbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the request to resend the email verification link.
 */
public class ErrorResendEmailVerification {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
