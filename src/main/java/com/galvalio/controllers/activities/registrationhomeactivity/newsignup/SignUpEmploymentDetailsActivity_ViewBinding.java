/*
 * Wires SignUpEmploymentDetailsActivity's layout: plain fields for the display views, and click
 * routing for the back label, both input fields and the continue button. Each clicked view is also
 * kept in its own field so unbind can detach its listener after nulling the target's fields.
 * unbind throws if run a second time.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignUpEmploymentDetailsActivity_ViewBinding implements Unbinder {
  private SignUpEmploymentDetailsActivity target;

  private View viewClickBack;

  /**
   * Taps on the status field open the status pick list; this reference exists so unbind can remove
   * that listener.
   */
  private View viewEmploymentStatus;

  private View viewTaxIncome;

  private View viewContinue;

  public SignUpEmploymentDetailsActivity_ViewBinding(final SignUpEmploymentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with a message naming the field and method, so a layout
    // without one of these views fails immediately.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewClickBack = view;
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
    // The EditText itself carries the click listener, so tapping the field runs
    // onSelectEmploymentStatus, which opens a PopupDialog.
    view = Utils.findRequiredView(source, R.id.et_employment_status, "field 'etEmploymentStatus' and method 'onSelectEmploymentStatus'");
    target.etEmploymentStatus = Utils.castView(view, R.id.et_employment_status, "field 'etEmploymentStatus'", EditText.class);
    viewEmploymentStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectEmploymentStatus();
      }
    });
    // Same pattern for income: a tap on etTaxIncome runs onSelectIncome.
    view = Utils.findRequiredView(source, R.id.et_tax_income, "field 'etTaxIncome' and method 'onSelectIncome'");
    target.etTaxIncome = Utils.castView(view, R.id.et_tax_income, "field 'etTaxIncome'", EditText.class);
    viewTaxIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    // Debounced like the other listeners, so a quick second tap is ignored until the first is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpEmploymentDetailsActivity target = this.target;
    // target is null after a first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickBack = null;
    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.etEmploymentStatus = null;
    target.etTaxIncome = null;
    target.btnContinue = null;

    // Listeners are detached last, through the kept views, because the target fields are already
    // null.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewEmploymentStatus.setOnClickListener(null);
    viewEmploymentStatus = null;
    viewTaxIncome.setOnClickListener(null);
    viewTaxIncome = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
