/*
 * Declares what a deposit and withdrawal screen can ask its presenter for: transfer history, plain
 * and ACH bank lists, cancelling an ACH deposit, a trade 2FA request and USD fees, plus
 * ResponseCallback's members.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import app.base.ResponseCallback;

public interface DepositWithdrawPresenter extends ResponseCallback {

  void requestSendReceiveHistory(String tradeToken, String sDate, String eDate, String fileType,
      String currencyCode, boolean isAll, long offSet);


  void requestACHBankList(String token, boolean isACH);

  void cancelACHDeposit(String token, String achDepositId);


  void getACHBankList(String token);

  void getBankList(String token);

  void requestTrade2FA(String twoFACode);

  void getUSDFees(String token);
}
