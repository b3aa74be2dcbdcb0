/*
 * Gson data holder for one set of debit card limit values: per-hour and per-day transaction
 * counts, per-day and per-week amount caps, a currency code, an id and a transfer type string.
 * Each field carries @Expose and @SerializedName, so Gson maps the JSON key of the same name into
 * it, including when Gson is built to skip fields without @Expose.
 */
package com.galvalio.beans.debitcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitValueResponse {

    /**
     * Boxed Integer, so a key that is missing or JSON null leaves the field null rather than 0;
     * unboxing that null in arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("qualifyingZoomBalanceAmt")
    private Integer qualifyingZoomBalanceAmt;
    @Expose
    @SerializedName("maxTransactionsPerHour")
    private Integer maxTransactionsPerHour;
    @Expose
    @SerializedName("maxTransactionsPerDay")
    private Integer maxTransactionsPerDay;
    /**
     * The amount caps are whole Integer values, so a fractional JSON number such as 12.5 makes
     * Gson parsing fail instead of being rounded.
     */
    @Expose
    @SerializedName("maxAmountPerDayAmt")
    private Integer maxAmountPerDayAmt;
    @Expose
    @SerializedName("maxAmountPerWeekAmt")
    private Integer maxAmountPerWeekAmt;
    /**
     * Kept as a raw string with no check on its form or length.
     */
    @Expose
    @SerializedName("currencyCd")
    private String currencyCd;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Held as a String rather than an enum, so any value the server sends passes through
     * unchanged.
     */
    @Expose
    @SerializedName("fiatTransferTypeEn")
    private String fiatTransferTypeEn;

    /**
     * Getters hand back the stored boxed value as is, possibly null; callers comparing limits
     * should check for null first.
     */
    public Integer getQualifyingZoomBalanceAmt() {
        return qualifyingZoomBalanceAmt;
    }

    public void setQualifyingZoomBalanceAmt(Integer qualifyingZoomBalanceAmt) {
        this.qualifyingZoomBalanceAmt = qualifyingZoomBalanceAmt;
    }

    public Integer getMaxTransactionsPerHour() {
        return maxTransactionsPerHour;
    }

    public void setMaxTransactionsPerHour(Integer maxTransactionsPerHour) {
        this.maxTransactionsPerHour = maxTransactionsPerHour;
    }

    public Integer getMaxTransactionsPerDay() {
        return maxTransactionsPerDay;
    }

    public void setMaxTransactionsPerDay(Integer maxTransactionsPerDay) {
        this.maxTransactionsPerDay = maxTransactionsPerDay;
    }

    public Integer getMaxAmountPerDayAmt() {
        return maxAmountPerDayAmt;
    }

    public void setMaxAmountPerDayAmt(Integer maxAmountPerDayAmt) {
        this.maxAmountPerDayAmt = maxAmountPerDayAmt;
    }

    public Integer getMaxAmountPerWeekAmt() {
        return maxAmountPerWeekAmt;
    }

    public void setMaxAmountPerWeekAmt(Integer maxAmountPerWeekAmt) {
        this.maxAmountPerWeekAmt = maxAmountPerWeekAmt;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFiatTransferTypeEn() {
        return fiatTransferTypeEn;
    }

    public void setFiatTransferTypeEn(String fiatTransferTypeEn) {
        this.fiatTransferTypeEn = fiatTransferTypeEn;
    }

}
