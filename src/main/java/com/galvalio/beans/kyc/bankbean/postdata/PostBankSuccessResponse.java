/*
 * Wraps the reply to a bank-detail post with the same six top-level keys as GetBankDetailResponse,
 * but its responseObject is the postdata ResponseObject in this package. Gson fills each field
 * from the key of the same name, and the accessors only read and write them.
 */
package com.galvalio.beans.kyc.bankbean.postdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostBankSuccessResponse {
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
    /**
     * This is null when the key is absent or JSON null, so a caller must check it before calling
     * getSuccessData().
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * timestamp is a long here but a String in ErrorBankPostResponse, so code reading both bodies
     * cannot share one timestamp type.
     */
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

    public boolean isIsError() {
        return isError;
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

    public void setResponseCode(long responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
