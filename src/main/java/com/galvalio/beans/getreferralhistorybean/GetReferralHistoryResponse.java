/*
 * Wraps a referral-history reply. Gson fills the status, timestamp, error flag and message, and
 * maps the responseObject JSON array into a list of this package's ResponseObject entries. Each
 * entry nests the referring user and the settings in force. The numeric and boolean fields are
 * primitives, so absent keys read as 0 or false. The with-methods change this instance and return
 * it for chaining.
 */
package com.galvalio.beans.getreferralhistorybean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferralHistoryResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    /**
     * Starts as null, not an empty list, so getResponseObject returns null when the JSON has no
     * responseObject key or gives it as null; callers must check before iterating.
     */
    @SerializedName("responseObject")
    @Expose
    private List<ResponseObject> responseObject = null;
    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    /**
     * Returns the list held by this object itself, so changes a caller makes to it show up in this
     * response.
     */
    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * fluent setters
     * with statements
     **/
    public GetReferralHistoryResponse withHttpStatus(long httpStatus) {
        // Each with-method assigns its field as the matching setter does and returns this same
        // instance; for example, withIsError(true).withMessage(m) changes one object.
        this.httpStatus = httpStatus;
        return this;
    }

    public GetReferralHistoryResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetReferralHistoryResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetReferralHistoryResponse withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetReferralHistoryResponse withMessage(String message) {
        this.message = message;
        return this;
    }
}
