/*
 * Holds the reply to a fiat deposit request as a Gson bean: HTTP status, success flag, message,
 * response code and timestamp.
 */
package com.galvalio.beans.fiat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FiatDepositResponse {

    /**
     * Every field is primitive, so a key absent from the JSON leaves 0 or false instead of null; a
     * missing isSuccess therefore reads the same as an explicit failure.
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
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Reads the primitive flag, so it never returns null.
     */
    public boolean isIsSuccess() {
        return isSuccess;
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
