/*
 * Screen-side calls the zoom-token presenter makes beyond LoadingView's progress, connectivity and
 * toast methods: showing the ZOOM wallet, market currencies, fee tiers, order results and 2FA
 * data, and dismissing the order form.
 */
package com.galvalio.controllers.fragments.zoomtokens;

import com.galvalio.beans.FeeTiersResponse;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface ZoomTokensView extends LoadingView{
    void showWallet(Wallet wallet);
    void showMarketCurrencies(MarketCurrency[] marketCurrencies);
    void showFeeTiers(ArrayList<FeeTiersResponse> listFeeTiersResponse);
    void showOrderMessage(String message);
    void dismissOrderForm();
    void showTrade2FA(GetTrade2FAResponseBean getTrade2FAResponseBean);
}
