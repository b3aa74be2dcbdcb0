/*
 * Declares what the home screen must display for the presenter, from markets and watch list to
 * referral reward, wallets and balance. It builds on LoadingView, whose online check and toast
 * methods back the default helpers here.
 */
package com.galvalio.controllers.fragments.overview;

import app.base.LoadingView;

import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.walletbean.createcryptowallet.CreateCryptoWalletResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;

import java.util.List;

public interface HomeFragmentView extends LoadingView {
  void showWatchListError();

  void showReferralReward(String amount);

  void showMarketCurrencies(MarketCurrency[] marketCurrencies);

  void showNoMarketCurrencies();

  void showWatchListAdded(AddToMarketResponse data);

  @Override
  void refreshToken();

  void onTotalBalance(double balance);

  void onWallets(List<Wallet> wallets);

  void showWalletCreated(CreateCryptoWalletResponse response);

  void onWalletCreationFailed();

  /**
   * Delegates to LoadingView.isOnline; presenters check it before starting any request.
   */
  default boolean isNetworkAvailable() {
    return isOnline();
  }

  /**
   * Takes a string resource id and shows it through LoadingView's resource toast.
   */
  default void showMessage(int message) {
    showToastRes(message);
  }

  /**
   * Shows server-provided text as-is through LoadingView's text toast.
   */
  default void showErrorMessage(String message) {
    showToastText(message);
  }
}
