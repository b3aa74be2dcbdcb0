/*
 * Sorts a list of markets in place with one of the Market comparators and returns that same list,
 * so the caller's list is reordered too.
 */
package com.galvalio.beans.marketbean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketSorter {


    List<Market> market = new ArrayList<>();


    /**
     * Keeps the caller's list in place of the empty one; a null list makes every sort method throw
     * NullPointerException.
     */
    public MarketSorter(List<Market> market) {
        this.market = market;
    }


    public List<Market> getSortedByDecreasingPercentage() {

        Collections.sort(market, Market.decreasingMarginComparator);

        return market;


    }

    public List<Market> getSortedByHighestGain() {

        Collections.sort(market, Market.highestGainComparator);

        return market;

    }

    public List<Market> getSortedByMarginPercentage() {

        Collections.sort(market, Market.marginComparator);

        return market;


    }

    public List<Market> getTimeSorting() {

        Collections.sort(market, Market.timeComparator);

        return market;


    }


}
