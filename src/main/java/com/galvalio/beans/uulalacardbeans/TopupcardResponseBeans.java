/*
 * Holds a reply made of a success flag, a transactionId and a failureReason string, each filled by
 * Gson from the key in its @SerializedName.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopupcardResponseBeans {
    @SerializedName("failureReason")
    @Expose
    private String failureReason;
    /**
     * success is a Boolean, not a boolean, so a reply without the key gives null, and testing it
     * with if (getSuccess()) would then throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public String getFailureReason() {
        return failureReason;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
