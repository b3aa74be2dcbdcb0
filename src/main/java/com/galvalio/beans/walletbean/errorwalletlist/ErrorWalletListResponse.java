package com.galvalio.beans.walletbean.errorwalletlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body read by the market list and the mobile number checks: httpStatus 401 means the session
 * has expired, 400 on a number check that the number is taken.
 */
public class ErrorWalletListResponse {

    @SerializedName("httpStatus")
    @Expose
    private long httpStatus;
    @SerializedName("message")
    @Expose
    private String message;

    public long getHttpStatus() {
        return httpStatus;
    }

    public String getMessage() {
        return message;
    }

}
