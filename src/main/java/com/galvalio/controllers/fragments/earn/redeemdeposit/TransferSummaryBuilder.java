/*
 * Fills a transfer success screen while it is being built. It formats the requested amount to the
 * coin's display precision and sends a title and a success message to the view. The request's
 * to-earn flag chooses deposit or redeem wording. Only the context and format are kept after
 * construction.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import android.content.Context;

import com.galvalio.R;
import com.galvalio.services.servicemodules.EarnRedeemApi;
import app.earn.model.EarnCoinItem;

import java.text.DecimalFormat;

public final class TransferSummaryBuilder implements TransferSummary {
    private final Context                 context;
    private final DecimalFormat           format;

    public TransferSummaryBuilder(Context context, TransferSummaryView view,
            EarnRedeemApi.ExecuteTransferRequest results, EarnCoinItem coinItem) {
        this.context = context;
        // The pattern allows two to seven fraction digits, and the next line raises the minimum to
        // the coin's display units. With 4 units, 2.5 becomes "2.5000" and 0.123456789 becomes
        // "0.1234568".
        format = new DecimalFormat("###0.00#####");
        format.setMinimumFractionDigits(coinItem.getDisplayUnitsQty());
        String amount = format.format(results.getAmount());
        String currencyCode = results.getCurrencyCode();
        if (results.getToEarn()) {
            view.showTitle(resolveString(R.string.summary_deposit_s, currencyCode));
            view.showTransferSuccess(resolveString(R.string.transfer_success_deposit,
                    amount, currencyCode));
        } else {
            view.showTitle(resolveString(R.string.summary_redeem_s, results.getCurrencyCode()));
            view.showTransferSuccess(resolveString(R.string.transfer_success_redeemed,
                    amount, currencyCode));
        }
    }

    private String resolveString(int id, Object... args) {
        return context.getString(id, args);
    }
}
