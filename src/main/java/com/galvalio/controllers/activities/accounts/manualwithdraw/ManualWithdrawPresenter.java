/*
 * Requests the withdraw screen makes; each takes the access token first, and responses come back
 * through ResponseCallback.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import app.base.ResponseCallback;

public interface ManualWithdrawPresenter extends ResponseCallback {
    void withdraw(String json,String bankId,String amount,String feduction,String description,String currency,String otp);
    void getBankList(String jsonData);
    void requestTradeTwoFa(String jsonData);
}
