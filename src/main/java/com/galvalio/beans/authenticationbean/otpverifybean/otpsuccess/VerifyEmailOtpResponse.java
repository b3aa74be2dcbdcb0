/*
 * Models the JSON reply to a successful email OTP verification as Gson maps it: status codes, an
 * isSuccess flag, a message, a timestamp and the nested ResponseObject of this package that holds
 * the user and token data. Gson writes the fields by reflection, and callers reach the user data
 * only through getResponseObject.
 */
package com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailOtpResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * Uses the key isSuccess, where the error replies use isError. A reply that carries only
     * isError leaves this false.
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
     * Refers to the otpsuccess ResponseObject in this same package. If the key is absent or null
     * the getter returns null, so callers must check for null before reading tokens from it.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    /**
     *
     * @return
     * The httpStatus
     */
    public long getHttpStatus() {
        return httpStatus;
    }

    /**
     *
     * @param httpStatus
     * The httpStatus
     */
    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     *
     * @return
     * The isSuccess
     */
    public boolean isIsSuccess() {
        // Returns the flag as stored, which defaults to false.
        return isSuccess;
    }

    /**
     *
     * @param isSuccess
     * The isSuccess
     */
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The responseCode
     */
    public long getResponseCode() {
        return responseCode;
    }

    /**
     *
     * @param responseCode
     * The responseCode
     */
    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    /**
     *
     * @return
     * The responseObject
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     *
     * @param responseObject
     * The responseObject
     */
    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     *
     * @return
     * The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @param timestamp
     * The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
