/*
 * Connects ChangePhoneActivity's package-visible view fields to views in the inflated layout, and
 * routes three clicks to it: the back text to clickBack, the submit button to changePhone and the
 * root layout to hideInputBox. The constructor resolves each id against source. It keeps the three
 * clickable views in its own fields so that unbind can later detach their listeners and null every
 * activity field it set.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangePhoneActivity target;

  private View viewActionBack;

  private View viewSubmitChange;

  private View viewMainLayout;

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from the layout, so a renamed id or field must be changed here as well.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    // castView checks that the found view is a TextView; the same object is kept in viewActionBack
    // so its listener can be removed later.
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewActionBack = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been dispatched, so a fast double tap reaches clickBack once.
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
    target.tvCurrentPhone = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'tvCurrentPhone'", TextView.class);
    target.llEditCurrent = Utils.findRequiredViewAsType(source, R.id.ll_edit_current, "field 'llEditCurrent'", LinearLayout.class);
    // Plain View fields need no cast, only the presence check.
    target.vvCurrentLine = Utils.findRequiredView(source, R.id.vv_current_line, "field 'vvCurrentLine'");
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.llEditNew = Utils.findRequiredViewAsType(source, R.id.ll_edit_new, "field 'llEditNew'", LinearLayout.class);
    target.vvNewPassword = Utils.findRequiredView(source, R.id.vv_new_password, "field 'vvNewPassword'");
    view = Utils.findRequiredView(source, R.id.btn_submit_change, "field 'btnSubmitChange' and method 'changePhone'");
    target.btnSubmitChange = Utils.castView(view, R.id.btn_submit_change, "field 'btnSubmitChange'", Button.class);
    viewSubmitChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'hideInputBox'");
    target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
    viewMainLayout = view;
    // A tap anywhere on the root layout that no child consumes hides the keyboard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideInputBox();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Makes unbind one-shot: the target reference is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScreenName = null;
    target.toolbar = null;
    target.tvChangepasswordHeader = null;
    target.tvCurrentLabel = null;
    target.tvCurrentPhone = null;
    target.llEditCurrent = null;
    target.vvCurrentLine = null;
    target.etNewPhone = null;
    target.llEditNew = null;
    target.vvNewPassword = null;
    target.btnSubmitChange = null;
    target.llMainLayout = null;

    // Listeners are removed so the views stop holding the activity through the anonymous classes
    // that capture target.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewSubmitChange.setOnClickListener(null);
    viewSubmitChange = null;
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
  }
}
