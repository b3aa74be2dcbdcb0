/*
 * Holds the reply to a password change request as parsed by Gson: a success flag, a message, an
 * HTTP status, a separate response code and a timestamp. Only getters and setters are offered,
 * with no chaining methods.
 */
package com.galvalio.beans.changepasswordbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    /**
     * httpStatus and responseCode come from separate keys and are both primitive longs, so either
     * one missing from the reply reads as 0 rather than null.
     */
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public long getHttpStatus() {
        return this.httpStatus;
    }

    public boolean isIsSuccess() {
        return this.isSuccess;
    }

    public String getMessage() {
        return this.message;
    }

    public long getResponseCode() {
        return this.responseCode;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
