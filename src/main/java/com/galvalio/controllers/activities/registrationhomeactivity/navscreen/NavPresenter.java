package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

/**
 * Actions the navigation screen starts. Results reach the screen through NavView.
 */
public interface NavPresenter {

  void loadProfile(String czId, String token);

  void logout(String authToken,String CZID);

  void loadMarketCurrencies();

  void loadReferralAmount(String CZID);

  /** Leaves the shared wallet store, so it no longer holds the screen. */
  void onDestroy();

}
