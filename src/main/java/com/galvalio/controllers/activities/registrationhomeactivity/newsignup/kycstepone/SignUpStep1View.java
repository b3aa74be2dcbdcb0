/*
 * Callbacks the presenter makes into the first sign-up screen: going to login and delivering
 * verification and profile results, plus the progress, toast and connectivity methods inherited
 * from LoadingView.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

import com.galvalio.beans.registrationbean.verifyemailbean.VerifyEmailResponse;

import app.base.LoadingView;

public interface SignUpStep1View extends LoadingView {
    void navigateToLogin();
    void onProfileFetched(String firstName, String lastName, long countryCode, long countryId,
                          long stateId, String country, String state, String mobile);
    void onEmailVerified(VerifyEmailResponse verifyEmailResponse);
}
