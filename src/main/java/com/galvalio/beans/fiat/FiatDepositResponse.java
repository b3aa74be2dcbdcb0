package com.galvalio.beans.fiat;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * All fields are primitives, so unset values read as 0 or false. A false isIsSuccess() cannot tell
 * an explicit failure from a missing value, and the same holds for zero codes.
 */
public class FiatDepositResponse {

    @a
    @c("httpStatus")
    private long httpStatus;
    @a
    @c("isSuccess")
    private boolean isSuccess;
    @a
    @c("message")
    private String message;
    @a
    @c("responseCode")
    private long responseCode;
    @a
    @c("timestamp")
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
