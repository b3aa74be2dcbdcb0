/*
 * Binds four display views and one button of SignUpDetailApproved's layout and routes the button's
 * clicks to onContinue. unbind clears the fields and the listener, and it fails if run twice.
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

public class SignUpDetailApproved_ViewBinding implements Unbinder {
  private SignUpDetailApproved target;

  /**
   * Holds the button view separately so its listener can still be removed after
   * target.btnBankingSetup is nulled.
   */
  private View viewBankingSetup;

  public SignUpDetailApproved_ViewBinding(final SignUpDetailApproved target, View source) {
    this.target = target;

    View view;
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    // The id is btn_banking_setup but the click runs onContinue, so renaming either side means
    // changing this wiring too. A missing id throws here at bind time.
    view = Utils.findRequiredView(source, R.id.btn_banking_setup, "field 'btnBankingSetup' and method 'onContinue'");
    target.btnBankingSetup = Utils.castView(view, R.id.btn_banking_setup, "field 'btnBankingSetup'", Button.class);
    viewBankingSetup = view;
    // Debounced: rapid repeat taps are ignored until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpDetailApproved target = this.target;
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.btnBankingSetup = null;

    viewBankingSetup.setOnClickListener(null);
    viewBankingSetup = null;
  }
}
