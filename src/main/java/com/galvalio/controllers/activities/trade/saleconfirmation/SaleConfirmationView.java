package com.galvalio.controllers.activities.trade.saleconfirmation;

import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import app.base.LoadingView;

/**
 * MVP view for the sale confirmation page
 * */
public interface SaleConfirmationView extends LoadingView {
    /**
     * displays two-FA view for user input of otp
     * @param bean GetTrade2FAResponseBean received from the trade 2FA request
     * */
    void showTwoFA(GetTrade2FAResponseBean bean);

    /**
     * shows a message that trade order has been successfully placed
     * */
    void showOrderSuccess();
}
