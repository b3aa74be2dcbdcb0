/*
 * Holds the reply to a country list request as parsed by Gson: the status fields and the message
 * at the top level, and the countries themselves as a list of ResponseObject entries. Only getters
 * and setters are offered.
 */
package com.galvalio.beans.countrybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryListResponse {
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    /**
     * Null until Gson finds the responseObject key. A reply without that key leaves null rather
     * than an empty list, so callers must check isIsSuccess and null before looping.
     */
    @Expose
    @SerializedName("responseObject")
    private List<ResponseObject> responseObject = null;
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

    public List<ResponseObject> getResponseObject() {
        return this.responseObject;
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

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
