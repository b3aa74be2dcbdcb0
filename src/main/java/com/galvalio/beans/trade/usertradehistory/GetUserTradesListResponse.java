package com.galvalio.beans.trade.usertradehistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level trade history reply that wraps one Data page.
 */
public class GetUserTradesListResponse {

    /**
     * Null until set or filled, so check it before reading the page.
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
    /**
     * status is a number and isSuccess is a separate flag. Nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    /**
     * 
     * @return
     *     The data
     */
    public Data getData() {
        return data;
    }

    /**
     * 
     * @return
     *     The isSuccess
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The status
     */
    public long getStatus() {
        return status;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 
     * @param isSuccess
     *     The isSuccess
     */
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * 
     * @param timestamp
     *     The timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
