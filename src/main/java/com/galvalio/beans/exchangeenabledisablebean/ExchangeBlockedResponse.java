package com.galvalio.beans.exchangeenabledisablebean;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Boxed Integer and Boolean fields stay null when never set, so unboxing getIsSuccess() in a
 * condition throws NullPointerException. timestamp is a primitive and reads 0 instead, the same as
 * an explicit 0.
 */
public class ExchangeBlockedResponse {

    @a
    @c("httpStatus")
    private Integer httpStatus;
    @a
    @c("isSuccess")
    private Boolean isSuccess;
    @a
    @c("message")
    private String message;
    @a
    @c("responseCode")
    private Integer responseCode;
    @a
    @c("timestamp")
    private long timestamp;

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsSuccess(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
