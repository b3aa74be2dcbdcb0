/*
 * Connects SignUpPhone's views to its fields and click handlers. The constructor finds each view
 * by id in the given root, casts it into the activity's matching field and, for seven of them,
 * sets a listener that calls one activity method. Those seven views are kept so unbind can remove
 * the listeners, then every field is nulled and the activity holds no view references. unbind may
 * run only once.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignUpPhone_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a second unbind is detected.
     */
    private SignUpPhone target;
    /**
     * Views with a click listener are kept only so unbind can remove it.
     */
    private View clickBackView;
    private View continueView;
    private View countryCodeView;
    private View mainLayoutView;
    private View submitCodeView;
    private View cancelView;
    private View sendCodeView;

    public SignUpPhone_ViewBinding(final SignUpPhone target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout; the description names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
        target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
        this.clickBackView = view;
        // DebouncingOnClickListener drops further clicks on any such listener until the main
        // thread has run once more, so a double tap does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        this.continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onContinue();
            }
        });
        // The dial code label is a TextView that acts as a button opening the country picker.
        view = Utils.findRequiredView(source, R.id.et_country_code, "field 'etCountryCode' and method 'selectCode'");
        target.etCountryCode = Utils.castView(view, R.id.et_country_code, "field 'etCountryCode'", TextView.class);
        this.countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.selectCode();
            }
        });
        // Views without click handlers are found and cast in one step and are not kept for unbind.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        // Taps on the root layout hide the keyboard.
        view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
        target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", RelativeLayout.class);
        this.mainLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.clickOutToHideKeyboard();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onSendCode'");
        target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
        this.sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onSendCode();
            }
        });
        target.etEnterCode = Utils.findRequiredViewAsType(source, R.id.et_enter_code, "field 'etEnterCode'", EditText.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_submit_code, "field 'linearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_code, "field 'submitCode' and method 'onSubmitCode'");
        target.submitCode = Utils.castView(view, R.id.btn_submit_code, "field 'submitCode'", Button.class);
        this.submitCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onSubmitCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'vtbCancel' and method 'onCancel'");
        target.vtbCancel = Utils.castView(view, R.id.btn_cancel, "field 'vtbCancel'", Button.class);
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpPhone target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvClickBack = null;
        target.btnContinue = null;
        target.etCountryCode = null;
        target.etPhoneNumber = null;
        target.llMainLayout = null;
        target.btnSendCode = null;
        target.etEnterCode = null;
        target.linearLayout = null;
        target.submitCode = null;
        target.vtbCancel = null;
        // Listeners are cleared because each anonymous listener holds the activity through the
        // captured final target.
        this.clickBackView.setOnClickListener(null);
        this.clickBackView = null;
        this.continueView.setOnClickListener(null);
        this.continueView = null;
        this.countryCodeView.setOnClickListener(null);
        this.countryCodeView = null;
        this.mainLayoutView.setOnClickListener(null);
        this.mainLayoutView = null;
        this.sendCodeView.setOnClickListener(null);
        this.sendCodeView = null;
        this.submitCodeView.setOnClickListener(null);
        this.submitCodeView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
