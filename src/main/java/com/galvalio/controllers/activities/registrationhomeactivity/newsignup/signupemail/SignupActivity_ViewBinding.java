/*
 * Connects SignupActivity to its views: the constructor looks up each required view by id, casts
 * it into the activity's field, and gives four of them a debouncing click listener that calls
 * clickBack, onContinue, setTvShowpassword or clickOutToHideKeyboard. The clickable views are kept
 * here so unbind can detach their listeners. unbind nulls every field and listener and may be
 * called only once.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    /**
     * Kept only so unbind can remove the listeners; views without a click handler need no
     * reference here.
     */
    private View clickBackView;
    private View continueView;
    private View showPasswordView;
        private View mainLayoutView;

        /**
         * findRequiredView and findRequiredViewAsType fail, naming the field in the description
         * string, when an id is missing from source, so every listed id must exist in the layout.
         */
        public SignupActivity_ViewBinding(SignupActivity target, View source) {
            this.target = target;

            View view;
            view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
            target.tvClickBack =  Utils.castView(view,R.id.tv_click_back, "field " +
                    "'tvClickBack'", TextView.class);
            clickBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view5) {
                    target.clickBack();
                }
            });
            target.ivAppLogo = Utils.findRequiredViewAsType(source,R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
            target.tbToolbarLogin = Utils.findRequiredViewAsType(source,R.id.tb_toolbar, "field 'tbToolbarLogin'",
                    Toolbar.class);
            target.tvWelcomeText = Utils.findRequiredViewAsType(source,R.id.tv_welcome_text, "field 'tvWelcomeText'",
                    TextView.class);
            target.etEmail = Utils.findRequiredViewAsType(source,R.id.et_email, "field 'etEmail'", EditText.class);
            target.etPassword = Utils.findRequiredViewAsType(source,R.id.et_password, "field 'etPassword'",
                    EditText.class);
            target.etConfirmPassword = Utils.findRequiredViewAsType(source,R.id.et_confirm_password, "field 'etConfirmPassword'",
                    EditText.class);
            view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
            target.btnContinue =  Utils.castView(view,R.id.btn_continue, "field 'btnContinue'",
                    Button.class);
            continueView = view;
            // The debouncing listener drops clicks that arrive before it re-enables itself on the
            // main thread, so a quick double tap on Continue leads to one onContinue call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view5) {
                    target.onContinue();
                }
            });
            view = Utils.findRequiredView(source, R.id.tv_showpassword, "field 'tvShowpassword' and method 'setTvShowpassword'");
            target.tvShowpassword =  Utils.castView(view,R.id.tv_showpassword, "field 'tvShowpassword'",
                    TextView.class);
            showPasswordView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view5) {
                    // The clicked view is passed through, though setTvShowpassword does not read
                    // it.
                    target.setTvShowpassword(view5);
                }
            });
            target.etReferraltoken = Utils.findRequiredViewAsType(source,R.id.et_token, "field 'etReferraltoken'", EditText.class);
            target.tvMessageReferralRoken = Utils.findRequiredViewAsType(source,R.id.tv_mag, "field 'tvMessageReferralRoken'",
                    TextView.class);
            // Taps on the outer layout hide the keyboard; taps taken by child views such as the
            // text fields do not reach this listener.
            view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
            target.llMainLayout =  Utils.castView(view,R.id.ll_main_layout, "field 'llMainLayout'",
                    LinearLayout.class);
            mainLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view5) {
                    target.clickOutToHideKeyboard();
                }
            });
        }

        /**
         * target is cleared first, so a second call fails at the null check; listeners are removed
         * before their views are dropped.
         */
        @Override
    public void unbind() {
        SignupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClickBack = null;
        target.ivAppLogo = null;
        target.tbToolbarLogin = null;
        target.tvWelcomeText = null;
        target.etEmail = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.btnContinue = null;
        target.tvShowpassword = null;
        target.etReferraltoken = null;
        target.tvMessageReferralRoken = null;
        target.llMainLayout = null;

        clickBackView.setOnClickListener(null);
        clickBackView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
        mainLayoutView.setOnClickListener(null);
        mainLayoutView = null;
    }
}
