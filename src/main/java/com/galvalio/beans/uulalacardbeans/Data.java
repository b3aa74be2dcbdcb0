/*
 * Holds the data object nested inside UulalaSocektResponsBean, decoded by Gson from the keys given
 * in @SerializedName; every field is a reference type and stays null when its key is absent.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("confirmed")
    @Expose
    private Boolean confirmed;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string becomes a String,
     * a number a Double, an object a Map and an array a List, and callers must test the type
     * before casting.
     */
    @SerializedName("failureReason")
    @Expose
    private Object failureReason;
    @SerializedName("feeAdjustedAmount")
    @Expose
    private Double feeAdjustedAmount;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public Integer getAccountId() {
        return accountId;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public Object getFailureReason() {
        return failureReason;
    }

    public Double getFeeAdjustedAmount() {
        return feeAdjustedAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setFailureReason(Object failureReason) {
        this.failureReason = failureReason;
    }

    public void setFeeAdjustedAmount(Double feeAdjustedAmount) {
        this.feeAdjustedAmount = feeAdjustedAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
