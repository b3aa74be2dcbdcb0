/*
 * Holds the amounts and plan names carried inside GetZoomDataResponse, filled by Gson field by
 * field through the SerializedName keys. The four amounts are BigDecimal and the two plan names
 * are plain strings. Each field has a getter, a setter and a with method that returns this for
 * chaining.
 */
package com.galvalio.beans.getzoomdatabean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ResponseObject {

    /**
     * BigDecimal keeps the digits exactly as written in the JSON, so 0.1 stays 0.1 rather than the
     * nearest binary double. Compare such values with compareTo, because equals also checks scale
     * and treats 1.0 and 1.00 as different.
     */
    @Expose
    @SerializedName("amountNeeds")
    private BigDecimal amountNeeds;
    @Expose
    @SerializedName("currentPlan")
    private String currentPlan;
    @Expose
    @SerializedName("nextPlan")
    private String nextPlan;
    @Expose
    @SerializedName("price")
    private BigDecimal price;
    @Expose
    @SerializedName("usdBalance")
    private BigDecimal usdBalance;
    @Expose
    @SerializedName("zoomBalance")
    private BigDecimal zoomBalance;

    /**
     * Returns null when the key was missing, so arithmetic such as getPrice().multiply(...) has to
     * check for null first.
     */
    public BigDecimal getAmountNeeds() {
        return amountNeeds;
    }

    public void setAmountNeeds(BigDecimal amountNeeds) {
        this.amountNeeds = amountNeeds;
    }

    public String getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
    }

    public String getNextPlan() {
        return nextPlan;
    }

    public void setNextPlan(String nextPlan) {
        this.nextPlan = nextPlan;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getUsdBalance() {
        return usdBalance;
    }

    public void setUsdBalance(BigDecimal usdBalance) {
        this.usdBalance = usdBalance;
    }

    public BigDecimal getZoomBalance() {
        return zoomBalance;
    }

    public void setZoomBalance(BigDecimal zoomBalance) {
        this.zoomBalance = zoomBalance;
    }

    public ResponseObject withAmountNeeds(BigDecimal amountNeeds) {
        this.amountNeeds = amountNeeds;
        return this;
    }

    public ResponseObject withCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
        return this;
    }

    public ResponseObject withNextPlan(String nextPlan) {
        this.nextPlan = nextPlan;
        return this;
    }

    public ResponseObject withPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

    public ResponseObject withUsdBalance(BigDecimal usdBalance) {
        this.usdBalance = usdBalance;
        return this;
    }

    public ResponseObject withZoomBalance(BigDecimal zoomBalance) {
        this.zoomBalance = zoomBalance;
        return this;
    }

}
