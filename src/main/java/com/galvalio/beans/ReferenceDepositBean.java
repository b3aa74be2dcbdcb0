/*
 * Models a response envelope with a status, a message and a responseObject kept as a plain string,
 * all parsed by Gson from the annotated keys.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceDepositBean {

    /**
     * httpStatus, responseCode and timestamp are primitive longs, so an absent key reads as 0
     * rather than null.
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
    @SerializedName("responseObject")
    @Expose
    private String responseObject;
    @SerializedName("timestamp")
    @Expose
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

    public String getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The field isSuccess is reached through isSuccess() and setSuccess(), while Gson still binds
     * it by the JSON key isSuccess. An absent key leaves it false.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(String responseObject) {
        this.responseObject = responseObject;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
