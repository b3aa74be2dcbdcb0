/*
 * Binds a bank post body with httpStatus, isError, message, a text timestamp and a list of error
 * strings. The fields are read and written only through plain accessors.
 */
package com.galvalio.beans.kyc.bankbean.postdata.errorpost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorBankPostResponse {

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
     * timestamp is a String here, so Gson keeps whatever text or number the body sends as text.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Because of the null initializer, getErrors() returns null rather than an empty list when the
     * JSON has no "errors" key. Callers must check for null before iterating; a JSON array
     * replaces the null with a list of its strings.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public List<String> getErrors() {
        return errors;
    }

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
