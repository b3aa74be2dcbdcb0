/*
 * Starts the profile fetch and the KYC details fetch for a signed-in user.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

public interface ReadyToSubmitPresenter {
    void fetchProfile(int userID, String accessToken);

    void fetchKycDetails(String token);
}
