/*
 * Outcome callbacks added to LoadingView, which supplies the progress, toast, connectivity and
 * token methods the presenter also calls.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully;

import app.base.LoadingView;

public interface KycSubmitView extends LoadingView {
    void onKycSubmitted(String message);
    void onSsnFailure();
    void onKycFailure();
}
