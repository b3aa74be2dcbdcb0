/*
 * Connects SignUpStep1Activity to its layout for ButterKnife. The constructor looks up each view
 * by id, stores it in the activity's package-private field, and attaches click and keyboard-action
 * listeners that call the activity's handlers. Views that carry listeners are also kept in this
 * object's own fields, so unbind can detach those listeners later. ButterKnife.bind in onCreate
 * constructs this object, and unbind reverses the work once; a second unbind throws.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

import android.view.KeyEvent;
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

public class SignUpStep1Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private SignUpStep1Activity target;

    /**
     * Only views that receive listeners are kept here, so unbind can remove the listeners without
     * looking the views up again.
     */
    private View viewClickBack;
    private View viewDob;
    private View viewContinue;
    private View viewLastName;
    private View viewMainLayout;
    private View viewGender;

    public SignUpStep1Activity_ViewBinding(final SignUpStep1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
        target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
        viewClickBack = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // on back or Continue runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
        target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
        target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
        target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onSelectDateofBirth'");
        target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", EditText.class);
        viewDob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectDateofBirth();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        viewContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinue();
            }
        });
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName' and method 'onNextFirstName'");
        target.etLastName = Utils.castView(view, R.id.et_last_name, "field 'etLastName'", EditText.class);
        viewLastName = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return target.onNextFirstName(v, actionId, event);
            }
        });
        // Tapping the background layout hides the keyboard.
        view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
        target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
        viewMainLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOutToHideKeyboard();
            }
        });
        target.llMainScrollview = Utils.findRequiredViewAsType(source, R.id.ll_main_scrollview, "field 'llMainScrollview'", ScrollView.class);
        // The gender field gets two bindings: a tap opens the gender popup through selectGender,
        // and its keyboard action goes to onEditorAction.
        view = Utils.findRequiredView(source, R.id.et_gender, "field 'etGender', method 'selectGender', and method 'onEditorAction'");
        target.etGender = Utils.castView(view, R.id.et_gender, "field 'etGender'", EditText.class);
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectGender();
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return target.onEditorAction(v, actionId, event);
            }
        });
    }

    @Override
    public void unbind() {
        // target is read and cleared first, so a second call fails at once instead of nulling the
        // fields twice.
        SignUpStep1Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be garbage-collected once the activity is
        // gone.
        target.tvClickBack = null;
        target.ivAppLogo = null;
        target.tbToolbarLogin = null;
        target.tvWelcomeText = null;
        target.tvWelcomeText1 = null;
        target.etDob = null;
        target.btnContinue = null;
        target.etFirstName = null;
        target.etLastName = null;
        target.llMainLayout = null;
        target.llMainScrollview = null;
        target.etGender = null;

        // Each listener holds the target, so removing it stops events from reaching the activity
        // after unbind.
        viewClickBack.setOnClickListener(null);
        viewClickBack = null;
        viewDob.setOnClickListener(null);
        viewDob = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        ((TextView) viewLastName).setOnEditorActionListener(null);
        viewLastName = null;
        viewMainLayout.setOnClickListener(null);
        viewMainLayout = null;
        // The gender field had both a click listener and an editor-action listener, so both are
        // removed.
        viewGender.setOnClickListener(null);
        ((TextView) viewGender).setOnEditorActionListener(null);
        viewGender = null;
    }
}
