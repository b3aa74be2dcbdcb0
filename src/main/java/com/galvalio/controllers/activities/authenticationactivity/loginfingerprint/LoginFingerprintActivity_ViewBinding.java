/*
 * Binds the views of the fingerprint login layout to fields of LoginFingerprintActivity, routes
 * clicks on five of them to the activity's methods, and undoes all of it on unbind. The
 * constructor finds each required view by id in source and casts it to the field's type. It also
 * keeps the five clickable views in private fields so that unbind can detach their listeners
 * later. unbind works only once: a second call throws, because target is already null by then.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginfingerprint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LoginFingerprintActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginFingerprintActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View pinInfoView;

  private View fingerprintView;

  private View forgetPinView;

  private View loginButtonView;

  private View submitButtonView;

  /**
   * Each findRequiredView call fails with an error naming the field and method from its
   * description string if the id is missing from source, so the layout must contain all fourteen
   * ids. Every listener is a DebouncingOnClickListener, which ignores a click that arrives while
   * an earlier one is still pending.
   */
  public LoginFingerprintActivity_ViewBinding(final LoginFingerprintActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the edtPinInfo field and the onPinFocus click target.
    view = Utils.findRequiredView(source, R.id.edt_pin_info, "field 'edtPinInfo' and method 'onPinFocus'");
    target.edtPinInfo = Utils.castView(view, R.id.edt_pin_info, "field 'edtPinInfo'", EditText.class);
    pinInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinFocus();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_fingerprint, "field 'relativeLayout' and method 'validateWithTouchID'");
    target.relativeLayout = Utils.castView(view, R.id.rlv_fingerprint, "field 'relativeLayout'", RelativeLayout.class);
    fingerprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateWithTouchID();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pin, "field 'tvForgetPin' and method 'forgotPin'");
    target.tvForgetPin = Utils.castView(view, R.id.tv_forget_pin, "field 'tvForgetPin'", TextView.class);
    forgetPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPin();
      }
    });
    // These nine views get no listener, so only the field is set and no reference is kept for
    // unbind.
    target.edtPin1 = Utils.findRequiredViewAsType(source, R.id.edt_pin1, "field 'edtPin1'", TextView.class);
    target.edtPin2 = Utils.findRequiredViewAsType(source, R.id.edt_pin2, "field 'edtPin2'", TextView.class);
    target.edtPin3 = Utils.findRequiredViewAsType(source, R.id.edt_pin3, "field 'edtPin3'", TextView.class);
    target.edtPin4 = Utils.findRequiredViewAsType(source, R.id.edt_pin4, "field 'edtPin4'", TextView.class);
    target.tvTouchID = Utils.findRequiredViewAsType(source, R.id.tv_touch_id, "field 'tvTouchID'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvNotSupportdMsg = Utils.findRequiredViewAsType(source, R.id.tvNotSupportBio, "field 'tvNotSupportdMsg'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'noteTextView'", TextView.class);
    // btn_login goes to field loginBtn and method signUpButton, while btn_submit below goes to
    // btnLogin and signInButton, so match these by id, not by name.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginBtn' and method 'signUpButton'");
    target.loginBtn = Utils.castView(view, R.id.btn_login, "field 'loginBtn'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnLogin' and method 'signInButton'");
    // The cast to TextView succeeds for a Button as well, since Button extends TextView.
    target.btnLogin = Utils.castView(view, R.id.btn_submit, "field 'btnLogin'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second unbind hits the null check
    // and throws instead of clearing twice.
    LoginFingerprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.edtPinInfo = null;
    target.relativeLayout = null;
    target.tvForgetPin = null;
    target.edtPin1 = null;
    target.edtPin2 = null;
    target.edtPin3 = null;
    target.edtPin4 = null;
    target.tvTouchID = null;
    target.tvUsername = null;
    target.tvNotSupportdMsg = null;
    target.errorText = null;
    target.noteTextView = null;
    target.loginBtn = null;
    target.btnLogin = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so a listener left attached would keep the activity reachable from its view.
    pinInfoView.setOnClickListener(null);
    pinInfoView = null;
    fingerprintView.setOnClickListener(null);
    fingerprintView = null;
    forgetPinView.setOnClickListener(null);
    forgetPinView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
