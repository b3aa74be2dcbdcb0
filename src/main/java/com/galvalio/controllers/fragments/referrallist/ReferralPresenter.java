/*
 * Starts the referral history and reward requests for an access token.
 */
package com.galvalio.controllers.fragments.referrallist;

public interface ReferralPresenter {
  void loadReferralHistory(String authToken);

  void loadReferralAmount(String authToken);
}
