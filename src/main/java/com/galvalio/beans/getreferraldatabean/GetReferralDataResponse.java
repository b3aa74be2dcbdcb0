/*
 * Holds the envelope of a referral-data reply as Gson maps it from JSON: a status code, a
 * timestamp, an error flag, a message and a payload kept as a raw string. Callers read fields
 * through the getters. The with-methods set one field and return the same instance, so several can
 * be chained.
 */
package com.galvalio.beans.getreferraldatabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReferralDataResponse {

    /**
     * The boxed Integer stays null when the JSON has no httpStatus key.
     */
    @SerializedName("httpStatus")
    @Expose
    private Integer httpStatus;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("isError")
    @Expose
    private Boolean isError;
    @SerializedName("responseObject")
    @Expose
    private String responseObject;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Unboxes the stored Integer and widens it to long, so a null httpStatus throws
     * NullPointerException here.
     */
    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Unboxes the Boolean field, so this throws NullPointerException if isError was never set or
     * was absent from the JSON.
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(String responseObject) {
        this.responseObject = responseObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetReferralDataResponse withHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetReferralDataResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetReferralDataResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetReferralDataResponse withResponseObject(String responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    /**
     * Writes the same isError field that setIsError and withIsError write.
     */
    public void setError(boolean error) {
        isError = error;
    }
}
