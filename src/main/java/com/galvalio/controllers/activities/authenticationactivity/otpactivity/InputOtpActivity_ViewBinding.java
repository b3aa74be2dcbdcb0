/*
 * Binds the OTP screen's layout views to InputOtpActivity fields and sends clicks on the back
 * label to clickBack, then clears everything on unbind. Only tv_click_back gets a listener, so it
 * is the one view reference kept for unbind. A second unbind throws.
 */
package com.galvalio.controllers.activities.authenticationactivity.otpactivity;

import android.view.View;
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

public class InputOtpActivity_ViewBinding implements Unbinder {
  private InputOtpActivity target;

  private View clickBackView;

  /**
   * Each id must exist in source, or the lookup fails with an error naming the field. Note that
   * the code field is found by et_pin, not by a name matching edtPinInfo.
   */
  public InputOtpActivity_ViewBinding(final InputOtpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.ivLoginlogo = Utils.findRequiredViewAsType(source, R.id.iv_loginlogo, "field 'ivLoginlogo'", ImageView.class);
    target.rlayouttop = Utils.findRequiredViewAsType(source, R.id.rlayouttop, "field 'rlayouttop'", RelativeLayout.class);
    target.edtPinInfo = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'edtPinInfo'", EditText.class);
    target.llEditpin = Utils.findRequiredViewAsType(source, R.id.ll_editpin, "field 'llEditpin'", LinearLayout.class);
    target.rlayoutlogintop = Utils.findRequiredViewAsType(source, R.id.rlayoutlogintop, "field 'rlayoutlogintop'", RelativeLayout.class);
    target.tvLabelOtpScreenMesg = Utils.findRequiredViewAsType(source, R.id.tv_label_otp_screen_mesg, "field 'tvLabelOtpScreenMesg'", TextView.class);
  }

  @Override
  public void unbind() {
    InputOtpActivity target = this.target;
    // Clearing target first makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.tbToolbarLogin = null;
    target.ivLoginlogo = null;
    target.rlayouttop = null;
    target.edtPinInfo = null;
    target.llEditpin = null;
    target.rlayoutlogintop = null;
    target.tvLabelOtpScreenMesg = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}
