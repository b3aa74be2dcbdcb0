/*
 * Shared base for the deposit and redeem presenters. The constructor stores its inputs, formats
 * the amount to the coin's display precision and shows it, and subclasses then fill the remaining
 * summary text. Terms acceptance is kept in shared preferences: onTermsChecked writes it and
 * submitTransfer reads it, so it outlives this presenter. submitTransfer sends the amount,
 * currency code, acceptance flag and direction with the stored access token. The API then calls
 * back onTransferMade or onTransferError, which show the success screen or an error.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import android.content.Context;

import com.galvalio.R;
import com.galvalio.services.servicemodules.EarnRedeemApi;
import com.galvalio.utilities.util.SharedPrefsManager;
import app.earn.model.EarnCoinItem;

import java.text.DecimalFormat;

public abstract class RedeemDepositBasePresenter implements SummaryPresenter,
        EarnRedeemApi.MakeTransferCallback {
    private final Context           context;
    private final RedeemDepositView view;
    private final Intention         intention;
    private final double            amount;
    private final EarnCoinItem      earnCoinItem;
    private final SharedPrefsManager    sharedPrefs;
    private final DecimalFormat     amountFormat;


    public RedeemDepositBasePresenter(Context context, RedeemDepositView view,
                                      Intention intention, double amount,
                                      EarnCoinItem earnCoinItem) {
        this.context = context;
        this.view = view;
        this.intention = intention;
        this.amount = amount;
        this.earnCoinItem = earnCoinItem;
        this.sharedPrefs = SharedPrefsManager.getInstance(this.context);
        // The pattern allows two to five fraction digits. The next line raises the minimum to the
        // coin's display units, and the maximum too when the units exceed five. With 2 units, 1.5
        // formats as "1.50" and 0.1234567 as "0.12346"; with 8 units, 1.5 becomes "1.50000000".
        amountFormat = new DecimalFormat("####0.00###");
        amountFormat.setMinimumFractionDigits(earnCoinItem.getDisplayUnitsQty());

        view.showRate(amountFormat.format(amount) + " " + earnCoinItem.getCurrencyCode());

    }


    @Override
    public void onTermsChecked(boolean checked) {
        saveTermsAccepted(checked);
    }

    protected final void saveTermsAccepted(boolean accepted){
        sharedPrefs.setMasterLoanAgreementAccepted(accepted);
    }

    /**
     * Submits the transfer request for the current amount and intention.
     */
    public final void submitTransfer() {
        // Acceptance is sent as stored, with no check here: DepositPresenter checks before calling
        // and RedeemPresenter does not.
        boolean termsAccepted = isTermsAccepted();
        EarnRedeemApi.ExecuteTransferRequest transferRequest = new EarnRedeemApi.ExecuteTransferRequest(termsAccepted,
                amount, earnCoinItem.getCurrencyCode(), intention == Intention.DEPOSIT);
        new EarnRedeemApi().executeTransfer(sharedPrefs.getAccessToken(),
                transferRequest, this);
    }


    protected final boolean isTermsAccepted(){
        return sharedPrefs.getMasterLoanAgreementAccepted();
    }

    protected final RedeemDepositView getView() {
        return view;
    }

    @Override
    public void onTransferError(String error) {
        // A null error text is replaced with error_unknown, so the view always gets a string.
        view.showError(error == null ? getString(R.string.error_unknown) : error);
    }

    @Override
    public void onTransferMade(EarnRedeemApi.ExecuteTransferRequest request) {
        // The success screen is built from the request this presenter sent and the same coin item,
        // so it shows the submitted amount.
        view.showTransferResult(TransferSuccessFragment.Factory.newInstance(request, this.earnCoinItem));
    }

    protected final String getString(int id, Object... args){
        return context.getString(id, args);
    }

    @Override
    public void onTermsClicked() {
        view.showTermsLink(sharedPrefs.getTermsAndConditionsUrl());
    }
}
