/*
 * Adds to LoadingView the callbacks PinPresenterImpl uses: a second progress hook, the support
 * text and successful passcode verification.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;

import app.base.LoadingView;

public interface PinView extends LoadingView {
    void hideProgress2();

    void setUulalaSupported(String s);

    void onPasscodeVerified(VerifyEmailOtpResponse verifyEmailOtpResponse);
}
