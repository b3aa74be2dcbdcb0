/*
 * Models the OTP generation reply decoded by Gson: HTTP status, an error flag, a message, a
 * timestamp and an untyped payload. Every field has a getter, a setter and a with-method that
 * updates this instance and returns it for chaining.
 */
package com.galvalio.beans.generateotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOTPResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * This envelope reports failure through isError rather than a success flag, so a missing key
     * reads as false, meaning no error.
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Typed as Object, so Gson decodes whatever JSON arrives into its generic forms (maps, lists,
     * Double numbers, strings, booleans); callers must check the runtime type before casting.
     */
    @SerializedName("responseObject")
    @Expose
    private Object responseObject;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public GenerateOTPResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public GenerateOTPResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GenerateOTPResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }

    public GenerateOTPResponse withResponseObject(Object responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GenerateOTPResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
