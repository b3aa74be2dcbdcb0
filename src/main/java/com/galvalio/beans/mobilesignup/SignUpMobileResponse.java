/*
 * Models the JSON body of a mobile sign-up reply, with HTTP status, success and error flags, a
 * timestamp, a message and a response code, all filled by Gson from their serialized names. Each
 * field has a getter and a setter, and all of them except isError also have a chaining
 * with-method.
 */
package com.galvalio.beans.mobilesignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpMobileResponse {

    /**
     * Primitive fields fall back to 0 or false when their JSON key is missing, so an absent value
     * looks the same as an explicit zero or false.
     */
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;

    /**
     * isSuccess and isError are separate keys, and nothing here keeps them consistent, so both can
     * be true or both false.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("responseCode")
    @Expose
    private long responseCode;

    @SerializedName("isError")
    @Expose
    private boolean isError;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Named isError rather than isIsError, unlike isIsSuccess, so callers must use each getter's
     * own name.
     */
    public boolean isError() {
        return isError;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    /**
     * The only way to set isError, because there is no withIsError. A chain of with-calls must be
     * followed by this call to set the flag.
     */
    public void setError(boolean error) {
        isError = error;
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns this after assigning, so calls chain, as in new
     * SignUpMobileResponse().withHttpStatus(200).withMessage(text).
     */
    public SignUpMobileResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public SignUpMobileResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public SignUpMobileResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public SignUpMobileResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public SignUpMobileResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
