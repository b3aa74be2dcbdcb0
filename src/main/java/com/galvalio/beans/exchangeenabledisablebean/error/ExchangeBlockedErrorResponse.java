package com.galvalio.beans.exchangeenabledisablebean.error;

import e.d.c.y.a;
import e.d.c.y.c;

public class ExchangeBlockedErrorResponse {

    /**
     * This field is java.lang.Error, the throwable type, not the Error bean in this package.
     * Replacing it with the simple name would change its type to the bean.
     */
    @a
    @c("error")
    private java.lang.Error error;
    @a
    @c("errorStatus")
    private Integer errorStatus;
    @a
    @c("httpStatus")
    private Integer httpStatus;
    @a
    @c("isError")
    private Boolean isError;
    @a
    @c("message")
    private String message;
    @a
    @c("responseCode")
    private Integer responseCode;
    /**
     * Every field here is boxed, timestamp included, so any getter may return null. Unboxing one
     * into int, boolean or long then throws NullPointerException.
     */
    @a
    @c("timestamp")
    private Long timestamp;

    public java.lang.Error getError() {
        return error;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public Boolean getIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setError(java.lang.Error error) {
        this.error = error;
    }

    public void setErrorStatus(Integer errorStatus) {
        this.errorStatus = errorStatus;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }


}
