/*
 * Maps the top-level JSON of an SSN reply: status codes, an error flag, a message, a timestamp and
 * a nested ResponseObject from the same package. Gson fills the fields directly through their
 * @SerializedName keys, so the getters and setters serve only app code. Each with-method sets one
 * field on this same instance and returns it, so calls can be chained when a reply is built by
 * hand.
 */
package com.galvalio.beans.ssnbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SSNResponse {

    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * The getter for this flag is named isIsError. Gson ignores accessor names, so renaming the
     * getter does not change the JSON key isError.
     */
    @Expose
    @SerializedName("isError")
    private boolean isError;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    /**
     * This resolves to com.galvalio.beans.ssnbean.ResponseObject, not the Parcelable class of the
     * same name in statesbean. If the key is absent from the JSON the field stays null, so callers
     * must check it before reading authToken or successData.
     */
    @Expose
    @SerializedName("responseObject")
    private ResponseObject responseObject;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    /**
     * 
     * @return
     *     The httpStatus
     */
    public long getHttpStatus() {
        return httpStatus;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    public long getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @return
     *     The responseObject
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @return
     *     The isError
     */
    public boolean isIsError() {
        return isError;
    }

    /**
     * 
     * @param httpStatus
     *     The httpStatus
     */
    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * 
     * @param isError
     *     The isError
     */
    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param responseCode
     *     The responseCode
     */
    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @param responseObject
     *     The responseObject
     */
    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each with-method changes this instance and returns it rather than a copy, so a chained
     * object shares its state with every other reference to it.
     */
    public SSNResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public SSNResponse withIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public SSNResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public SSNResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public SSNResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public SSNResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
