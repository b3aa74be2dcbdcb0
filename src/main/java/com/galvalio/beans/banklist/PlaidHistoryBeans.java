/*
 * Holds one transfer history record parsed by Gson from JSON: identifiers, a masked account,
 * transfer type and status text, references, currency, amount, event and hold timestamps, and an
 * approval code. It is a plain bean with no Parcelable support; each accessor reads or writes one
 * field directly, and no value is checked or converted.
 */
package com.galvalio.beans.banklist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaidHistoryBeans {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * This is a boxed Integer, so a missing accountId stays null instead of 0; a JSON number with
     * a fractional part would fail Gson's integer parsing.
     */
    @Expose
    @SerializedName("accountId")
    private Integer accountId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value (a string becomes
     * String, a number Double, an object a map, an array a list), and callers must check the type
     * before casting.
     */
    @Expose
    @SerializedName("networkCode")
    private Object networkCode;
    @Expose
    @SerializedName("maskedAccount")
    private String maskedAccount;
    @Expose
    @SerializedName("fiatTransferTypeEn")
    private String fiatTransferTypeEn;
    @Expose
    @SerializedName("fiatTransferStatusEn")
    private String fiatTransferStatusEn;
    @Expose
    @SerializedName("galileoAchStatusEn")
    private String galileoAchStatusEn;
    @Expose
    @SerializedName("externalReference")
    private String externalReference;
    @Expose
    @SerializedName("currencyCd")
    private String currencyCd;
    /**
     * The JSON key feeAdjustedTransferAmt fills this field, so getTransferAmt returns that
     * fee-adjusted amount, or null when the key is absent.
     */
    @Expose
    @SerializedName("feeAdjustedTransferAmt")
    private Double transferAmt;
    @Expose
    @SerializedName("approvalCode")
    private Object approvalCode;
    /**
     * This is kept as the raw JSON string with no date parsing here, so any conversion is up to
     * the caller.
     */
    @Expose
    @SerializedName("eventTs")
    private String eventTs;
    /**
     * Like networkCode and approvalCode, this Object field takes whatever JSON type arrives, so a
     * timestamp given as text comes back as a String.
     */
    @Expose
    @SerializedName("holdUntilTs")
    private Object holdUntilTs;
    @Expose
    @SerializedName("internalReference")
    private String internalReference;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Object getNetworkCode() {
        return networkCode;
    }

    public void setNetworkCode(Object networkCode) {
        this.networkCode = networkCode;
    }

    public String getMaskedAccount() {
        return maskedAccount;
    }

    public void setMaskedAccount(String maskedAccount) {
        this.maskedAccount = maskedAccount;
    }

    public String getFiatTransferTypeEn() {
        return fiatTransferTypeEn;
    }

    public void setFiatTransferTypeEn(String fiatTransferTypeEn) {
        this.fiatTransferTypeEn = fiatTransferTypeEn;
    }

    public String getFiatTransferStatusEn() {
        return fiatTransferStatusEn;
    }

    public void setFiatTransferStatusEn(String fiatTransferStatusEn) {
        this.fiatTransferStatusEn = fiatTransferStatusEn;
    }

    public String getGalileoAchStatusEn() {
        return galileoAchStatusEn;
    }

    public void setGalileoAchStatusEn(String galileoAchStatusEn) {
        this.galileoAchStatusEn = galileoAchStatusEn;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public Double getTransferAmt() {
        return transferAmt;
    }

    public void setTransferAmt(Double transferAmt) {
        this.transferAmt = transferAmt;
    }

    public Object getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(Object approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getEventTs() {
        return eventTs;
    }

    public void setEventTs(String eventTs) {
        this.eventTs = eventTs;
    }

    public Object getHoldUntilTs() {
        return holdUntilTs;
    }

    public void setHoldUntilTs(Object holdUntilTs) {
        this.holdUntilTs = holdUntilTs;
    }

    public String getInternalReference() {
        return internalReference;
    }

    public void setInternalReference(String internalReference) {
        this.internalReference = internalReference;
    }

}
