/*
 * Connects ChangeProfileInfoActivity's package-visible fields to the views of its layout and
 * routes three clicks to it: the back text to clickBack, the submit button to updateProfile and
 * the root layout to hideInputBox. The constructor looks up every id in source and fails at once
 * if one is missing or has the wrong type. The clickable views are kept here so that unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.galvalio.controllers.activities.settingsactivities.profilechange;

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

public class ChangeProfileInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ChangeProfileInfoActivity target;

  private View viewActionBack;

  private View viewSubmitChange;

  private View viewMainLayout;

  public ChangeProfileInfoActivity_ViewBinding(final ChangeProfileInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the IllegalStateException thrown when tv_action_back is
    // not in the layout, so it has to follow any rename of the id or the field.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // Debouncing drops a click that arrives before the previous click has been dispatched, so a
    // double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChangepasswordHeader = Utils.findRequiredViewAsType(source, R.id.tv_changepassword_header, "field 'tvChangepasswordHeader'", TextView.class);
    target.tvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_address_label, "field 'tvAddressLabel'", TextView.class);
    // The address field is cast to EditText, while the employment and income fields are cast to
    // TextView, so the layout must use matching view types or castView throws.
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tvCurrentAddress'", EditText.class);
    target.llEditCurrentAddress = Utils.findRequiredViewAsType(source, R.id.ll_edit_current_address, "field 'llEditCurrentAddress'", LinearLayout.class);
    // Divider views are bound as plain View, so only their presence is checked.
    target.vvCurrentLine = Utils.findRequiredView(source, R.id.vv_current_line, "field 'vvCurrentLine'");
    target.tvEmploymentLabel = Utils.findRequiredViewAsType(source, R.id.tv_employment_label, "field 'tvEmploymentLabel'", TextView.class);
    target.tvCurrentEmployment = Utils.findRequiredViewAsType(source, R.id.tv_current_employment, "field 'tvCurrentEmployment'", TextView.class);
    target.llEditEmployment = Utils.findRequiredViewAsType(source, R.id.ll_edit_employment, "field 'llEditEmployment'", LinearLayout.class);
    target.vvNewPassword = Utils.findRequiredView(source, R.id.vv_new_password, "field 'vvNewPassword'");
    target.tvAnnualincomeLabel = Utils.findRequiredViewAsType(source, R.id.tv_annualincome_label, "field 'tvAnnualincomeLabel'", TextView.class);
    target.tvCurrentAnnualincome = Utils.findRequiredViewAsType(source, R.id.tv_current_annualincome, "field 'tvCurrentAnnualincome'", TextView.class);
    target.llEditCurrent = Utils.findRequiredViewAsType(source, R.id.ll_edit_current, "field 'llEditCurrent'", LinearLayout.class);
    target.vvConfirmPwd = Utils.findRequiredView(source, R.id.vv_confirm_pwd, "field 'vvConfirmPwd'");
    // The submit button is both a field and the trigger for updateProfile, which reads the three
    // text fields bound above.
    view = Utils.findRequiredView(source, R.id.btn_submit_change, "field 'btnSubmitChange' and method 'updateProfile'");
    target.btnSubmitChange = Utils.castView(view, R.id.btn_submit_change, "field 'btnSubmitChange'", Button.class);
    viewSubmitChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateProfile();
      }
    });
    // A tap on the root layout that no child consumes hides the keyboard through hideInputBox.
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
    ChangeProfileInfoActivity target = this.target;
    // Guards against a second unbind; the reference is cleared before any field so a repeated call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the views are not reachable from the activity
    // after unbinding.
    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvChangepasswordHeader = null;
    target.tvAddressLabel = null;
    target.tvCurrentAddress = null;
    target.llEditCurrentAddress = null;
    target.vvCurrentLine = null;
    target.tvEmploymentLabel = null;
    target.tvCurrentEmployment = null;
    target.llEditEmployment = null;
    target.vvNewPassword = null;
    target.tvAnnualincomeLabel = null;
    target.tvCurrentAnnualincome = null;
    target.llEditCurrent = null;
    target.vvConfirmPwd = null;
    target.btnSubmitChange = null;
    target.llMainLayout = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous classes
    // that capture target.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewSubmitChange.setOnClickListener(null);
    viewSubmitChange = null;
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
  }
}
