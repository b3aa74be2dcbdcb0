/*
 * Maps a JSON envelope holding status numbers, an error flag, a message, a timestamp and the
 * nested ResponseObject from this same package, which in turn holds the SuccessData record. Gson
 * fills it field by field. Missing numeric keys read as 0 and a missing "isError" reads as false.
 */
package com.galvalio.beans.kyc.docbean.uploadkyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadFileResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Gson sets this through the field, so the isIsError and setIsError names below do not affect
     * mapping; only reflective bean tools see the doubled prefix.
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Resolves to the ResponseObject in this package, not the one of the same name in
     * fetchkycbean. It is null when the key is absent or JSON null.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * Stored as a raw long; no unit or time zone is applied here.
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
     * Each with-method changes this instance and returns it for chaining.
     */
    public UploadFileResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public UploadFileResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public UploadFileResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public UploadFileResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public UploadFileResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public UploadFileResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
