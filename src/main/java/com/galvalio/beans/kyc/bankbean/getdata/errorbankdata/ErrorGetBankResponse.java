/*
 * Binds a bank-read body that has only httpStatus, isSuccess and message, with no responseCode,
 * responseObject or timestamp. The accessors just get and set those fields.
 */
package com.galvalio.beans.kyc.bankbean.getdata.errorbankdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorGetBankResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    /**
     * The flag key here is "isSuccess", not the "isError" of the other envelopes. A missing key
     * reads as false.
     */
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
