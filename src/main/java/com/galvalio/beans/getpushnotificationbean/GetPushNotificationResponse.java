/*
 * Holds the parsed reply of a push-notification settings request: Gson fills the status, success
 * flag, message, code, timestamp and one settings object from the matching JSON keys. The nested
 * ResponseObject is the one declared in this same package, not the card-details class of the same
 * simple name. Every property pairs a setter with a with-method that assigns the value and returns
 * this object for chaining.
 */
package com.galvalio.beans.getpushnotificationbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPushNotificationResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * A missing isSuccess key leaves false, the same as an explicit failure, so callers cannot
     * tell the two apart from this field alone.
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
    /**
     * A single object rather than a list; null when the reply has no responseObject key or holds
     * JSON null.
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

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public GetPushNotificationResponse withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    /**
     * Gson reads and writes the field directly, so this getter's name has no effect on the JSON
     * key.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public GetPushNotificationResponse withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public GetPushNotificationResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public GetPushNotificationResponse withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public GetPushNotificationResponse withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public GetPushNotificationResponse withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
