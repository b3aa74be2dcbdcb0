package com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Response holder for the OTP verify step of the forgotten-password flow. All numeric and flag
 * fields are primitives, so any that were never set read as 0 or false.
 */
public class ForgetPasswordOtpResponse {

    @a
    @c("httpStatus")
    private long httpStatus;
    @a
    @c("isSuccess")
    private boolean isSuccess;
    @a
    @c("message")
    private String message;
    @a
    @c("responseCode")
    private long responseCode;
    /**
     * Stays null unless set, so check getResponseObject() before calling into it.
     */
    @a
    @c("responseObject")
    private ResponseObject responseObject;
    @a
    @c("timestamp")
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
     *     The isSuccess
     */
    public boolean isIsSuccess() {
        // Named isIsSuccess because the field itself is called isSuccess. A value never set reads
        // false, the same as an explicit false.
        return isSuccess;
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
     * @param httpStatus
     *     The httpStatus
     */
    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    /**
     * 
     * @param isSuccess
     *     The isSuccess
     */
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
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

}
