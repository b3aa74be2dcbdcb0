/*
 * Gson model of the phone change reply: a success flag and a message.
 */
package com.galvalio.beans.resetphonenumberbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the phone number change.
 */
public class ResetPhoneNumberResponse {

    /**
     * Primitive, so a missing key reads as false rather than null.
     */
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
