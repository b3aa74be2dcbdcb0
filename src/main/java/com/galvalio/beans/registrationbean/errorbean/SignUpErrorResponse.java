package com.galvalio.beans.registrationbean.errorbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the sign-up, email verification and SMS calls; only its message is read.
 */
public class SignUpErrorResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
