/*
 * Callbacks the ACH deposit and withdrawal presenter uses to push parsed results, Plaid link data
 * and messages to the screen; progress, connectivity, toasts and token refresh come from
 * LoadingView.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface AchDepositWithdrawView extends LoadingView {

    void showTrade2FA(GetTrade2FAResponseBean refreshAccessTokenResponseBean);

    /**
     * Called with status true and the raw deposit-info body passed as error.
     */
    void showDepositResult(boolean status, String error);

    void showBankList(ArrayList<BankListResponseNew> bankListResponses);

    void showLimitValues(ArrayList<LimitValueResponse> limitValueResponses);

    void showPlaidLink(PlaidBankListBean plaidBankListBean, String linkToken);

    void showMessage(String message);


}
