package com.galvalio.controllers.activities.trade.saleconfirmation;

/**
 * MVP presenter for the sale confirmation page; results reach the screen through
 * SaleConfirmationView.
 * */
public interface TradeConfirmationPresenter {

    /**
     * places the confirmed order; otp is "" when no trade verification ran
     * */
    void placeOrder(String token, String amount, String price, String side, String orderType,
                    String symbol, String triggerCondition, String stopPrice, String otp,
                    boolean deductZoomToken);

    /**
     * asks whether the trade needs 2FA; the answer arrives through showTwoFA
     * */
    void requestTradeOtp(String token);
}
