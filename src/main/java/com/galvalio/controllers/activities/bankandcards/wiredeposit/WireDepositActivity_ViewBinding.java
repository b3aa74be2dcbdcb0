/*
 * Binds WireDepositActivity's view fields by looking up each id in the given root view, and routes
 * taps on the back text to clickBack. Each required lookup throws if the id is absent or the view
 * has another type, and the quoted description goes into the error message. unbind reverses the
 * binding and can run only once.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WireDepositActivity_ViewBinding implements Unbinder {
    private WireDepositActivity target;
    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    private View actionBackView;

    public WireDepositActivity_ViewBinding(final WireDepositActivity target, View view) {
        this.target = target;
        View sourceView;
        sourceView = Utils.findRequiredView(view, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
        target.tvActionBack = Utils.castView(sourceView, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
        this.actionBackView = sourceView;
        // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
        // pending. A double tap therefore runs clickBack only once.
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
        target.tvReferenceNumber = Utils.findRequiredViewAsType(view, R.id.tv_reference_number_val,
                "field 'tvReferenceNumber'",
                TextView.class);
        target.tvRefNumberTextDes = Utils.findRequiredViewAsType(view, R.id.tv_reference_number_text, "field 'tvRefNumberTextDes'",
                TextView.class);
        target.tvWireNote = Utils.findRequiredViewAsType(view, R.id.tv_wire_note, "field 'tvWireNote'",
                TextView.class);
        target.llSwiftCode = Utils.findRequiredViewAsType(view, R.id.ll_swift_number, "field 'llSwiftCode'",
                LinearLayout.class);
        target.llRoutingNumber = Utils.findRequiredViewAsType(view, R.id.ll_routing_number, "field 'llRoutingNumber'",
                LinearLayout.class);
        target.llBankIntermediary = Utils.findRequiredViewAsType(view, R.id.ll_bank_intermediary, "field 'llBankIntermediary'",
                LinearLayout.class);
        target.llBankAddressIntermediary = Utils.findRequiredViewAsType(view, R.id.ll_bank_address_intermediary, "field 'llBankAddressIntermediary'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        WireDepositActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so the guard above catches any repeat call.
            this.target = null;
            target.tvActionBack = null;
            target.tvReferenceNumber = null;
            target.tvRefNumberTextDes = null;
            target.tvWireNote = null;
            target.llSwiftCode = null;
            target.llRoutingNumber = null;
            target.llBankIntermediary = null;
            target.llBankAddressIntermediary = null;
            // Clearing the listener drops the anonymous class's reference to the activity captured
            // in the constructor.
            this.actionBackView.setOnClickListener(null);
            this.actionBackView = null;
        }
    }
}
