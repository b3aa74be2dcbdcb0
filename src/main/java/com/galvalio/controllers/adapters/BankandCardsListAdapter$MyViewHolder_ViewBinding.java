/*
 * Binds BankandCardsListAdapter$MyViewHolder's seven fields to views of its row layout at
 * construction and nulls them on unbind, per ButterKnife's Unbinder contract. unbind must be
 * called at most once.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BankandCardsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BankandCardsListAdapter$MyViewHolder target;

    public BankandCardsListAdapter$MyViewHolder_ViewBinding(BankandCardsListAdapter$MyViewHolder target, View view) {
        this.target = target;
        // Lookups run in this order, and each throws IllegalStateException naming its field when
        // the ID is absent or the view has another class. Fields after a failing lookup stay
        // unassigned.
        target.ivSrc = Utils.findRequiredViewAsType(view, R.id.iv_src_, "field 'ivSrc'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvAccountType = Utils.findRequiredViewAsType(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        // vvSeparator is typed as a plain View, so findRequiredView only checks that the ID exists
        // and does no cast.
        target.vvSeparator = Utils.findRequiredView(view, R.id.vv_separator, "field 'vvSeparator'");
        target.tvAccount = Utils.findRequiredViewAsType(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvEditBtn = Utils.findRequiredViewAsType(view, R.id.tv_edit_btn, "field 'tvEditBtn'", TextView.class);
        target.cvBankLayout = Utils.findRequiredViewAsType(view, R.id.cv_bank_layout, "field 'cvBankLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields makes a repeat call fall through to the
        // IllegalStateException.
        BankandCardsListAdapter$MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.ivSrc = null;
            target.tvBankName = null;
            target.tvAccountType = null;
            target.vvSeparator = null;
            target.tvAccount = null;
            target.tvEditBtn = null;
            target.cvBankLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
