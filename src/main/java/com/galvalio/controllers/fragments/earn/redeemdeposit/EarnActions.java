/*
 * Callbacks for confirming, cancelling, changing the amount and opening the terms.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

public interface EarnActions {
    void onConfirm();

    void onCancel();

    void onAmountChanged(double amount);

    void onTermsClicked();
}
