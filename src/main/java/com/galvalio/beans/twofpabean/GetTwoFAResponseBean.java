/*
 * Holds one decoded JSON reply: an envelope of HTTP status, success flag, message, response code
 * and timestamp that wraps a nested ResponseObject of boolean flags. Gson fills the fields by
 * reflection from the keys named in each @SerializedName, not through the setters, so the getters
 * only read back what parsing left. The set and with methods let code build or change a reply by
 * hand; the with forms return this so calls can be chained.
 */
package com.galvalio.beans.twofpabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTwoFAResponseBean {

    /**
     * The numeric and boolean fields are primitives, so a key missing from the JSON leaves 0 or
     * false rather than null; a reply without httpStatus reads as 0.
     */
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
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
     * Null when the JSON has no responseObject key or gives it as null, so callers reading its
     * flags must check it first.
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

    public String getMessage() {
        return message;
    }

    public long getResponseCode() {
        return responseCode;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The JSON key itself begins with is, so the bean-style getter for the isSuccess field comes
     * out as isIsSuccess.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Each with method changes this same instance and returns it; no copy is made, so chaining on
     * a shared reply alters it for every holder.
     */
    public GetTwoFAResponseBean withHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
        return this;
    }

    public GetTwoFAResponseBean withIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    public GetTwoFAResponseBean withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetTwoFAResponseBean withResponseCode(long responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public GetTwoFAResponseBean withResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
        return this;
    }

    public GetTwoFAResponseBean withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
