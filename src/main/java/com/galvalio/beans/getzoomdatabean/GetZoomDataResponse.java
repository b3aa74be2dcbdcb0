/*
 * Wraps a Gson-parsed reply in which status, error flag, message and timestamp surround a single
 * ResponseObject from this package. The class has only accessors and chaining with methods, with
 * no parsing or checks, so callers test isIsError and getResponseObject themselves.
 */
package com.galvalio.beans.getzoomdatabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetZoomDataResponse {

    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * The key and the field are both named isError, which is why the getter is isIsError. A
     * missing key leaves it false, the same as a reply that reports no error.
     */
    @Expose
    @SerializedName("isError")
    private boolean isError;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is absent, so callers test it before reading any amount from it.
     */
    @Expose
    @SerializedName("responseObject")
    private ResponseObject responseObject;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetZoomDataResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetZoomDataResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetZoomDataResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetZoomDataResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetZoomDataResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
