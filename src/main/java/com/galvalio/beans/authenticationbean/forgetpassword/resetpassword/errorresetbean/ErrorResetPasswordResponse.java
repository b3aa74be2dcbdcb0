package com.galvalio.beans.authenticationbean.forgetpassword.resetpassword.errorresetbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the password reset; only its message is shown.
 */
public class ErrorResetPasswordResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
