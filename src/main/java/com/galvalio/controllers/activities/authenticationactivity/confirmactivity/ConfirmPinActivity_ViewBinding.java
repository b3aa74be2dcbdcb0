/*
 * Connects ConfirmPinActivity's layout to its fields and handlers. The constructor looks up each
 * required view by id and casts it into the activity field. The back text and the centered row get
 * DebouncingOnClickListeners calling clickBack and clickCenter. The PIN field gets an
 * OnEditorActionListener that forwards to onEditorAction and returns its result. The three views
 * with listeners are kept in private fields, so unbind can detach them after nulling every
 * activity field.
 */
package com.galvalio.controllers.activities.authenticationactivity.confirmactivity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ConfirmPinActivity_ViewBinding implements Unbinder {
  private ConfirmPinActivity target;

  private View viewTvActionBack;

  /**
   * Held only so unbind can clear the editor-action listener.
   */
  private View viewEdtPinInfo;

  private View viewLlCentered;

  public ConfirmPinActivity_ViewBinding(final ConfirmPinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing; castView throws on a wrong view type.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    viewTvActionBack = view;
    // Debouncing ignores quick repeat taps on back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tvPinHeader = Utils.findRequiredViewAsType(source, R.id.tv_pin_header, "field 'tvPinHeader'", TextView.class);
    target.tvLabelOtpScreenMesg = Utils.findRequiredViewAsType(source, R.id.tv_label_otp_screen_mesg, "field 'tvLabelOtpScreenMesg'", TextView.class);
    // The description names onEditorAction, so a missing PIN field is reported along with that
    // handler.
    view = Utils.findRequiredView(source, R.id.edt_pin_info, "field 'edtPinInfo' and method 'onEditorAction'");
    target.edtPinInfo = Utils.castView(view, R.id.edt_pin_info, "field 'edtPinInfo'", EditText.class);
    viewEdtPinInfo = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onEditorAction(textView, actionId, event);
      }
    });
    // These indicator views have no listener, so they are found and cast in one step.
    target.edtPin1 = Utils.findRequiredViewAsType(source, R.id.edt_pin1, "field 'edtPin1'", TextView.class);
    target.edtPin2 = Utils.findRequiredViewAsType(source, R.id.edt_pin2, "field 'edtPin2'", TextView.class);
    target.edtPin3 = Utils.findRequiredViewAsType(source, R.id.edt_pin3, "field 'edtPin3'", TextView.class);
    target.edtPin4 = Utils.findRequiredViewAsType(source, R.id.edt_pin4, "field 'edtPin4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_centered, "field 'llCentered' and method 'clickCenter'");
    target.llCentered = Utils.castView(view, R.id.ll_centered, "field 'llCentered'", LinearLayout.class);
    viewLlCentered = view;
    // Debouncing ignores quick repeat taps on the indicator row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCenter();
      }
    });
    target.llEditpin = Utils.findRequiredViewAsType(source, R.id.ll_editpin, "field 'llEditpin'", LinearLayout.class);
    target.cl2faAuth1 = Utils.findRequiredViewAsType(source, R.id.cl_2fa_auth1, "field 'cl2faAuth1'", ConstraintLayout.class);
    // Each remaining field is filled the same way, and any missing id throws before the activity
    // can use it.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmPinActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvActionBack = null;
    target.tvScreenName = null;
    target.tvPinHeader = null;
    target.tvLabelOtpScreenMesg = null;
    target.edtPinInfo = null;
    target.edtPin1 = null;
    target.edtPin2 = null;
    target.edtPin3 = null;
    target.edtPin4 = null;
    target.llCentered = null;
    target.llEditpin = null;
    target.cl2faAuth1 = null;
    target.parent = null;

    viewTvActionBack.setOnClickListener(null);
    viewTvActionBack = null;
    ((TextView) viewEdtPinInfo).setOnEditorActionListener(null);
    viewEdtPinInfo = null;
    viewLlCentered.setOnClickListener(null);
    viewLlCentered = null;
  }
}
