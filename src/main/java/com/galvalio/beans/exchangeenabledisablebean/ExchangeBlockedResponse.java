/*
 * Holds a status reply (HTTP status, success flag, message, response code, timestamp) that Gson
 * reads from or writes to JSON, using the key named in each field's SerializedName; the getters
 * and setters only read and write the fields, with no checks.
 */
package com.galvalio.beans.exchangeenabledisablebean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangeBlockedResponse {

    /**
     * Integer and Boolean fields stay null when their key is absent, so a missing value differs
     * from zero or false; using a null getIsSuccess result directly in a condition throws
     * NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("httpStatus")
    private Integer httpStatus;
    @Expose
    @SerializedName("isSuccess")
    private Boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private Integer responseCode;
    /**
     * Primitive, unlike the other fields, so an absent timestamp reads as 0 rather than null.
     */
    @Expose
    @SerializedName("timestamp")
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
