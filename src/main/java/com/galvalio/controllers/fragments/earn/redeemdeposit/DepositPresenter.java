/*
 * Deposit variant of the base presenter: it fills the summary rows with deposit wording and lets
 * confirmation through only once terms acceptance is stored.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import android.content.Context;

import com.galvalio.R;
import app.earn.model.EarnCoinItem;

public final class DepositPresenter extends RedeemDepositBasePresenter {
    public DepositPresenter(Context context, RedeemDepositView view,
                            Intention intention, double amount,
                            EarnCoinItem earnCoinItem) {
        super(context, view, intention, amount, earnCoinItem);
        view.showDepositSummary(getString(R.string.summary_deposit_s, earnCoinItem.getCurrencyCode()));
        view.showTradeWalletSummary(getString(R.string.summary_trade_wallet));
        view.showEarnWalletSummary(getString(R.string.summary_earn_wallet));
        // Accepting stays possible only while acceptance is not stored, and the action is enabled
        // only once it is. The checkbox starts unchecked either way.
        view.setAcceptEnabled(!isTermsAccepted());
        view.setTermsChecked(false);
        view.setActionEnabled(isTermsAccepted());
    }

    @Override
    public void onConfirmClicked() {
        // Acceptance is read from preferences at click time, so a check saved through
        // onTermsChecked counts without rebuilding the presenter.
        if(!isTermsAccepted()){
            getView().showTermsError(getString(R.string.summary_must_accept_terms));
        }else{
            submitTransfer();
        }
    }

}
