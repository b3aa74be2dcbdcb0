package com.galvalio.beans.authenticationbean.otpverifybean.otperror;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error reply for OTP verification. Unlike LoginErrorResponse it has no responseObject. The
 * numeric and flag fields are primitives and read 0 or false until set; error and message start
 * null.
 */
public class OtpVerifyErrorResponse {

    /**
     * The simple name Error resolves to the class in this package, which takes precedence over
     * java.lang.Error.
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
        // Named isIsError after the field; setIsError writes the same flag.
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
