/*
 * Binds an OrderCardActivity's layout views to its fields and routes seven clickable views to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each id in the given
 * source view and casts it to the field's type. For each clickable id it also keeps the view in a
 * field of its own, so unbind can later detach the listener. The constructor runs first, and
 * unbind may run only once per binding.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class OrderCardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the binding as cleared, which is what
     * unbind checks to reject a second call.
     */
    private OrderCardActivity target;
    /**
     * Kept only so unbind can remove the click listeners, since nulling the activity's fields
     * alone would not reach these views.
     */
    private View expiryDateView,
            firstClassView,
            expressView,
            hereView,
            submitView,
            cancelView,
            freezeDateView;

    public OrderCardActivity_ViewBinding(final OrderCardActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the target field, then
        // given a listener.
        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or of another type, so a layout change shows up at bind time rather than as a later null
        // field.
        target.llActivateCard = Utils.findRequiredViewAsType(source, R.id.ll_activate_card, "field 'llActivateCard'", LinearLayout.class);
        target.llOrderCard = Utils.findRequiredViewAsType(source, R.id.ll_order_card, "field 'llOrderCard'", LinearLayout.class);
        target.tvExpiryDateHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvExpiryDateHeading'", TextView.class);
        // Looked up untyped first because the same view is both cast into a field and given a
        // click listener; the quoted text names both in any lookup failure.
        view = Utils.findRequiredView(source, R.id.tv_expirydate, "field 'tvExpiridate' and method 'onDateClick'");
        target.tvExpiridate = Utils.castView(view, R.id.tv_expirydate, "field 'tvExpiridate'", TextView.class);
        expiryDateView = view;
        // The debouncing listener ignores a second tap that arrives before the main thread has
        // finished with the first, so a quick double tap runs onDateClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is the final constructor parameter captured here, so each listener keeps
                // the activity reachable until unbind removes it.
                target.onDateClick();
            }
        });
        target.tvTopDetails = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvTopDetails'", TextView.class);
        // Same lookup, cast and listener pattern as the expiry date view; a CheckBox toggles its
        // own checked state before its click listener runs, so onNormalCheckBoxClick sees the new
        // state.
        view = Utils.findRequiredView(source, R.id.checkBox1, "field 'cbFirtClass' and method 'onNormalCheckBoxClick'");
        target.cbFirtClass = Utils.castView(view, R.id.checkBox1, "field 'cbFirtClass'", CheckBox.class);
        firstClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNormalCheckBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.checkBox2, "field 'cbExpess' and method 'onExpressCheckBoxClick'");
        target.cbExpess = Utils.castView(view, R.id.checkBox2, "field 'cbExpess'", CheckBox.class);
        expressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onExpressCheckBoxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_here, "field 'tvHere' and method 'onHereTextClick'");
        target.tvHere = Utils.castView(view, R.id.tv_here, "field 'tvHere'", TextView.class);
        hereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onHereTextClick();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_moredetail, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitbtn'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitbtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancle' and method 'onCanclebtn'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancel, "field 'btnCancle'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCanclebtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_freeze_date, "field 'tvFreezeDate' and method 'onFreezeDateClick'");
        target.tvFreezeDate = Utils.castView(view, R.id.tv_freeze_date, "field 'tvFreezeDate'", TextView.class);
        freezeDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFreezeDateClick();
            }
        });
        target.llFreezeLayout = Utils.findRequiredViewAsType(source, R.id.ll_freeze_card, "field 'llFreezeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be nulled through it after
        // this.target is cleared.
        OrderCardActivity target = this.target;
        // Reached on a second unbind call, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.llActivateCard = null;
        target.llOrderCard = null;
        target.tvExpiryDateHeading = null;
        target.tvExpiridate = null;
        target.tvTopDetails = null;
        target.cbFirtClass = null;
        target.cbExpess = null;
        target.tvHere = null;
        target.tvMessage = null;
        target.btnSubmit = null;
        target.btnCancle = null;
        target.tvFreezeDate = null;
        target.llFreezeLayout = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep it reachable; the view fields are then nulled too.
        expiryDateView.setOnClickListener(null);
        expiryDateView = null;
        firstClassView.setOnClickListener(null);
        firstClassView = null;
        expressView.setOnClickListener(null);
        expressView = null;
        hereView.setOnClickListener(null);
        hereView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        freezeDateView.setOnClickListener(null);
        freezeDateView = null;
    }
}
