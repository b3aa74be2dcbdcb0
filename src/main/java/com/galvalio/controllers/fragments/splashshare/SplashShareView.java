/*
 * View contract for the referral screen: the results and errors the presenter delivers, on top of
 * the inherited progress, toast and connectivity calls.
 */
package com.galvalio.controllers.fragments.splashshare;

import com.galvalio.beans.getreferraldatabean.ResponseObject;

import app.base.LoadingView;

public interface SplashShareView extends LoadingView {
    /**
     * Receives the referral code as a string, ready to share.
     */
    void onReferralCodeReceived(String referralDatum);

    /***
     * show referral info
     */
    void showReferralInfo(ResponseObject referralDatum);


    /**
     * on refresh token failure
     */
    void onRefreshTokenFailure();

    /**
     * refresh token
     */
    @Override
    void refreshToken();
}
