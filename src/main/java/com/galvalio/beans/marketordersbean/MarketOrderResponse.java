/*
 * Carries both sides of an order-book response, which Gson fills from the JSON arrays buy and sell
 * into Buy and Sell lists. Each list stays null until a setter runs or the key appears in the
 * JSON.
 */
package com.galvalio.beans.marketordersbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketOrderResponse {

    /**
     * Null when the JSON has no buy key, so callers must check before sorting or iterating.
     */
    @SerializedName("buy")
    @Expose
    private List<Buy> buy = null;
    @SerializedName("sell")
    @Expose
    private List<Sell> sell = null;

    public List<Buy> getBuy() {
        return buy;
    }

    public List<Sell> getSell() {
        return sell;
    }

    public void setBuy(List<Buy> buy) {
        this.buy = buy;
    }

    public void setSell(List<Sell> sell) {
        this.sell = sell;
    }
}
