/*
 * Receives the ms string list that MarketWebSocket takes from each market message.
 */
package com.galvalio.utilities.websocketmarket;

import java.util.ArrayList;

public interface MarketDataCallBack {

    public void marketDataSuccess(ArrayList<String> viewCurrencies);
}
