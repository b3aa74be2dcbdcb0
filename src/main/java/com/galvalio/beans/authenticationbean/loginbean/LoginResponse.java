/*
 * Models the top-level JSON reply to a login call. Gson fills the status numbers, message, success
 * flag and timestamp directly, and parses the responseObject key into a nested ResponseObject
 * carrying the account details and tokens. Every accessor just reads or writes its one field.
 */
package com.galvalio.beans.authenticationbean.loginbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Null when the reply has no responseObject key or sends null, so test it before reading
     * tokens or flags from it.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Named isIsSuccess because the field begins with is; a missing isSuccess key leaves it false.
     */
    public boolean isIsSuccess() {
        return isSuccess;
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

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
