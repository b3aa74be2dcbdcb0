/*
 * Presenter contract for the home screen's market, referral, watch list and wallet loading.
 */
package com.galvalio.controllers.fragments.overview;

public interface HomeFragmentPresenter {
  void loadMarketCurrencies();

  void loadReferralAmount(String accessToken);

  void loadWatchList(String accessToken,int page);

  void refresh();
}
