/*
 * Lists the trading screen's requests: fee lookup, order history, order cancellation and a market
 * subscription.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

public interface BuySellTradePresenter {

    void getMakerTakerFees(String authToken, String symbolCd);

    void fetchOrderHistory(String authToken, long userId, int from, int count, String sort);

    void cancelOrder(String authToken, String orderId, String symbolCd);

    void subscribeMarket(String marketDataString);
}
