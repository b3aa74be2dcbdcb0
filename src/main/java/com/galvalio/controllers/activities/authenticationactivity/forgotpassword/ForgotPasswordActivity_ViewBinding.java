/*
 * Binder that finds each required view of ForgotPasswordActivity by id, stores it in the
 * activity's fields and attaches three debounced click listeners, which call clickBack,
 * forgetPassword and hideInputBox. Utils.findRequiredView fails when an id is missing from the
 * inflated layout, so the layout must contain every id listed here. unbind clears the fields and
 * listeners and can run only once; a second call throws IllegalStateException.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View clickBackView;
    private View continueView;
    private View mainLayoutView;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
        target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
        clickBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
        target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
        target.tvSocialcodeValidText = Utils.findRequiredViewAsType(source, R.id.tv_socialcode_valid_text, "field 'tvSocialcodeValidText'", TextView.class);
        target.etEmailOtp = Utils.findRequiredViewAsType(source, R.id.et_email_otp, "field 'etEmailOtp'", EditText.class);
        target.vvSocialCode = Utils.findRequiredView(source, R.id.vv_social_code, "field 'vvSocialCode'");
        target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'forgetPassword'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        continueView = view;
        // Debounced, so a quick double tap on continue calls forgetPassword once rather than
        // sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPassword();
            }
        });
        // The whole root layout is a tap target that hides the keyboard.
        view = Utils.findRequiredView(source, R.id.rl_main_layout, "field 'rlMainLayout' and method 'hideInputBox'");
        target.rlMainLayout = Utils.castView(view, R.id.rl_main_layout, "field 'rlMainLayout'", RelativeLayout.class);
        mainLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideInputBox();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the null check above makes any later unbind fail at once.
        this.target = null;

        target.tvClickBack = null;
        target.ivAppLogo = null;
        target.tbToolbarLogin = null;
        target.tvSocialcodeValidText = null;
        target.etEmailOtp = null;
        target.vvSocialCode = null;
        target.llMainLayout = null;
        target.btnContinue = null;
        target.rlMainLayout = null;

        clickBackView.setOnClickListener(null);
        clickBackView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        mainLayoutView.setOnClickListener(null);
        mainLayoutView = null;
    }
}
