/*
 * Holds one ledger line of a spend-wallet history item: an amount, a type, a comment and a
 * currency code. Gson reads each one from one element of the ledgerEntries array in
 * SpendwalletHistoryBean.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LedgerEntry  {

    /**
     * A boxed Double, so a missing amount is null rather than 0.0. Unboxing it for arithmetic
     * without a check throws NullPointerException.
     */
    @SerializedName("entryAmt")
    @Expose
    private Double entryAmt;
    @SerializedName("entryComment")
    @Expose
    private String entryComment;
    @SerializedName("entryType")
    @Expose
    private String entryType;
    @SerializedName("ledgerCurrencyCd")
    @Expose
    private String ledgerCurrencyCd;


    public Double getEntryAmt() {
        return entryAmt;
    }

    public void setEntryAmt(Double entryAmt) {
        this.entryAmt = entryAmt;
    }

    public String getEntryComment() {
        return entryComment;
    }

    public void setEntryComment(String entryComment) {
        this.entryComment = entryComment;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getLedgerCurrencyCd() {
        return ledgerCurrencyCd;
    }

    public void setLedgerCurrencyCd(String ledgerCurrencyCd) {
        this.ledgerCurrencyCd = ledgerCurrencyCd;
    }

}
