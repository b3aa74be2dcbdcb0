/*
 * Top-level envelope that Gson reads for an open-orders reply. The data field leads to a Data page
 * whose content holds Content records, while isSuccess, message, status and timestamp describe the
 * reply itself.
 */
package com.galvalio.beans.openordersbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenOrdersResponse {

    /**
     * Null when the JSON has no data key or sets it to null, so check it before reaching
     * getContent().
     */
    @Expose
    @SerializedName("data")
    private Data data;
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

    public Data getData() {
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

    public void setData(Data data) {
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
