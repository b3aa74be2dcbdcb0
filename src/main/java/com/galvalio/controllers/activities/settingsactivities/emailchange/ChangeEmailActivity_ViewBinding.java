/*
 * Connects ChangeEmailActivity's view fields to the views of its layout and routes clicks to its
 * methods. The constructor looks each id up under source, casts the view to the field's type and
 * stores it on the target. The back label, submit button and main layout also get debounced click
 * listeners that call clickBack, changeEmail and hideInputBox. Those three clickable views are
 * kept in their own fields so unbind can remove their listeners. unbind can run only once: it
 * nulls every target field and listener, and a second call throws IllegalStateException.
 */
package com.galvalio.controllers.activities.settingsactivities.emailchange;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
    private ChangeEmailActivity target;

    private View viewSubmitChange;
    private View viewMainLayout;
    private View viewActionBack;

    public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredView throws with this description
        // text, so a layout change that drops a view fails at bind time instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
        target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
        viewActionBack = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the back label
        // does not run clickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
        target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvChangepasswordHeader = Utils.findRequiredViewAsType(source, R.id.tv_changepassword_header, "field 'tvChangepasswordHeader'", TextView.class);
        target.tvCurrentLabel = Utils.findRequiredViewAsType(source, R.id.tv_current_label, "field 'tvCurrentLabel'", TextView.class);
        target.tvCurrentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'tvCurrentEmail'", TextView.class);
        target.llEditCurrent = Utils.findRequiredViewAsType(source, R.id.ll_edit_current, "field 'llEditCurrent'", LinearLayout.class);
        // Separator lines are bound as plain View because no widget-specific calls are made on
        // them.
        target.vvCurrentLine = Utils.findRequiredView(source, R.id.vv_current_line, "field 'vvCurrentLine'");
        target.etNewEmail = Utils.findRequiredViewAsType(source, R.id.et_new_email, "field 'etNewEmail'", EditText.class);
        target.llEditNew = Utils.findRequiredViewAsType(source, R.id.ll_edit_new, "field 'llEditNew'", LinearLayout.class);
        target.vvNewPassword = Utils.findRequiredView(source, R.id.vv_new_password, "field 'vvNewPassword'");
        target.etConfirmEmail = Utils.findRequiredViewAsType(source, R.id.et_confirm_email, "field 'etConfirmEmail'", EditText.class);
        target.vvConfirmPwd = Utils.findRequiredView(source, R.id.vv_confirm_pwd, "field 'vvConfirmPwd'");
        view = Utils.findRequiredView(source, R.id.btn_submit_change, "field 'btnSubmitChange' and method 'changeEmail'");
        target.btnSubmitChange = Utils.castView(view, R.id.btn_submit_change, "field 'btnSubmitChange'", Button.class);
        viewSubmitChange = view;
        // The same debouncing keeps a quick double tap on submit from sending two changeEmail
        // calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeEmail();
            }
        });
        // The whole main layout is clickable, so any tap that misses the inputs and button reaches
        // hideInputBox.
        view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'hideInputBox'");
        target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
        viewMainLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideInputBox();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeEmailActivity target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBack = null;
        target.tvScreenName = null;
        target.toolbar = null;
        target.tvChangepasswordHeader = null;
        target.tvCurrentLabel = null;
        target.tvCurrentEmail = null;
        target.llEditCurrent = null;
        target.vvCurrentLine = null;
        target.etNewEmail = null;
        target.llEditNew = null;
        target.vvNewPassword = null;
        target.etConfirmEmail = null;
        target.vvConfirmPwd = null;
        target.btnSubmitChange = null;
        target.llMainLayout = null;

        // Removing the anonymous listeners drops their references to the old activity, which they
        // hold through target.
        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
        viewSubmitChange.setOnClickListener(null);
        viewSubmitChange = null;
        viewMainLayout.setOnClickListener(null);
        viewMainLayout = null;
    }
}
