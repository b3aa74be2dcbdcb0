/*
 * Declares what the navigation screen renders for NavPresenterImpl: profile, balances, wallets,
 * market currencies or their empty state, the referral reward and logout completion, on top of the
 * inherited progress, toast, connectivity and token-refresh calls.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;

import app.base.LoadingView;

import java.util.List;

public interface NavView extends LoadingView {

  void showProfile(GetProfileDetailResponse response);

  void showTotalBalance(double usdFiatBalance);

  void onWallets(List<Wallet> walletResponseList);

  void onLogoutSuccess();

  void showMarketCurrencies(MarketCurrency[] currencies);

  void showReferralReward(String amount);

  void showNoCurrencies();

  void onTotalBalance(double accountBalance);
}
