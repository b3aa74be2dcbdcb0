/*
 * Holds a list of MarketBean entries and offers static comparators that callers pass to a sort:
 * one by market symbol, and two by margin computed as (last - conversion) * 10000 / conversion.
 * The getters hand back the list given to the constructor, in whatever order the caller left it.
 * The comparators throw if a price is null or not a parseable number.
 */
package com.galvalio.beans.marketwebsocket;

import com.galvalio.beans.marketbean.MarketBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WebSocketMarketSorter {

    static public Comparator<MarketBean> getSortedByAlphabeticalCompar = new Comparator<MarketBean>() {
        public int compare(MarketBean o1, MarketBean o2) {
            // String.compareTo is case-sensitive, so "ZEC" sorts before "abc".
            return (o1.getMarketSymbol().compareTo(o2.getMarketSymbol()));
        }
    };
    // Orders by margin, highest first
    public static Comparator<MarketBean> decreasingMarginComparator = (MarketBean lhs, MarketBean rhs) -> {
        // Margin scaled by 10000: last 101 and conversion 100 give 100.0. Comparing rDouble to
        // aDouble puts the larger margin first.
        double aDouble = ((Double.parseDouble(lhs.getLastPrice()) - Double.parseDouble(lhs.getConversionPrice())) * 10000) / Double.valueOf(lhs.getConversionPrice());
        double rDouble = ((Double.parseDouble(rhs.getLastPrice()) - Double.parseDouble(rhs.getConversionPrice())) * 10000) / Double.valueOf(rhs.getConversionPrice());
        return Double.compare(rDouble, aDouble);
    };
    /**
     * Same margin formula as decreasingMarginComparator, but compared lhs first, so the smaller
     * margin sorts first. A conversion price of 0 gives an infinite or NaN margin instead of an
     * exception.
     */
    public static Comparator<MarketBean> marginPercentage = (MarketBean lhs, MarketBean rhs) -> {
        double aMarginPercentage = (((Double.parseDouble(lhs.getLastPrice()) - Double.parseDouble(lhs.getConversionPrice())) * 10000) / Double.valueOf(lhs.getConversionPrice()));
        double rPargin = ((Double.parseDouble(rhs.getLastPrice()) - Double.parseDouble(rhs.getConversionPrice())) * 10000) / Double.valueOf(rhs.getConversionPrice());
        return Double.compare(aMarginPercentage, rPargin);

    };
    List<MarketBean> market = new ArrayList<>();

    public WebSocketMarketSorter(List<MarketBean> market) {
        this.market = market;
    }

    /**
     * This and the other getters return the same list object the constructor received, so changes
     * made through them show up for every holder of that list.
     */
    public List<MarketBean> getSortedByAlphabetical() {
        return market;
    }

    public List<MarketBean> getSortedByDecreasingPercentage() {
        return market;
    }

    public List<MarketBean> getSortedByHighestGain() {
        return market;
    }

    public List<MarketBean> getSortedByMarginPercentage() {
        return market;
    }

}
