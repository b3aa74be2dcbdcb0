/*
 * Declares what the buy/sell trade screen renders for its presenter: fees, order lists, an empty
 * state, cancel success and currency data. The network check, session expiry and text toasts
 * default to the LoadingView methods isOnline, refreshToken and showToastText.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

import com.galvalio.beans.NewCurrencies;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.getmarketinstrumentbean.GetMakerTakerFeesResponse;
import com.galvalio.beans.orderhistory.GetOrderHistoryResponseData;

import app.base.LoadingView;

public interface BuySellTradeView extends LoadingView{

    void showMakerTakerFees(GetMakerTakerFeesResponse value);

    void showCancelSuccess();

    void showOrderHistory(GetOrderHistoryResponseData historyResponseData,
                          String orderHistory);

    void showEmptyState();

    void showMarketCurrencies(MarketCurrency[] marketCurrency);

    void showMarketCurrency(MarketCurrency marketCurrency);

    void showNewCurrencies(NewCurrencies newCurrencies);

    default boolean isNetworkConnected() {
        return isOnline();
    }

    /**
     * The presenter calls this when an error carries status 401; by default it only calls
     * refreshToken.
     */
    default void onSessionExpired() {
        refreshToken();
    }

    default void showToast(String message) {
        showToastText(message);
    }


}
