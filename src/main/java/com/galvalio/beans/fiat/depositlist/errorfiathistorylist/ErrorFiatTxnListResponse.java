/*
 * Maps an error reply's JSON keys httpStatus, isSuccess and message onto fields that Gson fills by
 * reflection. It has only getters and setters, with no with-methods.
 */
package com.galvalio.beans.fiat.depositlist.errorfiathistorylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorFiatTxnListResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;

    @SerializedName("isSuccess")
    @Expose
    private boolean isSuccess;

    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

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

}
