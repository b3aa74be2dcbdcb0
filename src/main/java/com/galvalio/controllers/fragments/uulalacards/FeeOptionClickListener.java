/*
 * Handles a tap on the top-up dialog's fee field by hiding the keyboard and showing a two-item
 * list, whose choice FeeOptionDialogListener applies through the fragment and fee view kept here.
 */
package com.galvalio.controllers.fragments.uulalacards;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

class FeeOptionClickListener implements View.OnClickListener {

    final UulalaCardFragment fragment;
    final TextView feeView;

    FeeOptionClickListener(UulalaCardFragment fragment, TextView feeView) {
        this.fragment = fragment;
        this.feeView = feeView;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard(v);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        builder.setItems(new String[]{"From Amount", "From Account"}, new FeeOptionDialogListener(this));
        builder.create().show();
    }
}
