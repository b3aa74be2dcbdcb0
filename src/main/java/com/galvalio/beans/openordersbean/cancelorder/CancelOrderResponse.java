/*
 * Envelope that Gson reads for a cancel-order reply. It carries the same status keys as
 * OpenOrdersResponse but no paging data.
 */
package com.galvalio.beans.openordersbean.cancelorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelOrderResponse {

    /**
     * Typed as Object, so any JSON here arrives in Gson's generic forms: a map for an object, a
     * list for an array, a Double for a number, or null. Callers must inspect the type before use.
     */
    @Expose
    @SerializedName("data")
    private Object data;
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public long getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
