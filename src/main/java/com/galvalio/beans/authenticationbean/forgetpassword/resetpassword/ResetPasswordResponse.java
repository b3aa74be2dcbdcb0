package com.galvalio.beans.authenticationbean.forgetpassword.resetpassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the password reset; its message is shown and the screen closes.
 */
public class ResetPasswordResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
