/*
 * Wraps an activity log reply from Gson whose payload is a map from string keys to lists of log
 * entries of the ResponseObject type in the same package. Fields can be set through with methods
 * that return this for chaining or through plain setters.
 */
package com.galvalio.beans.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ActivityLogsResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson reads the generic type from the field, so each JSON object key becomes a map key and
     * each array under it becomes a list; the field is null when the key is absent.
     */
    @SerializedName("responseObject")
    @Expose
    private Map<String, List<ResponseObject>> responseObject;
    /**
     * Kept as a long number, unlike the string timestamp of the error reply.
     */
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public ActivityLogsResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public ActivityLogsResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public ActivityLogsResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public ActivityLogsResponse withResponseObject(Map<String, List<ResponseObject>> responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public ActivityLogsResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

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

    public Map<String, List<ResponseObject>> getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(Map<String, List<ResponseObject>> responseObject) {
        this.responseObject = responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
