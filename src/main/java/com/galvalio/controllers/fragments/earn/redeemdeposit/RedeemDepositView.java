/*
 * Display contract for the deposit/redeem summary screen. Presenters push the formatted amount,
 * summary labels, terms state and enabling, errors, the terms link and finally the success
 * fragment.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

public interface RedeemDepositView {
    void showTransferResult(TransferSuccessFragment successFragment);

    void showDepositSummary(String summaryText);

    void showEarnWalletSummary(String summaryText);

    void showTradeWalletSummary(String summaryText);

    void showError(String errorText);

    void showTermsLink(String url);

    void setAcceptEnabled(boolean enabled);

    void setTermsChecked(boolean checked);

    void showRate(String rate);

    void showTermsError(String summary_must_accept_terms);

    void setActionEnabled(boolean actionEnabled);
}
