/*
 * Holds one market as Gson reads it from JSON, keeping every price, the volume and the margin as
 * strings so their exact text survives until a caller parses them. Two int precision fields each
 * accept either of two JSON key spellings. The class only stores values through getters and
 * setters and does no conversion.
 */
package com.galvalio.beans.marketbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketBean {

    //Ask price of the market
    @SerializedName("askPrice")
    @Expose
    private String askPrice;
    //Bid price of the market
    @SerializedName("bidPrice")
    @Expose
    private String bidPrice;
    //Conversion price of the market
    @SerializedName("conversionPrice")
    @Expose
    private String conversionPrice;
    //High price of the market
    @SerializedName("high")
    @Expose
    private String high;

    //Last Price of the market
    @SerializedName("lastPrice")
    @Expose
    private String lastPrice;
    //Low point of the market
    @SerializedName("low")
    @Expose
    private String low;
    // Margin percentage of the market
    @SerializedName("marginPercentage")
    @Expose
    private String marginPercentage;

    @SerializedName("marketName")
    @Expose
    private String marketName;

    @SerializedName("marketSymbol")
    @Expose
    private String marketSymbol;

    @SerializedName("volume")
    @Expose
    private String volume;
    /**
     * Gson reads this from the key with a trailing space or from the alternate key without it, and
     * writes it back under the spaced name. If both keys appear, the one Gson reads last wins; if
     * neither appears, the value stays 0.
     */
    @SerializedName(value = "maxPricePrecision ", alternate = {"maxPricePrecision"})
    @Expose
    private int maxPricePrecision;
    /**
     * Follows the same two-spelling rule as maxPricePrecision, so a reply may spell the key with
     * or without the trailing space.
     */
    @SerializedName(value = "maxQuantityPrecision ", alternate = {"maxQuantityPrecision"})
    @Expose
    private int maxQuantityPrecision;

    /**
     * Returns the raw text, or null if the key was absent, so callers parsing it with new
     * BigDecimal must handle both null and malformed text.
     */
    public String getAskPrice() {
        return askPrice;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public String getConversionPrice() {
        return conversionPrice;
    }

    public String getHigh() {
        return high;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getLow() {
        return low;
    }

    public String getMarginPercentage() {
        return marginPercentage;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketSymbol() {
        return marketSymbol;
    }

    public int getMaxPricePrecision() {
        return maxPricePrecision;
    }

    public int getMaxQuantityPrecision() {
        return maxQuantityPrecision;
    }

    public String getVolume() {
        return volume;
    }

    public void setAskPrice(String askPrice) {
        this.askPrice = askPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setConversionPrice(String conversionPrice) {
        this.conversionPrice = conversionPrice;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setMarginPercentage(String marginPercentage) {
        this.marginPercentage = marginPercentage;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMarketSymbol(String marketSymbol) {
        this.marketSymbol = marketSymbol;
    }

    public void setMaxPricePrecision(int maxPricePrecision) {
        this.maxPricePrecision = maxPricePrecision;
    }

    public void setMaxQuantityPrecision(int maxQuantityPrecision) {
        this.maxQuantityPrecision = maxQuantityPrecision;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }


}
