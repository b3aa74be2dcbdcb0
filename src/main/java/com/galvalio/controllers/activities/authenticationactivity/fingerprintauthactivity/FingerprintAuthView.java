/*
 * Callbacks through which a presenter reports to the fingerprint screen: the biometric outcome,
 * login and OTP responses, trade second-factor settings, auto-login type, support check, failure
 * and completion, with loading state inherited from LoadingView.
 */
package com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity;

import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.beans.fingerprintloginresponse.FingerprinttLoginResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import app.base.LoadingView;

public interface FingerprintAuthView extends LoadingView {
    void onBiometricResult(String result);
    void onVerifyEmailOtpSuccess(VerifyEmailOtpResponse response);
    void onFingerprintLoginSuccess(FingerprinttLoginResponse response);
    void onTrade2FAResponse(GetTrade2FAResponseBean responseBean);
    void onAutoLoginType(String type);
    void onUulalaSupportChecked(String isSupported);
    void onAuthFailed();
    void onAuthenticated(String type);
    void onFlowComplete();
}
