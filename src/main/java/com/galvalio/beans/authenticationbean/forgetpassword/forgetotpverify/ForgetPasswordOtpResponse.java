/*
 * Holds a status envelope (HTTP status, success flag, message, response code and timestamp) around
 * a nested ResponseObject, as Gson maps it from or to JSON. Gson fills the nested object from the
 * responseObject key, and the getters return stored values unchanged.
 */
package com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordOtpResponse {

    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * Primitive boolean, so it reads false when the key is absent. Gson binds the field directly,
     * so the getter name isIsSuccess does not affect the JSON key, which stays isSuccess.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("responseCode")
    private long responseCode;
    /**
     * ResponseObject resolves to the class of that name in this same package. It is null when the
     * key is missing or null.
     */
    @Expose
    @SerializedName("responseObject")
    private ResponseObject responseObject;
    /**
     * Like httpStatus and responseCode, this field is a primitive long and reads 0 when its key is
     * missing.
     */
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
     *     The isSuccess
     */
    public boolean isIsSuccess() {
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
