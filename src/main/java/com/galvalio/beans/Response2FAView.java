/*
 * Wraps the two-factor reply in a status envelope, with responseObject parsed by Gson into a
 * nested Response2FAObject.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response2FAView {

    /**
     * Every field is a boxed type, so a missing key stays null. Using getSuccess() or
     * getHttpStatus() directly where a primitive is expected then throws NullPointerException on
     * unboxing.
     */
    @SerializedName("httpStatus")
    @Expose
    private Integer httpStatus;
    @SerializedName("isSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("responseObject")
    @Expose
    private Response2FAObject responseObject;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Integer getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Response2FAObject getResponseObject() {
        return responseObject;
    }

    public Boolean getSuccess() {
        return isSuccess;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setHttpStatus(Integer httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(Response2FAObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
