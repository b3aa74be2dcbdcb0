/*
 * Gson envelope that wraps a Data object under the key "data" together with httpStatus, message,
 * timestamp and isError. Each field has a getter, a setter and a with-method that returns this for
 * chaining.
 */
package com.galvalio.beans.decimalprecision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecimalPrecisionResponse {

    @Expose
    @SerializedName("data")
    private Data data;
    /**
     * Primitive long, so an absent key reads 0, which a caller cannot tell apart from a real
     * status of 0.
     */
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stored as a plain long; its unit is not fixed by this class, and an absent key gives 0.
     */
    @Expose
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * The JSON key is "isError"; the primitive boolean defaults to false when the key is absent.
     */
    @Expose
    @SerializedName("isError")
    private boolean isError;

    /**
     * Null if the reply had no "data" object, so callers reading pair values must check it first.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public DecimalPrecisionResponse withData(Data data) {
        this.data = data;
        return this;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public DecimalPrecisionResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DecimalPrecisionResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DecimalPrecisionResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * The getter name doubles the "is" prefix because the field itself is called isError; it still
     * returns that field.
     */
    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public DecimalPrecisionResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }
}
