package com.galvalio.beans.resendemailbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the request to resend the email verification link.
 */
public class ResendEmailVerification {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

}
