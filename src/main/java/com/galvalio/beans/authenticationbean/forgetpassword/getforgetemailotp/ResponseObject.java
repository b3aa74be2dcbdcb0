package com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of ForgetPasswordStep1Bean. The key is "confirmationtoken", all lower case, as the getter
 * reads it.
 */
public class ResponseObject {

    @SerializedName("confirmationtoken")
    @Expose
    private String confirmationtoken;

    public String getConfirmationtoken() {
        return confirmationtoken;
    }

}
