/*
 * Holds a reply made of a success flag, a failureReason of open type, and the transactions array,
 * whose entries Gson maps to HistoryTransBean objects.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UulalaTransHistoryBean {
    @SerializedName("failureReason")
    @Expose
    private Object failureReason;
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Null, not empty, when the JSON lacks the transactions key; an empty JSON array gives an
     * empty list.
     */
    @SerializedName("transactions")
    @Expose
    private List<HistoryTransBean> transactions = null;

    public Object getFailureReason() {
        return failureReason;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<HistoryTransBean> getTransactions() {
        return transactions;
    }

    public void setFailureReason(Object failureReason) {
        this.failureReason = failureReason;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTransactions(List<HistoryTransBean> transactions) {
        this.transactions = transactions;
    }

}
