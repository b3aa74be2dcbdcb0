/*
 * Connects LoginActivity's package-private view fields and click handlers to the layout that the
 * activity set, in the form ButterKnife.bind uses for this target. The constructor looks up each
 * id, failing if a view is missing or has the wrong type, assigns the field, and keeps each
 * clickable view so that unbind can detach its listener. unbind may run only once; it nulls the
 * activity's fields and the stored views.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // The description string appears in ButterKnife's error message if the view is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
        target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
        this.clickBackView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps call clickBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        // These views have no click handler, so only the field is set and no reference is kept for
        // unbind.
        target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
        target.ivLogoCz = Utils.findRequiredViewAsType(source, R.id.iv_logo_cz, "field 'ivLogoCz'", ImageView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scrollView'", ScrollView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'clickForgetPassword'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        this.forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickForgetPassword();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSignin' and method 'onSignIn'");
        target.btnSignin = Utils.castView(view, R.id.btn_signin, "field 'btnSignin'", Button.class);
        this.signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The sign-in click goes to onSignIn, which clears the session and starts the
                // login request.
                target.onSignIn();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_showpassword, "field 'tvShowpassword' and method 'setTvShowpassword'");
        target.tvShowpassword = Utils.castView(view, R.id.tv_showpassword, "field 'tvShowpassword'", TextView.class);
        this.showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on as the parameter of setTvShowpassword.
                target.setTvShowpassword(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
        target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
        this.mainLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOutToHideKeyboard();
            }
        });

        // tv_resend_otp has no field in LoginActivity, so it is kept here only so that its
        // listener can be detached later.
        view = Utils.findRequiredView(source, R.id.tv_resend_otp, "method 'clickEmail'");
        this.resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEmail();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClickBack = null;
        target.tbToolbarLogin = null;
        target.ivLogoCz = null;
        target.etEmail = null;
        target.scrollView = null;
        target.etPassword = null;
        target.tvForgetPassword = null;
        target.btnSignin = null;
        target.tvShowpassword = null;
        target.llMainLayout = null;

        // Listeners are removed, not just dereferenced, because each anonymous listener captures
        // the activity passed to the constructor.
        this.clickBackView.setOnClickListener(null);
        this.clickBackView = null;
        this.forgetPasswordView.setOnClickListener(null);
        this.forgetPasswordView = null;
        this.signInView.setOnClickListener(null);
        this.signInView = null;
        this.showPasswordView.setOnClickListener(null);
        this.showPasswordView = null;
        this.mainLayoutView.setOnClickListener(null);
        this.mainLayoutView = null;
        this.resendOtpView.setOnClickListener(null);
        this.resendOtpView = null;
    }

    /**
     * Clickable views kept only so that unbind can clear their listeners.
     */
    private View clickBackView;
    private View forgetPasswordView;
    private View signInView;
    private View showPasswordView;
    private View mainLayoutView;
    private View resendOtpView;
}
