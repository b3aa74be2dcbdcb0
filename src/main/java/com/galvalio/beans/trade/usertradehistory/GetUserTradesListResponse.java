package com.galvalio.beans.trade.usertradehistory;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Top-level trade history reply that wraps one Data page.
 */
public class GetUserTradesListResponse {

    /**
     * Null until set or filled, so check it before reading the page.
     */
    @a
    @c("data")
    private Data data;
    @a
    @c("isSuccess")
    private boolean isSuccess;
    @a
    @c("message")
    private String message;
    /**
     * status is a number and isSuccess is a separate flag. Nothing here keeps them consistent.
     */
    @a
    @c("status")
    private long status;
    @a
    @c("timestamp")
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
