/*
 * Wires the activity's fields and click handlers to the layout. The constructor finds each
 * required view by id and stores it in the matching activity field. For each clickable view it
 * also keeps its own reference and sets a DebouncingOnClickListener that calls an activity method.
 * unbind undoes all of this; the kept references let it remove the listeners after the activity
 * fields have been cleared.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ManualWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks this binding as cleared.
     */
    private ManualWithdrawActivity target;

    private View viewActionBack;

    private View viewBankName;

    private View viewFeeDeduction;

    private View viewSubmit;

    private View viewAddBank;

    public ManualWithdrawActivity_ViewBinding(final ManualWithdrawActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, and is used in the error raised
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'backBtnClicked'");
        target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
        viewActionBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backBtnClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The et_name view is bound as a TextView and opens the bank dialog when tapped, so the
        // bank is picked from a list.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'tvBankName' and method 'onFBankListonClick'");
        target.tvBankName = Utils.castView(view, R.id.et_name, "field 'tvBankName'", TextView.class);
        viewBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFBankListonClick();
            }
        });
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        // tv_feededuction goes to tvFeeTitle, while et_feededuction below goes to tvFeededuction,
        // the field the fee dialog writes to.
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_feededuction, "field 'tvFeeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_feededuction, "field 'tvFeededuction' and method 'onFeeDeductionClick'");
        target.tvFeededuction = Utils.castView(view, R.id.et_feededuction, "field 'tvFeededuction'", TextView.class);
        viewFeeDeduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeeDeductionClick();
            }
        });
        target.etReferenceText = Utils.findRequiredViewAsType(source, R.id.et_referencetxt, "field 'etReferenceText'", EditText.class);
        target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        // tv_add_bank gets no field; only its click is bound, to addBank.
        view = Utils.findRequiredView(source, R.id.tv_add_bank, "method 'addBank'");
        viewAddBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBank();
            }
        });
    }

    @Override
    public void unbind() {
        ManualWithdrawActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no views after unbind.
        target.tvActionBack = null;
        target.toolbar = null;
        target.tvBankName = null;
        target.etAmount = null;
        target.tvFeeTitle = null;
        target.tvFeededuction = null;
        target.etReferenceText = null;
        target.tvReference = null;
        target.tvtitle = null;
        target.btnSubmit = null;
        target.tvInfo = null;

        // Listeners are removed through the stored views, since the activity fields are already
        // null at this point.
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        viewFeeDeduction.setOnClickListener(null);
        viewFeeDeduction = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddBank.setOnClickListener(null);
        viewAddBank = null;
    }
}
