/*
 * Connects the back text and continue button of SignupReadyToSubmitActivity: tv_click_back fills
 * tvClickBack and calls onBackPress, and btn_continue calls onContinue, both through debounced
 * listeners. A missing id throws while binding. unbind clears the field and listeners once and
 * throws if called again.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignupReadyToSubmitActivity_ViewBinding implements Unbinder {
  private SignupReadyToSubmitActivity target;

  private View clickBackView;

  private View continueView;

  public SignupReadyToSubmitActivity_ViewBinding(final SignupReadyToSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'onBackPress'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    // Only a listener is attached for btn_continue, so continueView is the sole reference unbind
    // uses to detach it.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SignupReadyToSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;

    // Detaching the listeners stops the views from referring to the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
