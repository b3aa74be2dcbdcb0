/*
 * Maps one entry of the transactions array in UulalaTransHistoryBean. The JSON keys are
 * capitalised (Amt, TranDate and so on) while the Java fields are camel case, and each
 * @SerializedName supplies that mapping, so renaming a field without it would stop Gson from
 * filling it.
 */
package com.galvalio.beans.uulalacardbeans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryTransBean {
    /**
     * The three amounts are Double and stay null when their key is missing; no relation among Amt,
     * LocalAmount and SettleAmount is enforced here.
     */
    @SerializedName("Amt")
    @Expose
    private Double amt;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("IssuingCurrCode")
    @Expose
    private String issuingCurrCode;
    @SerializedName("LocalAmount")
    @Expose
    private Double localAmount;
    /**
     * Currency codes are stored as the raw strings from the JSON, with no check of their format.
     */
    @SerializedName("LocalTranCurrCode")
    @Expose
    private String localTranCurrCode;
    @SerializedName("Merchant")
    @Expose
    private String merchant;
    /**
     * Both dates are kept as the unparsed strings sent in PostDate and TranDate, so any ordering
     * or formatting has to parse them first.
     */
    @SerializedName("PostDate")
    @Expose
    private String postDate;
    @SerializedName("Reference")
    @Expose
    private String reference;
    /**
     * Reversed is held as text, not as a boolean, so callers test it by comparing strings rather
     * than by reading a flag.
     */
    @SerializedName("Reversed")
    @Expose
    private String reversed;
    @SerializedName("SettleAmount")
    @Expose
    private Double settleAmount;
    @SerializedName("TranDate")
    @Expose
    private String tranDate;

    public Double getAmt() {
        return amt;
    }

    public String getDescription() {
        return description;
    }

    public String getIssuingCurrCode() {
        return issuingCurrCode;
    }

    public Double getLocalAmount() {
        return localAmount;
    }

    public String getLocalTranCurrCode() {
        return localTranCurrCode;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getPostDate() {
        return postDate;
    }

    public String getReference() {
        return reference;
    }

    public String getReversed() {
        return reversed;
    }

    public Double getSettleAmount() {
        return settleAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIssuingCurrCode(String issuingCurrCode) {
        this.issuingCurrCode = issuingCurrCode;
    }

    public void setLocalAmount(Double localAmount) {
        this.localAmount = localAmount;
    }

    public void setLocalTranCurrCode(String localTranCurrCode) {
        this.localTranCurrCode = localTranCurrCode;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReversed(String reversed) {
        this.reversed = reversed;
    }

    public void setSettleAmount(Double settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

}
