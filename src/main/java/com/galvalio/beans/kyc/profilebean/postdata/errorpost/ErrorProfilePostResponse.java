/*
 * Holds an error reply that Gson reads from JSON, keyed by the @SerializedName values, and exposes
 * each field through a plain getter and setter pair with no checks or conversion.
 */
package com.galvalio.beans.kyc.profilebean.postdata.errorpost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorProfilePostResponse {

    @SerializedName("errors")
    @Expose
    private List<String> errors = null;
    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw JSON text and never parsed here, unlike the long timestamps of the other
     * replies.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
