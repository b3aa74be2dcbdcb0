/*
 * Connects ResetPasswordActivity's fields to the views of its layout by id and routes clicks on
 * four of them to the activity's handlers. The constructor looks up each view and throws if one is
 * missing or of the wrong type. The four clickable views also get a debouncing click listener and
 * are kept in private fields so unbind can detach them. unbind clears the activity's fields and
 * the listeners, and a second call throws.
 */
package com.galvalio.controllers.activities.authenticationactivity.resetpassword;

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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ResetPasswordActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewActionBack;

  private View viewShowNewPassword;

  private View viewSubmitChange;

  private View viewMainLayout;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing, naming both
    // the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_show_new_password, "field 'tvShowNewPassword' and method 'clickTogglePassword'");
    target.tvShowNewPassword = Utils.castView(view, R.id.tv_show_new_password, "field 'tvShowNewPassword'", TextView.class);
    viewShowNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTogglePassword();
      }
    });
    target.llEditNew = Utils.findRequiredViewAsType(source, R.id.ll_edit_new, "field 'llEditNew'", LinearLayout.class);
    // The divider views are bound as plain View, so no cast or type check is made.
    target.vvNewPassword = Utils.findRequiredView(source, R.id.vv_new_password, "field 'vvNewPassword'");
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.vvConfirmPwd = Utils.findRequiredView(source, R.id.vv_confirm_pwd, "field 'vvConfirmPwd'");
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_change, "field 'btnSubmitChange' and method 'clickSubmitChange'");
    target.btnSubmitChange = Utils.castView(view, R.id.btn_submit_change, "field 'btnSubmitChange'", Button.class);
    viewSubmitChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmitChange();
      }
    });
    // Tapping the root layout calls hideInputBox, which dismisses the keyboard when the user taps
    // outside the fields.
    view = Utils.findRequiredView(source, R.id.rl_main_layout, "field 'rlMainLayout' and method 'hideInputBox'");
    target.rlMainLayout = Utils.castView(view, R.id.rl_main_layout, "field 'rlMainLayout'", RelativeLayout.class);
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
    ResetPasswordActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.ivAppLogo = null;
    target.toolbar = null;
    target.tvScreenName = null;
    target.etNewPassword = null;
    target.tvShowNewPassword = null;
    target.llEditNew = null;
    target.vvNewPassword = null;
    target.etConfirmPassword = null;
    target.vvConfirmPwd = null;
    target.llMainLayout = null;
    target.btnSubmitChange = null;
    target.rlMainLayout = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // a reference to it.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewShowNewPassword.setOnClickListener(null);
    viewShowNewPassword = null;
    viewSubmitChange.setOnClickListener(null);
    viewSubmitChange = null;
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
  }
}
