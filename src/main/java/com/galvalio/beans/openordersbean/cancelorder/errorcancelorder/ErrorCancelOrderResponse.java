/*
 * Error shape for a cancel-order reply: it reads httpStatus instead of status and has no data or
 * timestamp.
 */
package com.galvalio.beans.openordersbean.cancelorder.errorcancelorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorCancelOrderResponse {

    /**
     * Gson ignores JSON keys that have no matching field, so parsing a success body with this
     * class gives httpStatus 0 and a null message rather than an error.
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
