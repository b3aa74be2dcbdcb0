/*
 * Connects TermsandConditionsActivity's view fields and click handlers to its layout. The
 * constructor looks up each required view in source, assigns it to the target's field, and wires
 * the continue button and the terms text to onContinue and termsOfUseClick. The two clickable
 * views are kept so that unbind can detach their listeners and drop every view reference. unbind
 * may run only once per binding.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class TermsandConditionsActivity_ViewBinding implements Unbinder {
  private TermsandConditionsActivity target;

  /**
   * Held only so that unbind can clear the listener set on it.
   */
  private View continueView;

  private View termsView;

  public TermsandConditionsActivity_ViewBinding(final TermsandConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has a different type.
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    // The debouncing listener drops repeat clicks that arrive before its posted re-enable runs, so
    // a quick double tap calls onContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
    // This follows the same pattern as the continue button: one lookup serves both the field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tvTermsandCondition' and method 'termsOfUseClick'");
    target.tvTermsandCondition = Utils.castView(view, R.id.tv1, "field 'tvTermsandCondition'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsOfUseClick();
      }
    });
    target.tvLegalTerms = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvLegalTerms'", TextView.class);
    target.checkBoxTermsOfUse = Utils.findRequiredViewAsType(source, R.id.checkBox1, "field 'checkBoxTermsOfUse'", CheckBox.class);
    target.checkBoxResponsibility = Utils.findRequiredViewAsType(source, R.id.checkBox3, "field 'checkBoxResponsibility'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TermsandConditionsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is caught by the check above.
    this.target = null;

    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.btnContinue = null;
    target.tvTermsandCondition = null;
    target.tvLegalTerms = null;
    target.checkBoxTermsOfUse = null;
    target.checkBoxResponsibility = null;

    // Detaching the listeners stops them from reaching the activity after its views are released.
    continueView.setOnClickListener(null);
    continueView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
