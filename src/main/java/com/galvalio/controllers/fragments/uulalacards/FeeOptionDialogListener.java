/*
 * Applies a choice from the list shown by FeeOptionClickListener: item 0 stores FROM_AMOUNT and
 * item 1 stores FROM_ACCOUNT in the fragment's feeDeduction, which showTopupDialog later sends,
 * and puts the matching label in the fee view.
 */
package com.galvalio.controllers.fragments.uulalacards;

import android.content.DialogInterface;

class FeeOptionDialogListener implements android.content.DialogInterface.OnClickListener {

    final FeeOptionClickListener clickListener;

    FeeOptionDialogListener(FeeOptionClickListener clickListener1) {
        this.clickListener = clickListener1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.clickListener.fragment.feeDeduction = "FROM_AMOUNT";
                this.clickListener.feeView.setText("From Amount");
                return;
            case 1:
                this.clickListener.fragment.feeDeduction = "FROM_ACCOUNT";
                this.clickListener.feeView.setText("From Account");
                return;
            default:
                return;
        }
    }
}
