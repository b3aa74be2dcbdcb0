/*
 * Redeem variant of the base presenter: it shows redeem wording, locks the terms checkbox checked
 * and submits on confirm without checking stored acceptance.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import android.content.Context;

import com.galvalio.R;
import app.earn.model.EarnCoinItem;

public final class RedeemPresenter extends RedeemDepositBasePresenter {
    public RedeemPresenter(Context context, RedeemDepositView view,
                           Intention intention, double amount,
                           EarnCoinItem earnCoinItem) {
        super(context, view, intention, amount, earnCoinItem);
        view.showDepositSummary(getString(R.string.summary_redeem_s, earnCoinItem.getCurrencyCode()));
        // The trade and earn wallet labels are swapped relative to DepositPresenter.
        view.showTradeWalletSummary(getString(R.string.summary_earn_wallet));
        view.showEarnWalletSummary(getString(R.string.summary_trade_wallet));
        // The checkbox is only shown checked and disabled; nothing is saved here, so the transfer
        // carries whatever acceptance is already stored.
        view.setAcceptEnabled(false);
        view.setTermsChecked(true);
    }

    @Override
    public void onConfirmClicked() {
        submitTransfer();
    }

}
