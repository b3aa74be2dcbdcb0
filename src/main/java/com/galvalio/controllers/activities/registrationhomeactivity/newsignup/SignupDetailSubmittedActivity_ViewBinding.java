/*
 * Looks up five display views and the continue button in SignupDetailSubmittedActivity's layout
 * and sends button clicks to onContinue. unbind nulls them all, drops the listener and throws on a
 * repeat call.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignupDetailSubmittedActivity_ViewBinding implements Unbinder {
  private SignupDetailSubmittedActivity target;

  /**
   * Only the button needs a kept reference, because it is the only view given a listener.
   */
  private View viewContinue;

  public SignupDetailSubmittedActivity_ViewBinding(final SignupDetailSubmittedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so all five views must
    // exist in the inflated layout.
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    target.tvWelcomeText3 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_3, "field 'tvWelcomeText3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SignupDetailSubmittedActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.tvWelcomeText3 = null;
    target.btnContinue = null;

    // The listener is removed through viewContinue because target.btnContinue was nulled above.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
