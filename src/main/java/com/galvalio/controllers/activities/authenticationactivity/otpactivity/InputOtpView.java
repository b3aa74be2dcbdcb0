/*
 * Callbacks the presenter uses to report results to the OTP screen, added to the progress, toast
 * and connectivity methods of LoadingView.
 */
package com.galvalio.controllers.activities.authenticationactivity.otpactivity;

import app.base.LoadingView;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.GoogleAuthEnablenVerifyResponse;

public interface InputOtpView extends LoadingView {

    void onGoogleAuthEnabled();

    void onOtpVerified(GoogleAuthEnablenVerifyResponse response);

    void clearOtpInput();
}
