/*
 * Holds one sell-side order entry that Gson fills from the JSON keys count, instrument, marketId,
 * price and quantity, with a getter and setter for each field. Its shape matches Buy, and
 * compareTo likewise ranks entries by price alone.
 */
package com.galvalio.beans.marketordersbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Sell implements Comparable<Sell> {

    @SerializedName("count")
    @Expose
    private long count;
    @SerializedName("instrument")
    @Expose
    private String instrument;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string, a Double for a number,
     * or a map for a nested object.
     */
    @SerializedName("marketId")
    @Expose
    private Object marketId;
    /**
     * BigDecimal keeps the price exact, and compareTo on it ignores scale, so 2.50 and 2.5 compare
     * as equal.
     */
    @SerializedName("price")
    @Expose
    private BigDecimal price;
    @SerializedName("quantity")
    @Expose
    private BigDecimal quantity;

    /**
     * Uses Object.equals, so only the same instance is equal, while compareTo can still return 0
     * for two distinct entries with the same price.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public long getCount() {
        return count;
    }

    public String getInstrument() {
        return instrument;
    }

    public Object getMarketId() {
        return marketId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setMarketId(Object marketId) {
        this.marketId = marketId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    @Override
    public int compareTo(Sell sellMarketBean) {

        // Orders ascending by price, so neither price may be null.
        return this.price.compareTo(sellMarketBean.price);
    }

}
