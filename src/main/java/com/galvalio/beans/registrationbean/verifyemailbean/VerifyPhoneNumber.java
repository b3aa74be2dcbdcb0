package com.galvalio.beans.registrationbean.verifyemailbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the SMS verification request: responseObject is the phone verification token, a plain
 * string.
 */
public class VerifyPhoneNumber {

    @SerializedName("responseObject")
    @Expose
    private String responseObject;

    public String getResponseObject() {
        return responseObject;
    }

}
