/*
 * Holds one spend-wallet history item in two layers. The first layer is the annotated fields that
 * Gson fills from JSON: ids, currency codes, payment and settled amounts with their timestamps, a
 * status, and a list of LedgerEntry objects. The second layer is a set of unannotated fields that
 * start at empty strings, zeros and false. Nothing in this class derives those fields from the
 * JSON fields or the entries, so they keep their initial values until a caller uses their setters.
 */
package com.galvalio.beans.spendwalletbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpendwalletHistoryBean {

    @SerializedName("currencyCd")
    @Expose
    private String currencyCd;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("localCurrencyCd")
    @Expose
    private String localCurrencyCd;
    @SerializedName("localPaymentAmt")
    @Expose
    private Double localPaymentAmt;
    @SerializedName("paymentAmt")
    @Expose
    private Double paymentAmt;
    @SerializedName("paymentStatusEn")
    @Expose
    private String paymentStatusEn;
    @SerializedName("paymentTs")
    @Expose
    private String paymentTs;
    /**
     * settledAmt is a boxed Double that stays null until its key appears. settledAmtPresent below
     * is not derived from it here; it stays false unless its own setter is called.
     */
    @SerializedName("settledAmt")
    @Expose
    private Double settledAmt;
    @SerializedName("settledTs")
    @Expose
    private String settledTs;
    /**
     * Gson builds the list from a JSON array, one LedgerEntry per element, and an empty array
     * gives an empty list. When the key is absent the list stays null rather than empty, so
     * iterating it needs a null check.
     */
    @SerializedName("ledgerEntries")
    @Expose
    private List<LedgerEntry> ledgerEntries = null;

    private String spendRewardLedgerCD = "";
    private double spendRewardLedgerAmt = 0;
    private double usdLedgerSettledAmt = 0;
    private String cryptoLedgerCD = "";
    private double cryptoLedgerSettledAmt = 0;
    private boolean settledAmtPresent = false;
    private String ledgerCurrencyCD = "";
    /**
     * entryAmt, entryType and entryComment share names with LedgerEntry fields but each holds a
     * single value, not a list. entryAmt here is a primitive double starting at 0.0, whereas the
     * one in LedgerEntry is a Double that can be null.
     */
    private double entryAmt = 0.0;
    private String entryType = "";
    private String entryComment = "";

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalCurrencyCd() {
        return localCurrencyCd;
    }

    public void setLocalCurrencyCd(String localCurrencyCd) {
        this.localCurrencyCd = localCurrencyCd;
    }

    public Double getLocalPaymentAmt() {
        return localPaymentAmt;
    }

    public void setLocalPaymentAmt(Double localPaymentAmt) {
        this.localPaymentAmt = localPaymentAmt;
    }

    public Double getPaymentAmt() {
        return paymentAmt;
    }

    public void setPaymentAmt(Double paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public String getPaymentStatusEn() {
        return paymentStatusEn;
    }

    public void setPaymentStatusEn(String paymentStatusEn) {
        this.paymentStatusEn = paymentStatusEn;
    }

    public String getPaymentTs() {
        return paymentTs;
    }

    public void setPaymentTs(String paymentTs) {
        this.paymentTs = paymentTs;
    }

    public Double getSettledAmt() {
        return settledAmt;
    }

    public void setSettledAmt(Double settledAmt) {
        this.settledAmt = settledAmt;
    }

    public String getSettledTs() {
        return settledTs;
    }

    public void setSettledTs(String settledTs) {
        this.settledTs = settledTs;
    }

    public List<LedgerEntry> getLedgerEntries() {
        return ledgerEntries;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getLedgerEntries.
     */
    public void setLedgerEntries(List<LedgerEntry> ledgerEntries) {
        this.ledgerEntries = ledgerEntries;
    }

    public String getSpendRewardLedgerCD() {
        return spendRewardLedgerCD;
    }

    public void setSpendRewardLedgerCD(String spendRewardLedgerCD) {
        this.spendRewardLedgerCD = spendRewardLedgerCD;
    }

    public double getSpendRewardLedgerAmt() {
        return spendRewardLedgerAmt;
    }

    public void setSpendRewardLedgerAmt(double spendRewardLedgerAmt) {
        this.spendRewardLedgerAmt = spendRewardLedgerAmt;
    }

    public double getUsdLedgerSettledAmt() {
        return usdLedgerSettledAmt;
    }

    public void setUsdLedgerSettledAmt(double usdLedgerSettledAmt) {
        this.usdLedgerSettledAmt = usdLedgerSettledAmt;
    }

    public String getCryptoLedgerCD() {
        return cryptoLedgerCD;
    }

    public void setCryptoLedgerCD(String cryptoLedgerCD) {
        this.cryptoLedgerCD = cryptoLedgerCD;
    }

    public double getCryptoLedgerSettledAmt() {
        return cryptoLedgerSettledAmt;
    }

    public void setCryptoLedgerSettledAmt(double cryptoLedgerSettledAmt) {
        this.cryptoLedgerSettledAmt = cryptoLedgerSettledAmt;
    }

    public boolean isSettledAmtPresent() {
        return settledAmtPresent;
    }

    public void setSettledAmtPresent(boolean settledAmtPresent) {
        this.settledAmtPresent = settledAmtPresent;
    }

    public String getLedgerCurrencyCD() {
        return ledgerCurrencyCD;
    }

    public void setLedgerCurrencyCD(String ledgerCurrencyCD) {
        this.ledgerCurrencyCD = ledgerCurrencyCD;
    }

    public double getEntryAmt() {
        return entryAmt;
    }

    public void setEntryAmt(double entryAmt) {
        this.entryAmt = entryAmt;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getEntryComment() {
        return entryComment;
    }

    public void setEntryComment(String entryComment) {
        this.entryComment = entryComment;
    }
}
