/*
 * Models a login reply decoded by Gson: a status envelope (HTTP status, message, response code,
 * timestamp, success flag) wrapping a ResponseObject with the user's session and account details.
 * Gson fills the private fields directly by their serialized names, so accessor names play no part
 * in decoding. Any key missing from the JSON leaves its field at 0, false or null. Each property
 * has a getter, a setter and a with-method that sets the field on this same instance and returns
 * it for chaining.
 */
package com.galvalio.beans.fingerprintloginresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FingerprinttLoginResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Null when the JSON has no responseObject key or its value is null, so callers must check
     * before reading session details.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public FingerprinttLoginResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public FingerprinttLoginResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public FingerprinttLoginResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public FingerprinttLoginResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public FingerprinttLoginResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public FingerprinttLoginResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

}
