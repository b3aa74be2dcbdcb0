/*
 * Holds ticker figures that Gson reads into BigDecimal fields from JSON keys in capitalized form,
 * such as BaseVolume and High_24hr. It also holds two string fields with no Gson annotations that
 * a caller sets.
 */
package com.galvalio.beans.marketbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MarketDataObject {
    /**
     * Gson matches keys case-sensitively, so a JSON key written as baseVolume would not match, and
     * the field would stay null.
     */
    @SerializedName("BaseVolume")
    @Expose
    private BigDecimal baseVolume;
    @SerializedName("QuoteVolume")
    @Expose
    private BigDecimal quoteVolume;
    @SerializedName("PercentChange")
    @Expose
    private BigDecimal percentChange;

    @SerializedName("High_24hr")
    @Expose
    private BigDecimal high24hr;
    @SerializedName("Low_24hr")
    @Expose
    private BigDecimal low24hr;
    @SerializedName("Last")
    @Expose
    private BigDecimal last;

    /**
     * Bound to the JSON key spelled HeighestBid; a key spelled any other way leaves the field
     * null.
     */
    @SerializedName("HeighestBid")
    @Expose
    private BigDecimal heighestBid;
    @SerializedName("LowestAsk")
    @Expose
    private BigDecimal lowestAsk;

    private String fromKey;
    private String toKey;

    public BigDecimal getBaseVolume() {
        return baseVolume;
    }

    public String getFromKey() {
        return fromKey;
    }

    public BigDecimal getHeighestBid() {
        return heighestBid;
    }

    public BigDecimal getHigh24hr() {
        return high24hr;
    }

    public BigDecimal getLast() {
        return last;
    }

    public BigDecimal getLow24hr() {
        return low24hr;
    }

    public BigDecimal getLowestAsk() {
        return lowestAsk;
    }

    public BigDecimal getPercentChange() {
        return percentChange;
    }

    public BigDecimal getQuoteVolume() {
        return quoteVolume;
    }

    public String getToKey() {
        return toKey;
    }

    public void setBaseVolume(BigDecimal baseVolume) {
        this.baseVolume = baseVolume;
    }

    public void setFromKey(String fromKey) {
        this.fromKey = fromKey;
    }

    public void setHeighestBid(BigDecimal heighestBid) {
        this.heighestBid = heighestBid;
    }

    public void setHigh24hr(BigDecimal high24hr) {
        this.high24hr = high24hr;
    }

    public void setLast(BigDecimal last) {
        this.last = last;
    }

    public void setLow24hr(BigDecimal low24hr) {
        this.low24hr = low24hr;
    }

    public void setLowestAsk(BigDecimal lowestAsk) {
        this.lowestAsk = lowestAsk;
    }

    public void setPercentChange(BigDecimal percentChange) {
        this.percentChange = percentChange;
    }

    public void setQuoteVolume(BigDecimal quoteVolume) {
        this.quoteVolume = quoteVolume;
    }

    public void setToKey(String toKey) {
        this.toKey = toKey;
    }
}
