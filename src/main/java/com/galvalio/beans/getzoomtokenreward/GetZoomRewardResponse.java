/*
 * Wraps a Gson-parsed reply in which status, error flag, message and timestamp surround a list of
 * reward entries. The list element is the ResponseObject of this package, not the one in
 * getzoomdatabean, because the same-package class is used without an import. Everything else is
 * getters, setters and with methods that return this.
 */
package com.galvalio.beans.getzoomtokenreward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetZoomRewardResponse {

    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("isError")
    private boolean isError;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * Stays null when the JSON lacks responseObject or sends null. setResponseObject stores the
     * caller's list itself, so later changes to that list show here.
     */
    @Expose
    @SerializedName("responseObject")
    private List<ResponseObject> responseObject = null;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * Returns the isError field, which is false when the key is missing.
     */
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<ResponseObject> getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
    }

    public GetZoomRewardResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetZoomRewardResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public GetZoomRewardResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetZoomRewardResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetZoomRewardResponse withResponseObject(List<ResponseObject> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

}
