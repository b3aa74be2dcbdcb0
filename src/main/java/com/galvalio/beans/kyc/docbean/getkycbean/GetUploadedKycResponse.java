/*
 * Gson model of the upload reply: an error flag plus its message.
 */
package com.galvalio.beans.kyc.docbean.getkycbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the KYC document upload.
 */
public class GetUploadedKycResponse {

    /**
     * A primitive, so a reply without this key reads as no error (false).
     */
    @SerializedName("isError")
    @Expose
    private boolean isError;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

}
