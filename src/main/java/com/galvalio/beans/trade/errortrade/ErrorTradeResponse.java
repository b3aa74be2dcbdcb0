/*
 * Maps a three-field JSON reply, an HTTP status, a success flag and a message, which Gson fills by
 * key. It has only plain getters and setters. A key missing from the JSON leaves its field at 0,
 * false or null.
 */
package com.galvalio.beans.trade.errortrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorTradeResponse {

    @Expose
    @SerializedName("httpStatus")
    private long httpStatus;
    /**
     * This is read through isIsSuccess, but Gson uses the field and its key, not that accessor
     * name.
     */
    @Expose
    @SerializedName("isSuccess")
    private boolean isSuccess;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * 
     * @return
     *     The httpStatus
     */
    public long getHttpStatus() {
        return httpStatus;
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
     * @param httpStatus
     *     The httpStatus
     */
    public void setHttpStatus(long httpStatus) {
        this.httpStatus = httpStatus;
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

}
