/*
 * Holds one buy-side order entry that Gson fills from the JSON keys count, instrument, marketId,
 * price and quantity, with a getter and setter for each field. compareTo ranks entries by price
 * alone, so a list of them can be passed to Collections.sort or a sorted collection.
 */
package com.galvalio.beans.marketordersbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Buy implements Comparable<Buy> {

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
     * BigDecimal keeps the price exact, and BigDecimal.compareTo ignores scale, so 1.0 and 1.00
     * rank as equal in compareTo.
     */
    @SerializedName("price")
    @Expose
    private BigDecimal price;
    @SerializedName("quantity")
    @Expose
    private BigDecimal quantity;

    /**
     * Equality falls through to Object.equals, which is reference identity, so two entries with
     * identical fields are still unequal even though compareTo returns 0 for them.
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
    public int compareTo(Buy marketBean) {

        // Orders ascending by price, so both prices must be non-null.
        return this.price.compareTo(marketBean.price);
    }
}
