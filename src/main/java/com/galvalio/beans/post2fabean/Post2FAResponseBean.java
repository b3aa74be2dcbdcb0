/*
 * Gson model of the two-factor settings save reply: a success flag and a message.
 */
package com.galvalio.beans.post2fabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving the two-factor settings (trade, ZoomMe, withdraw).
 */
public class Post2FAResponseBean {

    /**
     * Primitive, so an absent key reads as false, never null.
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
