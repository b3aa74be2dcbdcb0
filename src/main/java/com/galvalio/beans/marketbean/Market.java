/*
 * Holds one market's prices as BigDecimal values read by Gson and supplies static comparators that
 * MarketSorter passes to Collections.sort. Each comparator reads one field through its getter, so
 * that field must be set on every market in the list being sorted. Implementing Serializable lets
 * a market be written whole, since its BigDecimal and String fields are serializable too.
 */
package com.galvalio.beans.marketbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Comparator;

public class Market implements Serializable {

    //Ask price of the market
    @SerializedName("askPrice")
    @Expose
    private BigDecimal askPrice;
    //Bid price of the market
    @SerializedName("bidPrice")
    @Expose
    private BigDecimal bidPrice;
    //Conversion price of the market
    @SerializedName("conversionPrice")
    @Expose
    private BigDecimal conversionPrice;
    //High price of the market
    @SerializedName("high")
    @Expose
    private BigDecimal high;

    //Last Price of the market
    @SerializedName("lastPrice")
    @Expose
    private BigDecimal lastPrice;
    //Low point of the market
    @SerializedName("low")
    @Expose
    private BigDecimal low;
    // Margin percentage of the market
    @SerializedName("marginPercentage")
    @Expose
    private BigDecimal marginPercentage;

    @SerializedName("marketName")
    @Expose
    private String marketName;

    @SerializedName("marketSymbol")
    @Expose
    private String marketSymbol;
    @SerializedName("volume")
    @Expose
    private BigDecimal volume;
    /**
     * A long, so a missing lastTradeOfDay key reads as 0.
     */
    @SerializedName("lastTradeOfDay")
    @Expose
    private long lastTradeOfDay;
    private long createdDate;

    public BigDecimal getAskPrice() {
        return askPrice;
    }

    public BigDecimal getBidPrice() {
        return bidPrice;
    }

    public BigDecimal getConversionPrice() {
        return conversionPrice;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public BigDecimal getHigh() {
        return high;
    }

    public BigDecimal getLastPrice() {
        return lastPrice;
    }

    public long getLastTradeOfDay() {
        return lastTradeOfDay;
    }

    public BigDecimal getLow() {
        return low;
    }

    public BigDecimal getMarginPercentage() {
        return marginPercentage;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketSymbol() {
        return marketSymbol;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setAskPrice(BigDecimal askPrice) {
        this.askPrice = askPrice;
    }

    public void setBidPrice(BigDecimal bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setConversionPrice(BigDecimal conversionPrice) {
        this.conversionPrice = conversionPrice;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public void setLastPrice(BigDecimal lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLastTradeOfDay(long lastTradeOfDay) {
        this.lastTradeOfDay = lastTradeOfDay;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public void setMarginPercentage(BigDecimal marginPercentage) {
        this.marginPercentage = marginPercentage;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMarketSymbol(String marketSymbol) {
        this.marketSymbol = marketSymbol;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    //Comparator for sorting the margin percentage
    public static Comparator<Market> marginComparator = new Comparator<Market>() {

        // Sorts by margin percentage, lowest first. Both markets need a non-null margin, or
        // compareTo throws NullPointerException. Example: margins 3, -2, 1.5 sort to -2, 1.5, 3.
        @Override
        public int compare(Market o1, Market o2) {
            return o1.getMarginPercentage().compareTo(o2.getMarginPercentage());
        }
    };
    /**
     * Reverses the arguments to order by margin percentage, highest first: margins 3, -2, 1.5 sort
     * to 3, 1.5, -2. BigDecimal.compareTo ignores scale, so 1.50 and 1.5 tie and keep their prior
     * order because Collections.sort is stable. A null margin throws NullPointerException.
     */
    public static Comparator<Market> decreasingMarginComparator = new Comparator<Market>() {

        @Override
        public int compare(Market o1, Market o2) {
            return o2.getMarginPercentage().compareTo(o1.getMarginPercentage());
        }
    };

    /**
     * Orders by ask price, highest first: ask prices 0.5, 2, 1 sort to 2, 1, 0.5. A null ask price
     * throws NullPointerException.
     */
    public static Comparator<Market> highestGainComparator = new Comparator<Market>() {
        @Override
        public int compare(Market coin1, Market coin2) {
            return coin2.getAskPrice().compareTo(coin1.getAskPrice());

        }
    };

    /**
     * Puts the latest createdDate first by comparing rather than subtracting, which avoids int
     * overflow when two long dates are far apart. Dates 100, 300, 200 sort to 300, 200, 100, and
     * equal dates return 0.
     */
    public static Comparator<Market> timeComparator = new Comparator<Market>() {

        @Override
        public int compare(Market coin1, Market coin2) {
            return (coin1.getCreatedDate() > coin2.getCreatedDate()) ? -1 : (coin2.getCreatedDate() == coin1.getCreatedDate()) ? 0 : 1;

        }
    };


}
