/*
 * Connects InputPinActivity to its layout: each field is looked up by view id, cast to its
 * declared type and assigned to the activity, and click and editor-action listeners forward to the
 * activity's handlers. The constructor does all lookups at bind time, and unbind reverses them: it
 * nulls the activity's fields and detaches every listener. The four kept View references exist
 * only so unbind can remove those listeners. A second unbind throws because the target is already
 * cleared.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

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

/**
 * Holds the target and the four listener-bearing views until unbind.
 */
public class InputPinActivity_ViewBinding implements Unbinder {
  private InputPinActivity target;

  private View tvActionBackView;

  private View edtPinInfoView;

  private View llCenteredView;

  private View tvForgetPinView;

  public InputPinActivity_ViewBinding(final InputPinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is absent from the layout, so
    // every bound view must exist in activity_set_new_pin.
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'clickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    tvActionBackView = view;
    // The debouncing listener filters repeated rapid clicks before calling clickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.tvLabelOtpScreenMesg = Utils.findRequiredViewAsType(source, R.id.tv_label_otp_screen_mesg, "field 'tvLabelOtpScreenMesg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_pin_info, "field 'edtPinInfo' and method 'onEditorAction'");
    target.edtPinInfo = Utils.castView(view, R.id.edt_pin_info, "field 'edtPinInfo'", EditText.class);
    edtPinInfoView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.edtPin1 = Utils.findRequiredViewAsType(source, R.id.edt_pin1, "field 'edtPin1'", TextView.class);
    target.edtPin2 = Utils.findRequiredViewAsType(source, R.id.edt_pin2, "field 'edtPin2'", TextView.class);
    target.edtPin3 = Utils.findRequiredViewAsType(source, R.id.edt_pin3, "field 'edtPin3'", TextView.class);
    target.edtPin4 = Utils.findRequiredViewAsType(source, R.id.edt_pin4, "field 'edtPin4'", TextView.class);
    // Tapping the centred row calls clickCenter, which focuses the hidden PIN field.
    view = Utils.findRequiredView(source, R.id.ll_centered, "field 'llCentered' and method 'clickCenter'");
    target.llCentered = Utils.castView(view, R.id.ll_centered, "field 'llCentered'", LinearLayout.class);
    llCenteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCenter();
      }
    });
    target.llEditpin = Utils.findRequiredViewAsType(source, R.id.ll_editpin, "field 'llEditpin'", LinearLayout.class);
    target.cl2faAuth1 = Utils.findRequiredViewAsType(source, R.id.cl_2fa_auth1, "field 'cl2faAuth1'", ConstraintLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tvPinHeader = Utils.findRequiredViewAsType(source, R.id.tv_pin_header, "field 'tvPinHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pin, "field 'tvForgetPin' and method 'clickForgetPin'");
    target.tvForgetPin = Utils.castView(view, R.id.tv_forget_pin, "field 'tvForgetPin'", TextView.class);
    tvForgetPinView = view;
    // Same debouncing click pattern, routed to clickForgetPin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForgetPin();
      }
    });
  }

  @Override
  public void unbind() {
    InputPinActivity target = this.target;
    // target is nulled on the first call, so this check makes a repeated unbind fail instead of
    // silently redoing work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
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
    target.tvScreenName = null;
    target.tvPinHeader = null;
    target.tvForgetPin = null;

    // Listeners are removed so the views no longer hold callbacks into the cleared activity.
    tvActionBackView.setOnClickListener(null);
    tvActionBackView = null;
    ((TextView) edtPinInfoView).setOnEditorActionListener(null);
    edtPinInfoView = null;
    llCenteredView.setOnClickListener(null);
    llCenteredView = null;
    tvForgetPinView.setOnClickListener(null);
    tvForgetPinView = null;
  }
}
