/*
 * Connects the registration activity's views. The constructor looks up each view by id in the
 * source view, assigns it to the activity's package-visible field, and routes debounced clicks to
 * clickBack and onContinue. unbind clears those fields and listeners and can run only once.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ZoomMeRegistrationActivity_ViewBinding implements Unbinder {
  private ZoomMeRegistrationActivity target;

  private View tvClickBackView;

  private View btnContinueView;

  public ZoomMeRegistrationActivity_ViewBinding(final ZoomMeRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw. The text names the field and method so the error says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    tvClickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinue();
      }
    });
    target.etZoomHandle = Utils.findRequiredViewAsType(source, R.id.et_zoomme_handle, "field 'etZoomHandle'", EditText.class);
  }

  @Override
  public void unbind() {
    ZoomMeRegistrationActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.btnContinue = null;
    target.etZoomHandle = null;

    // The kept view references let the listeners be detached, so clicks no longer reach the
    // cleared activity.
    tvClickBackView.setOnClickListener(null);
    tvClickBackView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
