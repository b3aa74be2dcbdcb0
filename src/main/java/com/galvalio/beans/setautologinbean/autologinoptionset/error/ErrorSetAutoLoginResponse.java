/*
 * Holds the same httpStatus, isSuccess and message keys as the success reply, but no responseCode
 * or timestamp. If those keys appear when Gson parses into this type, it ignores them.
 */
package com.galvalio.beans.setautologinbean.autologinoptionset.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorSetAutoLoginResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * isSuccess is a primitive boolean, so an absent or null key reads as false.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
