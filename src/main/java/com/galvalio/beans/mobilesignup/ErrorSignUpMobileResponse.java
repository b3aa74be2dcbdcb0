/*
 * Models the JSON body of a failed mobile sign-up, with HTTP and error status codes, a timestamp,
 * a message, a response code, an isError flag and a nested Error object. Gson fills the fields by
 * their serialized names. Each field has a getter, a setter and a with-method that returns this
 * for chaining.
 */
package com.galvalio.beans.mobilesignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorSignUpMobileResponse {

    /**
     * The numeric fields are primitive longs, so a key missing from the JSON reads as 0 rather
     * than null. Callers cannot tell an absent status from a real 0.
     */
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("errorStatus")
    @Expose
    private long errorStatus;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
    /**
     * Gson maps the JSON key isError onto this field directly, so the getter name isIsError has no
     * effect on parsing. When the key is absent, the flag is false.
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;

    /**
     * Stays null when the JSON has no error object, so callers must check before reading its code
     * or message.
     */
    @SerializedName("error")
    @Expose
    private Error error;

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

    public boolean isIsError() {
        return isError;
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

    public void setIsError(boolean isError) {
        this.isError = isError;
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
     * Each with-method assigns one field and returns this, so a test or mock can build a whole
     * response in one chained expression.
     */
    public ErrorSignUpMobileResponse withError(Error error) {
        this.error = error;
        return this;
    }

    public ErrorSignUpMobileResponse withErrorStatus(long errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }

    public ErrorSignUpMobileResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public ErrorSignUpMobileResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public ErrorSignUpMobileResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public ErrorSignUpMobileResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public ErrorSignUpMobileResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


}
