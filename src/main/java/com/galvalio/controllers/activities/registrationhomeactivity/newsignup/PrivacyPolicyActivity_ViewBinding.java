/*
 * Connects PrivacyPolicyActivity's view fields to views of the inflated layout and routes two
 * clicks to the activity's methods. unbind then undoes all of it. The constructor fills the fields
 * and keeps the two clicked views so that unbind can detach their listeners. unbind may be called
 * only once.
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

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  /**
   * Kept so unbind can still clear the back label's listener after the target's field has been
   * nulled.
   */
  private View viewClickBack;

  private View viewContinue;

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // layout missing tv_click_back fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewClickBack = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    target.wbTandc = Utils.findRequiredViewAsType(source, R.id.wb_tandc, "field 'wbTandc'", TextView.class);
    target.tvAckTandc = Utils.findRequiredViewAsType(source, R.id.tv_ack_tandc, "field 'tvAckTandc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onButtonContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.wbTandc = null;
    target.tvAckTandc = null;
    target.btnContinue = null;

    // Listeners are removed through the kept view references because the target's fields were
    // already nulled above.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
