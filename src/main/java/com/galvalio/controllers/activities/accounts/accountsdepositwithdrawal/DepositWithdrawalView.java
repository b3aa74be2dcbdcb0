/*
 * Callbacks the deposit and withdrawal presenter drives: a successful trade 2FA result, a failed
 * request's message, and notice that a request was submitted.
 */
package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import app.base.LoadingView;

public interface DepositWithdrawalView extends LoadingView {

    void showTrade2FAResponse(GetTrade2FAResponseBean trade2FAResponseBean);

    void showErrorMessage(String message);

    void onRequestSubmitted();
}
