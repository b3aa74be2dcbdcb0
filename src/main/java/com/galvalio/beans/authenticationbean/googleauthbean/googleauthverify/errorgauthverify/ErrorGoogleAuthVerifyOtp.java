/*
 * Models the JSON reply of an OTP verification that failed. Gson fills the status numbers,
 * message, success flag and timestamp directly, and parses the error key into the nested Error
 * from this package. Each field maps to the key in its SerializedName, and every getter and setter
 * only reads or writes that one field.
 */
package com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.errorgauthverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorGoogleAuthVerifyOtp {

    /**
     * Stays null when the JSON has no error key or sends null, so check it before reading its
     * strings.
     */
    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("errorStatus")
    @Expose
    private long errorStatus;
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * A primitive, so a missing key reads as false; the getter is named isIsSuccess because the
     * field itself begins with is.
     */
    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public Error getError() {
        return error;
    }

    public long getErrorStatus() {
        return errorStatus;
    }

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

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setErrorStatus(long errorStatus) {
        this.errorStatus = errorStatus;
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

}
