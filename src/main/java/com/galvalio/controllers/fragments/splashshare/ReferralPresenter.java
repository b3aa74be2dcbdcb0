/*
 * Contract for starting the two referral requests, each with the caller's access token.
 */
package com.galvalio.controllers.fragments.splashshare;

public interface ReferralPresenter {
    void fetchReferralData(String accessToken);

     void fetchReferralAmount(String accessToken);
}
