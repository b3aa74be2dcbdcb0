/*
 * Holds one long per trading-pair key, such as "BTCUSD" or "XLMETH", taken by Gson from the "data"
 * object of a decimal precision reply. Each pair has a getter, a setter and a with-method that
 * sets the value and returns this, so calls can be chained on one instance. The fields are
 * primitive long: a key missing from the JSON reads as 0, and a fractional value such as 2.5 makes
 * parsing fail. The @SerializedName value, not the Java field name, decides which JSON key fills
 * each field.
 */
package com.galvalio.beans.decimalprecision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Field names start lowercase followed by the key's capitals, e.g. zOMUSD for "ZOMUSD";
     * renaming a field does not change parsing as long as the annotation stays.
     */
    @Expose
    @SerializedName("ZOMUSD")
    private long zOMUSD;
    @Expose
    @SerializedName("XLMUSD")
    private long xLMUSD;
    @Expose
    @SerializedName("BCHUSD")
    private long bCHUSD;
    @Expose
    @SerializedName("ZECUSD")
    private long zECUSD;
    @Expose
    @SerializedName("ETHUSD")
    private long eTHUSD;
    @Expose
    @SerializedName("LTCUSD")
    private long lTCUSD;
    @Expose
    @SerializedName("XRPUSD")
    private long xRPUSD;
    @Expose
    @SerializedName("BTCUSD")
    private long bTCUSD;
    /**
     * The BTC-quoted keys follow the same pattern; a 0 here cannot be told apart from an absent
     * key.
     */
    @Expose
    @SerializedName("ZECBTC")
    private long zECBTC;
    @Expose
    @SerializedName("BCHBTC")
    private long bCHBTC;
    @Expose
    @SerializedName("ETHBTC")
    private long eTHBTC;
    @Expose
    @SerializedName("LTCBTC")
    private long lTCBTC;
    @Expose
    @SerializedName("XLMBTC")
    private long xLMBTC;
    @Expose
    @SerializedName("XRPBTC")
    private long xRPBTC;
    @Expose
    @SerializedName("XLMETH")
    private long xLMETH;

    /**
     * Accessor names use the key in capitals, e.g. getZOMUSD; Gson reads fields directly, so these
     * names play no part in mapping.
     */
    public long getZOMUSD() {
        return zOMUSD;
    }

    public void setZOMUSD(long zOMUSD) {
        this.zOMUSD = zOMUSD;
    }

    /**
     * Mutates this instance and returns it, so new Data().withBTCUSD(8).withETHUSD(6) yields one
     * object holding both values; no copy is made.
     */
    public Data withZOMUSD(long zOMUSD) {
        this.zOMUSD = zOMUSD;
        return this;
    }

    public long getXLMUSD() {
        return xLMUSD;
    }

    public void setXLMUSD(long xLMUSD) {
        this.xLMUSD = xLMUSD;
    }

    public Data withXLMUSD(long xLMUSD) {
        this.xLMUSD = xLMUSD;
        return this;
    }

    public long getBCHUSD() {
        return bCHUSD;
    }

    public void setBCHUSD(long bCHUSD) {
        this.bCHUSD = bCHUSD;
    }

    public Data withBCHUSD(long bCHUSD) {
        this.bCHUSD = bCHUSD;
        return this;
    }

    public long getZECUSD() {
        return zECUSD;
    }

    public void setZECUSD(long zECUSD) {
        this.zECUSD = zECUSD;
    }

    public Data withZECUSD(long zECUSD) {
        this.zECUSD = zECUSD;
        return this;
    }

    public long getETHUSD() {
        return eTHUSD;
    }

    public void setETHUSD(long eTHUSD) {
        this.eTHUSD = eTHUSD;
    }

    public Data withETHUSD(long eTHUSD) {
        this.eTHUSD = eTHUSD;
        return this;
    }

    public long getLTCUSD() {
        return lTCUSD;
    }

    public void setLTCUSD(long lTCUSD) {
        this.lTCUSD = lTCUSD;
    }

    public Data withLTCUSD(long lTCUSD) {
        this.lTCUSD = lTCUSD;
        return this;
    }

    public long getXRPUSD() {
        return xRPUSD;
    }

    public void setXRPUSD(long xRPUSD) {
        this.xRPUSD = xRPUSD;
    }

    public Data withXRPUSD(long xRPUSD) {
        this.xRPUSD = xRPUSD;
        return this;
    }

    public long getBTCUSD() {
        return bTCUSD;
    }

    public void setBTCUSD(long bTCUSD) {
        this.bTCUSD = bTCUSD;
    }

    /**
     * Same fluent pattern as the others; it overwrites any value Gson set earlier.
     */
    public Data withBTCUSD(long bTCUSD) {
        this.bTCUSD = bTCUSD;
        return this;
    }

    public long getZECBTC() {
        return zECBTC;
    }

    public void setZECBTC(long zECBTC) {
        this.zECBTC = zECBTC;
    }

    public Data withZECBTC(long zECBTC) {
        this.zECBTC = zECBTC;
        return this;
    }

    public long getBCHBTC() {
        return bCHBTC;
    }

    public void setBCHBTC(long bCHBTC) {
        this.bCHBTC = bCHBTC;
    }

    public Data withBCHBTC(long bCHBTC) {
        this.bCHBTC = bCHBTC;
        return this;
    }

    public long getETHBTC() {
        return eTHBTC;
    }

    public void setETHBTC(long eTHBTC) {
        this.eTHBTC = eTHBTC;
    }

    /**
     * Setter and with-method differ only in the return value; both change this object in place.
     */
    public Data withETHBTC(long eTHBTC) {
        this.eTHBTC = eTHBTC;
        return this;
    }

    public long getLTCBTC() {
        return lTCBTC;
    }

    public void setLTCBTC(long lTCBTC) {
        this.lTCBTC = lTCBTC;
    }

    public Data withLTCBTC(long lTCBTC) {
        this.lTCBTC = lTCBTC;
        return this;
    }

    public long getXLMBTC() {
        return xLMBTC;
    }

    public void setXLMBTC(long xLMBTC) {
        this.xLMBTC = xLMBTC;
    }

    public Data withXLMBTC(long xLMBTC) {
        this.xLMBTC = xLMBTC;
        return this;
    }

    public long getXRPBTC() {
        return xRPBTC;
    }

    public void setXRPBTC(long xRPBTC) {
        this.xRPBTC = xRPBTC;
    }

    public Data withXRPBTC(long xRPBTC) {
        this.xRPBTC = xRPBTC;
        return this;
    }

    public long getXLMETH() {
        return xLMETH;
    }

    public void setXLMETH(long xLMETH) {
        this.xLMETH = xLMETH;
    }

    public Data withXLMETH(long xLMETH) {
        this.xLMETH = xLMETH;
        return this;
    }

}
