/*
 * Operations the ACH screen asks of its presenter, each taking the stored access token;
 * submitTransfer also carries bank id, amount, reference, 2FA flag and OTP.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

import app.base.ResponseCallback;

public interface AchDepositWithdrawPresenter extends ResponseCallback {
    void getBankList(String accessToken);

    void getLimitValue(String accessToken);

    void submitTransfer(String accessToken, String bankID, String amount, String reference, boolean twofaverified, String otp);

    void requestTrade2Fa(String accessToken);

    void requestDepositInfo(String accessToken);
}
