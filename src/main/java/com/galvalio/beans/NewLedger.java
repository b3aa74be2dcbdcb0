/*
 * Holds one ledger row for an account and currency. Eight fields are bound to JSON keys through
 * Gson annotations, and nine more carry currency details and trade limits with no annotations.
 * Callers read and write every field through plain getters and setters, which do no checks and
 * derive no values. toString prints all seventeen fields for logging. The class is Serializable,
 * so every field travels with the object under Java serialization.
 */
package com.galvalio.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Each annotated key matches its field name, and the annotation keeps the JSON key fixed even if
 * the field is renamed. When a key is absent or null, its primitive double field is left at 0.0,
 * so a missing amount and a real zero cannot be told apart here.
 */
public class NewLedger implements Serializable {
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("currencyCd")
    @Expose
    private String currencyCd;
    @SerializedName("estimatedReservedBalanceAmt")
    @Expose
    private double estimatedReservedBalanceAmt;
    @SerializedName("estimatedUsdBalanceAmt")
    @Expose
    private double estimatedUsdBalanceAmt;
    /**
     * Stored as a double, so whole numbers are exact only up to 2^53, and larger ids are rounded
     * to the nearest representable value.
     */
    @SerializedName("lastEntryId")
    @Expose
    private double lastEntryId;
    @SerializedName("ledgerTypeEn")
    @Expose
    private String ledgerTypeEn;
    @SerializedName("reservedBalanceAmt")
    @Expose
    private double reservedBalanceAmt;
    @SerializedName("totalBalanceAmt")
    @Expose
    private double totalBalanceAmt;
    private int images;
    private String currencyTypeEn;
    private String currencyNm;
    private int displayUnitsQty;
    /**
     * The trade limits are BigDecimal, which keeps exact decimal digits, while the balances above
     * are double. Both limits start as null rather than zero.
     */
    private BigDecimal maxTradeAmt;
    private double minorUnitsQty;
    private BigDecimal minTradeAmt;
    private double stamp;
    private double withdrawalFeeAmt;

    public String getAccountId() {
        return accountId;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getCurrencyNm() {
        return currencyNm;
    }

    public String getCurrencyTypeEn() {
        return currencyTypeEn;
    }

    public int getDisplayUnitsQty() {
        return displayUnitsQty;
    }

    public double getEstimatedReservedBalanceAmt() {
        return estimatedReservedBalanceAmt;
    }

    public double getEstimatedUsdBalanceAmt() {
        return estimatedUsdBalanceAmt;
    }

    public int getImages() {
        return images;
    }

    public double getLastEntryId() {
        return lastEntryId;
    }

    public String getLedgerTypeEn() {
        return ledgerTypeEn;
    }

    public BigDecimal getMaxTradeAmt() {
        return maxTradeAmt;
    }

    public BigDecimal getMinTradeAmt() {
        return minTradeAmt;
    }

    public double getMinorUnitsQty() {
        return minorUnitsQty;
    }

    public double getReservedBalanceAmt() {
        return reservedBalanceAmt;
    }

    public double getStamp() {
        return stamp;
    }

    public double getTotalBalanceAmt() {
        return totalBalanceAmt;
    }

    public double getWithdrawalFeeAmt() {
        return withdrawalFeeAmt;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setCurrencyNm(String currencyNm) {
        this.currencyNm = currencyNm;
    }

    public void setCurrencyTypeEn(String currencyTypeEn) {
        this.currencyTypeEn = currencyTypeEn;
    }

    public void setDisplayUnitsQty(int displayUnitsQty) {
        this.displayUnitsQty = displayUnitsQty;
    }

    public void setEstimatedReservedBalanceAmt(double estimatedReservedBalanceAmt) {
        this.estimatedReservedBalanceAmt = estimatedReservedBalanceAmt;
    }

    public void setEstimatedUsdBalanceAmt(double estimatedUsdBalanceAmt) {
        this.estimatedUsdBalanceAmt = estimatedUsdBalanceAmt;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public void setLastEntryId(double lastEntryId) {
        this.lastEntryId = lastEntryId;
    }

    public void setLedgerTypeEn(String ledgerTypeEn) {
        this.ledgerTypeEn = ledgerTypeEn;
    }

    public void setMaxTradeAmt(BigDecimal maxTradeAmt) {
        this.maxTradeAmt = maxTradeAmt;
    }

    public void setMinTradeAmt(BigDecimal minTradeAmt) {
        this.minTradeAmt = minTradeAmt;
    }

    public void setMinorUnitsQty(double minorUnitsQty) {
        this.minorUnitsQty = minorUnitsQty;
    }

    public void setReservedBalanceAmt(double reservedBalanceAmt) {
        this.reservedBalanceAmt = reservedBalanceAmt;
    }

    public void setStamp(double stamp) {
        this.stamp = stamp;
    }

    public void setTotalBalanceAmt(double totalBalanceAmt) {
        this.totalBalanceAmt = totalBalanceAmt;
    }

    public void setWithdrawalFeeAmt(double withdrawalFeeAmt) {
        this.withdrawalFeeAmt = withdrawalFeeAmt;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash, then name=value
        // pairs in the order appended, with null shown as <null>. For example:
        // NewLedger@1a2b3c[accountId=<null>,currencyCd=USD,...]. A new field appears in the output
        // only if it is appended here too.
        return new ToStringBuilder(this)
                .append("accountId", this.accountId)
                .append("currencyCd", this.currencyCd)
                .append("estimatedReservedBalanceAmt", this.estimatedReservedBalanceAmt)
                .append("estimatedUsdBalanceAmt", this.estimatedUsdBalanceAmt)
                .append("lastEntryId", this.lastEntryId)
                .append("ledgerTypeEn", this.ledgerTypeEn)
                .append("reservedBalanceAmt", this.reservedBalanceAmt)
                .append("totalBalanceAmt", this.totalBalanceAmt)
                .append("images", this.images)
                .append("currencyTypeEn", this.currencyTypeEn)
                .append("currencyNm", this.currencyNm)
                .append("displayUnitsQty", this.displayUnitsQty)
                .append("maxTradeAmt", this.maxTradeAmt)
                .append("minorUnitsQty", this.minorUnitsQty)
                .append("minTradeAmt", this.minTradeAmt)
                .append("stamp", this.stamp)
                .append("withdrawalFeeAmt", this.withdrawalFeeAmt)
                .toString();
    }
}
