/*
 * Binds the views of the email OTP layout to EmailOtpActivity's fields and wires three debounced
 * click handlers to onClickBack, onClickContinue and onResendOtp. ButterKnife's Utils helpers
 * throw when a required view is missing from the layout. The clickable views are kept so that
 * unbind can detach their listeners; unbind also nulls the activity's fields and may run only
 * once.
 */
package com.galvalio.controllers.activities.authenticationactivity.emailotpactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class EmailOtpActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind sees null and throws.
     */
    private EmailOtpActivity target;

    private View clickBackView;

    private View continueView;

    private View resendView;

    public EmailOtpActivity_ViewBinding(final EmailOtpActivity activity, View view) {
        target = activity;

        // Reused for each clickable view in turn; its current value is copied into the matching
        // field before being reassigned.
        View view2;
        view2 = Utils.findRequiredView(view, R.id.tv_click_back, "field 'tvClickBack' and method 'onClickBack'");
        activity.tvClickBack = Utils.castView(view2, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
        clickBackView = view2;
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap on
        // back runs onClickBack once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClickBack();
            }
        });
        activity.tbToolbarLogin = Utils.findRequiredViewAsType(view, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
        view2 = Utils.findRequiredView(view, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
        activity.btnContinue = Utils.castView(view2, R.id.btn_continue, "field 'btnContinue'", Button.class);
        continueView = view2;
        // Debouncing here keeps a double tap from sending two verify requests.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClickContinue();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_resend_otp, "field 'tvResendOtp' and method 'onResendOtp'");
        activity.tvResendOtp = Utils.castView(view2, R.id.tv_resend_otp, "field 'tvResendOtp'", TextView.class);
        resendView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onResendOtp();
            }
        });
        activity.edtPinInfo = Utils.findRequiredViewAsType(view, R.id.et_pin, "field 'edtPinInfo'", EditText.class);
    }

    @Override
    public void unbind() {
        EmailOtpActivity activity = target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        activity.tvClickBack = null;
        activity.tbToolbarLogin = null;
        activity.btnContinue = null;
        activity.tvResendOtp = null;
        activity.edtPinInfo = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through their click handlers.
        clickBackView.setOnClickListener(null);
        clickBackView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
