package com.galvalio.beans.debitcard;

import e.d.c.y.a;
import e.d.c.y.c;

/**
 * Every number here is a boxed Integer, so any of them can be null. Unboxing a null into an int
 * throws NullPointerException, so check each value before comparing or adding limits.
 */
public class LimitValueResponse {

    @a
    @c("qualifyingZoomBalanceAmt")
    private Integer qualifyingZoomBalanceAmt;
    @a
    @c("maxTransactionsPerHour")
    private Integer maxTransactionsPerHour;
    @a
    @c("maxTransactionsPerDay")
    private Integer maxTransactionsPerDay;
    @a
    @c("maxAmountPerDayAmt")
    private Integer maxAmountPerDayAmt;
    @a
    @c("maxAmountPerWeekAmt")
    private Integer maxAmountPerWeekAmt;
    @a
    @c("currencyCd")
    private String currencyCd;
    @a
    @c("id")
    private Integer id;
    @a
    @c("fiatTransferTypeEn")
    private String fiatTransferTypeEn;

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
