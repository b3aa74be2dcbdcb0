package com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.errorbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the forgotten-password request; only its message is shown.
 */
public class CommonErrorBean {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
