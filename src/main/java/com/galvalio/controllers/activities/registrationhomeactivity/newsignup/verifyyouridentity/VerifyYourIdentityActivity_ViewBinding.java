/*
 * Connects VerifyYourIdentityActivity's fields and click handlers to its layout views, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and assigns it to the target. It wires the back text to onBackPress and the verify button to
 * onContinue through debouncing listeners. unbind clears the target reference, every bound field
 * and both listeners.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.galvalio.R;

public class VerifyYourIdentityActivity_ViewBinding implements Unbinder {
  private VerifyYourIdentityActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewClickBack;

  private View viewVerifyId;

  public VerifyYourIdentityActivity_ViewBinding(final VerifyYourIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing from the layout, so a
    // layout without these ids breaks binding at construction.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'onBackPress'");
    target.tvClickBack = butterknife.internal.Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewClickBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables on the next frame,
    // so a fast double tap on continue does not submit twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPress();
      }
    });
    target.tvScreenName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
    target.tbToolbarLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    target.tvFinancialMesg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_financial_mesg, "field 'tvFinancialMesg'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_verify_id, "field 'btnVerifyId' and method 'onContinue'");
    target.btnVerifyId = butterknife.internal.Utils.castView(view, R.id.btn_verify_id, "field 'btnVerifyId'", Button.class);
    viewVerifyId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyYourIdentityActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.tvScreenName = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.tvFinancialMesg = null;
    target.btnVerifyId = null;

    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewVerifyId.setOnClickListener(null);
    viewVerifyId = null;
  }
}
