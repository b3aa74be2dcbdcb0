/*
 * Binds the activity's views by id and wires click handlers to it: the back text, the bank name
 * field, the submit button and the add-bank text each call one activity method. The constructor
 * assigns every field and keeps the four clicked views, and unbind reverses both and may run only
 * once.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ACHDepositWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ACHDepositWithdrawActivity target;

    /**
     * The four clicked views are kept only so unbind can remove their listeners.
     */
    private View viewBankName;
    private View viewActionBack;
    private View viewAddBank;
    private View viewSubmit;

    public ACHDepositWithdrawActivity_ViewBinding(final ACHDepositWithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call fails with an exception naming the field when the id is absent or
        // the view has the wrong type, so layout changes surface at bind time.
        view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'backBtnClicked'");
        target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
        viewActionBack = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backBtnClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // et_name is bound as a TextView; tapping it opens the bank list dialog rather than
        // editing.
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
        // tvFeeTitle comes from the tv_feededuction id and tvFeededuction from et_feededuction.
        target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_feededuction, "field 'tvFeeTitle'", TextView.class);
        target.tvFeededuction = Utils.findRequiredViewAsType(source, R.id.et_feededuction, "field 'tvFeededuction'", TextView.class);
        target.etReferenceText = Utils.findRequiredViewAsType(source, R.id.et_referencetxt, "field 'etReferenceText'", EditText.class);
        target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        // Submit goes through onSubmitClick, which validates input and then picks the deposit or
        // withdrawal path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_bank, "field 'tvAddBank' and method 'addBank'");
        target.tvAddBank = Utils.castView(view, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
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
        ACHDepositWithdrawActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.tvAddBank = null;

        // Listeners are removed so the views stop referencing the activity through the anonymous
        // classes.
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddBank.setOnClickListener(null);
        viewAddBank = null;
    }
}
