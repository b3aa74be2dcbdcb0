/*
 * Models the JSON reply to a logout as Gson maps it: HTTP and response codes, an isError flag, a
 * message and a timestamp, with no nested objects. Gson writes the fields directly by reflection,
 * so absent keys leave the longs at 0, isError at false and message at null.
 */
package com.galvalio.beans.authenticationbean.logoutbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * Unlike the login error reply, this class has no error block and no errorStatus. A caller can
     * learn of a failure only from isError, the two codes and the message.
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private long responseCode;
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
     * The isError
     */
    public boolean isIsError() {
        // Named isIsError because the field already begins with is. It returns the stored flag
        // unchanged.
        return isError;
    }

    /**
     *
     * @param isError
     * The isError
     */
    public void setIsError(boolean isError) {
        this.isError = isError;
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
