/*
 * Holds the data object nested in the token purchase reply, filled by Gson from the JSON keys
 * named in each SerializedName. The plan names are strings and the needed amount is a double,
 * while price and both balances are typed Object, so Gson stores whatever JSON type arrives and
 * readers must check it. The with methods change this instance and return it for chaining; they do
 * not make a copy.
 */
package com.galvalio.beans.buyzoomtokenbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("amountNeeds")
    private double amountNeeds;
    @Expose
    @SerializedName("currentPlan")
    private String currentPlan;
    @Expose
    @SerializedName("nextPlan")
    private String nextPlan;
    /**
     * Typed Object, so Gson's default handling turns a JSON number into a Double, a string into a
     * String, an object into a map and JSON null into null. A cast such as (Double) getPrice()
     * therefore throws if the server sends the price as text.
     */
    @Expose
    @SerializedName("price")
    private Object price;
    @Expose
    @SerializedName("usdBalance")
    private Object usdBalance;
    @Expose
    @SerializedName("zoomBalnce")
    private Object zoomBalnce;

    public double getAmountNeeds() {
        return this.amountNeeds;
    }

    public String getCurrentPlan() {
        return this.currentPlan;
    }

    public String getNextPlan() {
        return this.nextPlan;
    }

    public Object getPrice() {
        return this.price;
    }

    public Object getUsdBalance() {
        return this.usdBalance;
    }

    public Object getZoomBalnce() {
        return this.zoomBalnce;
    }

    public void setAmountNeeds(double amountNeeds) {
        this.amountNeeds = amountNeeds;
    }

    public void setCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
    }

    public void setNextPlan(String nextPlan) {
        this.nextPlan = nextPlan;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public void setUsdBalance(Object usdBalance) {
        this.usdBalance = usdBalance;
    }

    public void setZoomBalnce(Object zoomBalnce) {
        this.zoomBalnce = zoomBalnce;
    }

    public Data withAmountNeeds(double amountNeeds) {
        this.amountNeeds = amountNeeds;
        return this;
    }

    public Data withCurrentPlan(String currentPlan) {
        this.currentPlan = currentPlan;
        return this;
    }

    public Data withNextPlan(String nextPlan) {
        this.nextPlan = nextPlan;
        return this;
    }

    public Data withPrice(Object price) {
        this.price = price;
        return this;
    }

    public Data withUsdBalance(Object usdBalance) {
        this.usdBalance = usdBalance;
        return this;
    }

    public Data withZoomBalnce(Object zoomBalnce) {
        this.zoomBalnce = zoomBalnce;
        return this;
    }
}
