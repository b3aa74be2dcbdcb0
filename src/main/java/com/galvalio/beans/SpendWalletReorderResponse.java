package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the request to replace a lost card; the same keys as
 * spendwalletbean.OrdercardSuccessFalseBean. success is boxed, so an absent key reads null.
 */
public class SpendWalletReorderResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("failureMessage")
    @Expose
    private String failureMessage;

    public Boolean getSuccess() {
        return success;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

}
