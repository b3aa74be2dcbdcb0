package com.galvalio.beans.trade.errortrade;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Error reply for a trade, carrying only httpStatus, isSuccess and message. isSuccess reads false
 * unless it is set.
 */
public class ErrorTradeResponse {

    @a
    @c("httpStatus")
    private long httpStatus;
    @a
    @c("isSuccess")
    private boolean isSuccess;
    @a
    @c("message")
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
