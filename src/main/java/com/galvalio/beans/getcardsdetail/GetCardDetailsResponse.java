/*
 * Holds the parsed reply of a card-details request: Gson fills the six fields from the matching
 * JSON keys, and the card entries arrive as a list of ResponseObject from this same package. Each
 * property has a plain setter and a with-method; the with-method sets the same field and returns
 * this instance, so several values can be set on one object in a single chained expression without
 * making a copy.
 */
package com.galvalio.beans.getcardsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCardDetailsResponse {

    /**
     * Primitive fields keep 0 or false when their key is absent, so a missing status cannot be
     * told apart from a real zero.
     */
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Starts as null and stays null when the JSON omits the key or holds JSON null, so callers
     * must check before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("responseObject")
    @Expose
    private List<ResponseObject> responseObject = null;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public GetCardDetailsResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public GetCardDetailsResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetCardDetailsResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public GetCardDetailsResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this response.
     */
    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public GetCardDetailsResponse withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetCardDetailsResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
