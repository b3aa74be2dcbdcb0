/*
 * Requests for the first sign-up step: email verification and profile loading.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

public interface SignUpStep1Presenter {
    void verifyEmail(String confirmationToken);
    void loadProfile(String accessToken, long userId);
}
