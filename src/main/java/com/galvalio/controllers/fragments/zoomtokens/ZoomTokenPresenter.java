/*
 * Each request takes an account id except requestMarketCurrencies, which takes none; placeOrder
 * passes every order field as a string apart from the reducePostOnly flag.
 */
package com.galvalio.controllers.fragments.zoomtokens;

/**
 * ZOOM token screen actions. Results come back through ZoomTokensView.
 */
public interface ZoomTokenPresenter {
    void requestTrade2FA(String accountId);

    void requestFeeTiers(String accountId);

    void requestMarketCurrencies();

    void placeOrder(String accountId, String priceAmount, String price, String marketSymbol, String orderSide, String orderType, String timeInForce, String expiryDate, String externalRef, boolean reducePostOnly);
}
