package com.galvalio.beans.walletbean.createcryptowallet.errorcreatewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the wallet creation: httpStatus 401 means the session has expired.
 */
public class ErrorCreateCryptoWalletResponse {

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
