/*
 * Maps a JSON envelope with the same keys and types as UploadFileResponse. Its "responseObject",
 * however, binds to this package's ResponseObject, which holds a PASSPORT record. Gson fills the
 * fields straight from JSON. Absent numeric keys stay 0 and an absent "isError" stays false, so
 * callers cannot tell a missing flag from a false one.
 */
package com.galvalio.beans.kyc.fetchkycbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchKycDetailsResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Gson uses the field directly and ignores the getter and setter names, so the isIsError and
     * setIsError pair matters only to reflective bean tools.
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Refers to fetchkycbean.ResponseObject, whose only field is the PASSPORT record. It is null
     * when the key is absent or JSON null.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * A raw long copied from the JSON with no unit conversion.
     */
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each with-method sets its field on this same object and returns it, so a whole envelope can
     * be built in one expression.
     */
    public FetchKycDetailsResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public FetchKycDetailsResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public FetchKycDetailsResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public FetchKycDetailsResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public FetchKycDetailsResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public FetchKycDetailsResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
