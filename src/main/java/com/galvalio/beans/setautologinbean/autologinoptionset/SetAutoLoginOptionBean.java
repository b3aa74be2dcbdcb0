/*
 * Holds the reply to a set-auto-login-option request as Gson maps it from JSON. Each field is
 * bound to the key named in its @SerializedName, and the getters and setters only read and write
 * those fields.
 */
package com.galvalio.beans.setautologinbean.autologinoptionset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetAutoLoginOptionBean {

    /**
     * httpStatus, isSuccess, responseCode and timestamp are primitives, so an absent or null key
     * leaves 0 or false. A missing value then cannot be told from a real zero.
     */
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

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

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
