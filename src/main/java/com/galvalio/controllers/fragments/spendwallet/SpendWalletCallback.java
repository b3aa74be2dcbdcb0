/*
 * Declares how spend-wallet logic reports messages, loading, errors, warnings, empty states, order
 * and spend results, and card status to a view.
 */
package com.galvalio.controllers.fragments.spendwallet;

public interface SpendWalletCallback {

  void showMessage(String message);

  void showTitledMessage(String title, String message);

  void showLoading(String message);

  void showError(String message);

  void showWarning(String message);

  void showEmpty(String message);

  void getOrderCardStatus(String message);

  void onSpendCoin(String message);

  void showStatus(String cardCode, int status, String cardHolderName);

}
