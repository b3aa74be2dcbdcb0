package com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the forgotten-password request (step 1). responseObject carries the confirmation token
 * that the OTP step sends back.
 */
public class ForgetPasswordStep1Bean {

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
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
