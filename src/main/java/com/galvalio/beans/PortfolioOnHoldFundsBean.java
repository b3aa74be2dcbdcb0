/*
 * Describes one fiat transfer whose funds are on hold, with amounts, status codes, timestamps kept
 * as strings, and references. Gson fills it from JSON through the annotated keys, using the
 * no-argument constructor at the end of the class. A second constructor rebuilds an instance from
 * an Android Parcel by reading values in a fixed order. Getters and setters pass values through
 * unchanged, and as a Serializable every field is written under Java serialization.
 */
package com.galvalio.beans;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PortfolioOnHoldFundsBean implements Serializable {

    /**
     * accountId is a boxed Integer and stays null when absent, while bankCardUsedId below is a
     * primitive int that defaults to 0.
     */
    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("bankAccountId")
    @Expose
    private String bankAccountId;
    @SerializedName("bankCardUsedId")
    @Expose
    private int bankCardUsedId;
    @SerializedName("currencyCd")
    @Expose
    private String currencyCd;
    /**
     * eventTs and holdUntilTs are kept as raw strings. Nothing in this class parses them, so their
     * format is whatever the JSON carries.
     */
    @SerializedName("eventTs")
    @Expose
    private String eventTs;
    @SerializedName("externalReference")
    @Expose
    private String externalReference;
    @SerializedName("feePaymentMethodEn")
    @Expose
    private String feePaymentMethodEn;
    @SerializedName("fiatTransferStatusEn")
    @Expose
    private String fiatTransferStatusEn;
    @SerializedName("fiatTransferTypeEn")
    @Expose
    private String fiatTransferTypeEn;
    @SerializedName("galileoAchStatusEn")
    @Expose
    private String galileoAchStatusEn;
    /**
     * holdAmt and originalTransferAmt are primitive doubles, so they read as 0.0 when their keys
     * are absent.
     */
    @SerializedName("holdAmt")
    @Expose
    private double holdAmt;
    @SerializedName("holdUntilTs")
    @Expose
    private String holdUntilTs;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("internalReference")
    @Expose
    private String internalReference;
    @SerializedName("maskedAccount")
    @Expose
    private String maskedAccount;
    @SerializedName("networkCode")
    @Expose
    private String networkCode;
    @SerializedName("originalTransferAmt")
    @Expose
    private double originalTransferAmt;
    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    @SerializedName("spendRewardStatusEn")
    @Expose
    private String spendRewardStatusEn;
    /**
     * The JSON key feeAdjustedTransferAmt maps to the field transferAmt, so trace server data by
     * the key rather than the field name. Being a boxed Double, it is null when the key is
     * missing.
     */
    @SerializedName("feeAdjustedTransferAmt")
    @Expose
    private Double transferAmt;

    /**
     * Reads twenty values with readValue in exactly the order listed, and whatever wrote the
     * parcel must use the same order. A swapped slot hands, for example, a String to an Integer
     * cast and throws ClassCastException.
     */
    public PortfolioOnHoldFundsBean(Parcel parcel) {
        this.id = (String) parcel.readValue(String.class.getClassLoader());
        this.fiatTransferTypeEn = (String) parcel.readValue(String.class.getClassLoader());
        this.accountId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.maskedAccount = (String) parcel.readValue(String.class.getClassLoader());
        this.internalReference = (String) parcel.readValue(String.class.getClassLoader());
        this.externalReference = (String) parcel.readValue(String.class.getClassLoader());
        this.approvalCode = (String) parcel.readValue(String.class.getClassLoader());
        this.currencyCd = (String) parcel.readValue(String.class.getClassLoader());
        this.eventTs = (String) parcel.readValue(String.class.getClassLoader());
        this.transferAmt = (Double) parcel.readValue(Double.class.getClassLoader());
        this.fiatTransferStatusEn = (String) parcel.readValue(String.class.getClassLoader());
        this.holdUntilTs = (String) parcel.readValue(String.class.getClassLoader());
        this.galileoAchStatusEn = (String) parcel.readValue(String.class.getClassLoader());
        // originalTransferAmt, bankCardUsedId and holdAmt are unboxed into primitives, so their
        // slots in the parcel must hold non-null values. A null there throws NullPointerException
        // on unboxing.
        this.originalTransferAmt = (Double) parcel.readValue(Double.class.getClassLoader());
        this.feePaymentMethodEn = (String) parcel.readValue(String.class.getClassLoader());
        this.bankCardUsedId = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.spendRewardStatusEn = (String) parcel.readValue(String.class.getClassLoader());
        this.bankAccountId = (String) parcel.readValue(String.class.getClassLoader());
        this.paymentId = (String) parcel.readValue(String.class.getClassLoader());
        this.holdAmt = (Double) parcel.readValue(Double.class.getClassLoader());
    }

    public Integer getAccountId() {
        return accountId;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public int getBankCardUsedId() {
        return bankCardUsedId;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getEventTs() {
        return eventTs;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public String getFeePaymentMethodEn() {
        return feePaymentMethodEn;
    }

    public String getFiatTransferStatusEn() {
        return fiatTransferStatusEn;
    }

    public String getFiatTransferTypeEn() {
        return fiatTransferTypeEn;
    }

    public String getGalileoAchStatusEn() {
        return galileoAchStatusEn;
    }

    public double getHoldAmt() {
        return holdAmt;
    }

    public String getHoldUntilTs() {
        return holdUntilTs;
    }

    public String getId() {
        return id;
    }

    public String getInternalReference() {
        return internalReference;
    }

    public String getMaskedAccount() {
        return maskedAccount;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public double getOriginalTransferAmt() {
        return originalTransferAmt;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSpendRewardStatusEn() {
        return spendRewardStatusEn;
    }

    public Double getTransferAmt() {
        return transferAmt;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankCardUsedId(int bankCardUsedId) {
        this.bankCardUsedId = bankCardUsedId;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setEventTs(String eventTs) {
        this.eventTs = eventTs;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public void setFeePaymentMethodEn(String feePaymentMethodEn) {
        this.feePaymentMethodEn = feePaymentMethodEn;
    }

    public void setFiatTransferStatusEn(String fiatTransferStatusEn) {
        this.fiatTransferStatusEn = fiatTransferStatusEn;
    }

    public void setFiatTransferTypeEn(String fiatTransferTypeEn) {
        this.fiatTransferTypeEn = fiatTransferTypeEn;
    }

    public void setGalileoAchStatusEn(String galileoAchStatusEn) {
        this.galileoAchStatusEn = galileoAchStatusEn;
    }

    public void setHoldAmt(double holdAmt) {
        this.holdAmt = holdAmt;
    }

    public void setHoldUntilTs(String holdUntilTs) {
        this.holdUntilTs = holdUntilTs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalReference(String internalReference) {
        this.internalReference = internalReference;
    }

    public void setMaskedAccount(String maskedAccount) {
        this.maskedAccount = maskedAccount;
    }

    public void setNetworkCode(String networkCode) {
        this.networkCode = networkCode;
    }

    public void setOriginalTransferAmt(double originalTransferAmt) {
        this.originalTransferAmt = originalTransferAmt;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setSpendRewardStatusEn(String spendRewardStatusEn) {
        this.spendRewardStatusEn = spendRewardStatusEn;
    }

    public void setTransferAmt(Double transferAmt) {
        this.transferAmt = transferAmt;
    }

    /**
     * Allows an empty instance to be created, whose fields then come from JSON or from the
     * setters, alongside the Parcel constructor above.
     */
    public PortfolioOnHoldFundsBean() {
    }
}
