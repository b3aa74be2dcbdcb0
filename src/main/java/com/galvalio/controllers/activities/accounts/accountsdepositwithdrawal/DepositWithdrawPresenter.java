/*
 * Presenter contract: loads account info for a token and requests a deposit or withdrawal with its
 * details and OTP code.
 */
package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import app.base.ResponseCallback;

public interface DepositWithdrawPresenter extends ResponseCallback {
    void loadAccountInfo(String token);

    void requestTransaction(String token, boolean isTransfer, String amount, String txId, String comments,String code, boolean isDeposit);
}
