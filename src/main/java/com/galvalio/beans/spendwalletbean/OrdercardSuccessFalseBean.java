/*
 * Holds a card-order reply with a success flag and a failureMessage. success is a boxed Boolean,
 * so it is null when the key is missing and must be checked before it is unboxed.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdercardSuccessFalseBean {
    @SerializedName("failureMessage")
    @Expose
    private String failureMessage;
    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
