/*
 * Error shape for an orders-list reply, with the same three keys as ErrorCancelOrderResponse but
 * kept as its own type.
 */
package com.galvalio.beans.openordersbean.errororders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorOrdersListResponse {

    /**
     * A missing httpStatus key leaves 0, and Gson drops unknown keys, so reading a body with the
     * wrong class leaves 0, false and null instead of throwing.
     */
    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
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
