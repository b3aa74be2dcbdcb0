package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc;

import app.base.LoadingView;

public interface UsKycView extends LoadingView {
    /**
     * Called with the server message when the SSN check passes.
     */
    void onVerificationSuccess(String message);

    void onSsnRejected();

    /*method is called when update profile is failed*/
    void onProfileUpdateFailed();
}
