/*
 * Connects TierLevelSelectionActivity's annotated fields to views in the given layout and routes
 * taps on the verify button to onContinue. Each lookup fails if the id is missing or the view has
 * the wrong type. unbind clears all six fields and the button's listener, and a second call
 * throws.
 */
package com.galvalio.controllers.activities.splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TierLevelSelectionActivity_ViewBinding implements Unbinder {
  private TierLevelSelectionActivity target;

  private View verifyButtonView;

  @UiThread
  public TierLevelSelectionActivity_ViewBinding(final TierLevelSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_click_back is only stored in the field. Unlike the verify button, it gets no click
    // listener here.
    target.tvClickBack = Utils.findRequiredViewAsType(source, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.rvTierLevels = Utils.findRequiredViewAsType(source, R.id.rv_tier_levels, "field 'rvTierLevels'", RecyclerView.class);
    // The button is looked up once for both the field and the click handler. It is kept in
    // verifyButtonView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_verify_id, "field 'btnVerifyId' and method 'onContinue'");
    target.btnVerifyId = Utils.castView(view, R.id.btn_verify_id, "field 'btnVerifyId'", Button.class);
    verifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TierLevelSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.tvScreenName = null;
    target.rvTierLevels = null;
    target.btnVerifyId = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;

    // The listener is removed through the saved view, since the target's btnVerifyId field was
    // nulled just above.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
  }
}
