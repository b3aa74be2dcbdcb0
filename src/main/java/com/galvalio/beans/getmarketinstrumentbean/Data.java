/*
 * Holds four trading-limit and fee numbers that Gson reads from the keys makerFee, minLimit,
 * minNominal and takerFee. Each has a getter, a setter and a with-method that sets the field and
 * returns this object, so several values can be set in one chained expression.
 */
package com.galvalio.beans.getmarketinstrumentbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("makerFee")
    @Expose
    private double makerFee;
    /**
     * Unlike the other three fields this one is a long, so a fractional JSON value such as 1.5
     * makes Gson fail the parse rather than round it; a missing key leaves 0.
     */
    @SerializedName("minLimit")
    @Expose
    private long minLimit;
    @SerializedName("minNominal")
    @Expose
    private double minNominal;
    @SerializedName("takerFee")
    @Expose
    private double takerFee;

    public double getMakerFee() {
        return makerFee;
    }

    public void setMakerFee(double makerFee) {
        this.makerFee = makerFee;
    }

    public Data withMakerFee(double makerFee) {
        this.makerFee = makerFee;
        return this;
    }

    public long getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(long minLimit) {
        this.minLimit = minLimit;
    }

    public Data withMinLimit(long minLimit) {
        this.minLimit = minLimit;
        return this;
    }

    public double getMinNominal() {
        return minNominal;
    }

    public void setMinNominal(double minNominal) {
        this.minNominal = minNominal;
    }

    public Data withMinNominal(double minNominal) {
        this.minNominal = minNominal;
        return this;
    }

    public double getTakerFee() {
        return takerFee;
    }

    public void setTakerFee(double takerFee) {
        this.takerFee = takerFee;
    }

    public Data withTakerFee(double takerFee) {
        this.takerFee = takerFee;
        return this;
    }

}
