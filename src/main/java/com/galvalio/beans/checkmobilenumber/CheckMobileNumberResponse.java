/*
 * Holds the reply to a mobile number lookup as parsed by Gson: whether the request succeeded,
 * whether the number was found, a message, an HTTP status and a timestamp. Every field has a
 * getter, a setter and a with method. The with methods modify this object and return it so that
 * calls chain, for example new CheckMobileNumberResponse().withIsFound(true).withIsSuccess(true).
 */
package com.galvalio.beans.checkmobilenumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckMobileNumberResponse {
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * isFound is read separately from isSuccess, so a successful reply may still carry isFound
     * false; both read false when their keys are absent.
     */
    @Expose
    @SerializedName("isFound")
    private boolean isFound;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public long getHttpStatus() {
        return this.httpStatus;
    }

    public boolean isIsFound() {
        return this.isFound;
    }

    public boolean isIsSuccess() {
        return this.isSuccess;
    }

    public String getMessage() {
        return this.message;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsFound(boolean isFound) {
        this.isFound = isFound;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public CheckMobileNumberResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public CheckMobileNumberResponse withIsFound(boolean isFound) {
        this.isFound = isFound;
        return this;
    }

    public CheckMobileNumberResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public CheckMobileNumberResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public CheckMobileNumberResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
