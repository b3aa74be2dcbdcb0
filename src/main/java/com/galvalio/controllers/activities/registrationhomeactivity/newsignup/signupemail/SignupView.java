/*
 * Callbacks from the presenter to the sign-up screen, added to LoadingView's progress, toast and
 * connectivity methods the presenter also calls.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

import com.galvalio.beans.registrationbean.referraltoken.ReferralTokenResponse;

import app.base.LoadingView;

public interface SignupView extends LoadingView {
    void onSignUpSuccess(String status);
    void showError(String message);
    void showReferralResult(ReferralTokenResponse response);

}
