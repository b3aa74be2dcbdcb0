/*
 * Connects MandetoryGoogleAuthActivity's layout to its handlers. btn_skip is stored in
 * btnDoItLater and calls onSkip, while btn_continue and iv_close only get debounced listeners that
 * call onContinue and onClose. unbind may run only once; it nulls the button field and removes all
 * three listeners.
 */
package com.galvalio.controllers.activities.authenticationactivity.googleauthactivity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class MandetoryGoogleAuthActivity_ViewBinding implements Unbinder {
  private MandetoryGoogleAuthActivity target;

  private View viewSkip;

  private View viewContinue;

  private View viewClose;

  public MandetoryGoogleAuthActivity_ViewBinding(final MandetoryGoogleAuthActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_skip is missing from the layout; the description names both the field and the
    // handler for that error.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnDoItLater' and method 'onSkip'");
    target.btnDoItLater = Utils.castView(view, R.id.btn_skip, "field 'btnDoItLater'", Button.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkip();
      }
    });
    // No activity field receives this view. It is kept only in viewContinue so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    MandetoryGoogleAuthActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDoItLater = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
