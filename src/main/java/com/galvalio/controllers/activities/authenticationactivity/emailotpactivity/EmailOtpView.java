/*
 * Callbacks that EmailOtpPresenterImpl uses to report to the OTP screen, alongside the LoadingView
 * progress and toast methods. There is one callback per successful reply type, plus onOtpRetry
 * after a rejected code so the entry can be cleared.
 */
package com.galvalio.controllers.activities.authenticationactivity.emailotpactivity;

import com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.ForgetPasswordOtpResponse;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;

import app.base.LoadingView;

public interface EmailOtpView extends LoadingView {

    void onForgetPasswordOtpVerified(ForgetPasswordOtpResponse fpResponse);

    void onLoginOtpVerified(LoginResponse loginResponse);

    void onEmailOtpVerified(VerifyEmailOtpResponse verifyEmailOtpResponse);

    void onOtpRetry();

    void onForgetPasswordStep1Loaded(ForgetPasswordStep1Bean fpsResponse);
}
