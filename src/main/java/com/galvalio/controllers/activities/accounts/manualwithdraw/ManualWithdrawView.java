/*
 * Callbacks the presenter uses to hand results to the screen; progress, toasts, connectivity and
 * token refresh come from LoadingView.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import app.base.LoadingView;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;

import java.util.ArrayList;

public interface ManualWithdrawView extends LoadingView {
    void onWithdrawSuccess(String result);
    void showBankList(ArrayList<BankListResponseNew> banks);
    void onTradeTwoFaResult(GetTrade2FAResponseBean result);
}
