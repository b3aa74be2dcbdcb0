/*
 * Models the JSON reply to a failed login as Gson maps it: status numbers, an isError flag, a
 * message, a timestamp, a nested Error block and a nested responseObject. Gson writes the fields
 * by reflection from the keys named in @SerializedName, so the getters and setters serve only the
 * calling code. A key missing from the JSON leaves the long fields at 0, isError at false and the
 * object fields at null.
 */
package com.galvalio.beans.authenticationbean.loginbean.loginerror;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginErrorResponse {

    /**
     * This resolves to the Error class of this package, so the nested block is read from the keys
     * errorCode, errorDesription and errorMessage.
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
     * This is a primitive boolean. An absent or null isError key leaves it false, which looks the
     * same as an explicit false.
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
    /**
     * The type is the ResponseObject of this loginerror package, not the otpsuccess one, so the
     * two classes cannot stand in for each other.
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
     * The error
     */
    public Error getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The errorStatus
     */
    public long getErrorStatus() {
        return errorStatus;
    }

    /**
     *
     * @param errorStatus
     * The errorStatus
     */
    public void setErrorStatus(long errorStatus) {
        this.errorStatus = errorStatus;
    }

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
        // The name isIsError comes from adding the is prefix to a field that already starts with
        // is. It returns the field unchanged.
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
