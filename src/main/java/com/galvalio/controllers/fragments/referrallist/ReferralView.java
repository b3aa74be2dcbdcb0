/*
 * Declares what the referral screen shows for the presenter: history, history error and reward
 * text. The default helpers route network checks and messages through LoadingView.
 */
package com.galvalio.controllers.fragments.referrallist;

import app.base.LoadingView;

import com.galvalio.beans.getreferralhistorybean.GetReferralHistoryResponse;

public interface ReferralView extends LoadingView {

  void showReferralHistoryError();

  void showReferralHistory(GetReferralHistoryResponse historyResponse);

  void showReferralReward(String referralReward);

  default boolean isNetworkAvailable() {
    return isOnline();
  }

  default void showMessage(int message) {
    showToastRes(message);
  }

  default void showErrorMessage(String message) {
    showToastText(message);
  }
}
