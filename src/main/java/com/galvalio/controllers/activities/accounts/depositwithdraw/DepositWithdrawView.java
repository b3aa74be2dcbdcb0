/*
 * Callbacks the deposit and withdrawal presenter uses to hand parsed results to the screen, beside
 * the progress and toast calls it also makes on it.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface DepositWithdrawView extends LoadingView {

  void showEmptyState();

  void showTrade2FA(GetTrade2FAResponseBean response);

  void showUsdFees(ArrayList<UsdFeesResponseBean> beanArrayList);

  /**
   * isACH is true for replies tagged ACHBankListAPI and false for replies tagged BankListApi.
   */
  void showBankList(ArrayList<BankListResponseNew> abcBankListResponseBeenArrayList,
      boolean isACH);

  void showSendReceiveHistory(ArrayList<SendReceiveHistoryBean> arrayList);

  void showPlaidHistory(ArrayList<SendReceiveHistoryBean> arrayList);

}
