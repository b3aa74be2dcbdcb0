package com.galvalio.controllers.activities.twofaverification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * Connects TradeTransactionVerification's heading, continue button, resend label and code field to
 * their layout ids, and routes clicks on continue, resend and the back label to onContinueClick,
 * clickResend and onBackClick. The three clickable views are held here so unbind can detach their
 * listeners; the back label has no field on the activity.
 */
public class TradeTransactionVerification_ViewBinding implements Unbinder {
  private TradeTransactionVerification target;

  private View continueView;
  private View resendView;
  private View backView;

  public TradeTransactionVerification_ViewBinding(final TradeTransactionVerification target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout.
    target.headingText = Utils.findRequiredViewAsType(source, R.id.tv_label_otp_screen_mesg, "field 'headingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend_otp, "field 'tvResendOTP' and method 'clickResend'");
    target.tvResendOTP = Utils.castView(view, R.id.tv_resend_otp, "field 'tvResendOTP'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickResend();
      }
    });
    target.edtPinInfo = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'edtPinInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    TradeTransactionVerification target = this.target;
    // Calling unbind twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingText = null;
    target.btnContinue = null;
    target.tvResendOTP = null;
    target.edtPinInfo = null;

    // Detaching listeners drops the references the anonymous listeners hold to the activity.
    continueView.setOnClickListener(null);
    continueView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
