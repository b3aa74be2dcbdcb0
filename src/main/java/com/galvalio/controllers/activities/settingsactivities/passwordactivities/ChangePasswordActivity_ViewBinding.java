/*
 * Binds ChangePasswordActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's field. It also wires five clickable views to the activity's methods: back,
 * the two show/hide labels, submit and the outer layout. Every lookup is required, so a missing id
 * or a wrong view type throws during binding. Clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind then nulls every activity field and may
 * run only once.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View backView;

  private View showCurrentView;

  private View showNewView;

  private View submitView;

  private View mainLayoutView;

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the activity field,
    // remembered here, then given its listener.
    View view;
    // The description string goes into the exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'onClickBack'");
    // castView checks that the found view is a TextView before storing it; any other type throws.
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    backView = view;
    // Taps go through DebouncingOnClickListener, which debounces rapid repeats before calling
    // onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tvChangepasswordHeader = Utils.findRequiredViewAsType(source, R.id.tv_changepassword_header, "field 'tvChangepasswordHeader'", TextView.class);
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
    // The show label for the current password toggles masking through onShowCurrentPassword.
    view = Utils.findRequiredView(source, R.id.tv_showpassword, "field 'tvShowpassword' and method 'onShowCurrentPassword'");
    target.tvShowpassword = Utils.castView(view, R.id.tv_showpassword, "field 'tvShowpassword'", TextView.class);
    showCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowCurrentPassword();
      }
    });
    target.llEditCurrent = Utils.findRequiredViewAsType(source, R.id.ll_edit_current, "field 'llEditCurrent'", LinearLayout.class);
    // These fields are typed View, so the plain lookup needs no cast.
    target.vvCurrentLine = Utils.findRequiredView(source, R.id.vv_current_line, "field 'vvCurrentLine'");
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    // The show label for the new password toggles masking through onShowNewPassword.
    view = Utils.findRequiredView(source, R.id.tv_show_new_password, "field 'tvShowNewPassword' and method 'onShowNewPassword'");
    target.tvShowNewPassword = Utils.castView(view, R.id.tv_show_new_password, "field 'tvShowNewPassword'", TextView.class);
    showNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowNewPassword();
      }
    });
    target.llEditNew = Utils.findRequiredViewAsType(source, R.id.ll_edit_new, "field 'llEditNew'", LinearLayout.class);
    target.vvNewPassword = Utils.findRequiredView(source, R.id.vv_new_password, "field 'vvNewPassword'");
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.vvConfirmPwd = Utils.findRequiredView(source, R.id.vv_confirm_pwd, "field 'vvConfirmPwd'");
    // Submit calls changePassword, which starts validation and then the request; debouncing
    // reduces duplicate submits from a double tap.
    view = Utils.findRequiredView(source, R.id.btn_submit_change, "field 'btnSubmitChange' and method 'changePassword'");
    target.btnSubmitChange = Utils.castView(view, R.id.btn_submit_change, "field 'btnSubmitChange'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePassword();
      }
    });
    // A tap on the outer layout hides the keyboard, letting the user dismiss it by tapping outside
    // a field.
    view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
    target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutToHideKeyboard();
      }
    });
    // The toolbar is bound without a listener; the back action comes from tv_action_back.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.tvChangepasswordHeader = null;
    target.etCurrentPassword = null;
    target.tvShowpassword = null;
    target.llEditCurrent = null;
    target.vvCurrentLine = null;
    target.etNewPassword = null;
    target.tvShowNewPassword = null;
    target.llEditNew = null;
    target.vvNewPassword = null;
    target.etConfirmPassword = null;
    target.vvConfirmPwd = null;
    target.btnSubmitChange = null;
    target.llMainLayout = null;
    target.toolbar = null;

    // Listeners are removed through the kept references because the matching activity fields were
    // already cleared above.
    backView.setOnClickListener(null);
    backView = null;
    showCurrentView.setOnClickListener(null);
    showCurrentView = null;
    showNewView.setOnClickListener(null);
    showNewView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
