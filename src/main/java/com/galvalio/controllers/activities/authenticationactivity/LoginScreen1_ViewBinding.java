/*
 * Connects LoginScreen1's welcome text and three buttons to the inflated layout, and clears them
 * on unbind. For each button, the constructor looks up the view once, casts it into the target's
 * field, keeps it in a private field, and attaches a debounced click listener. Those listeners
 * route btn_signup to signUpButton, btn_login_with_another to loginButtonWithAnother, and
 * btn_login_with_same to setBtnLoginWithSame. unbind nulls the target's fields and removes each
 * stored listener, so the activity is no longer referenced from the views.
 */
package com.galvalio.controllers.activities.authenticationactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class LoginScreen1_ViewBinding implements Unbinder {
  private LoginScreen1 target;

  private View viewBtnSignup;

  private View viewBtnLoginWithAnother;

  private View viewBtnLoginWithSame;

  public LoginScreen1_ViewBinding(final LoginScreen1 target, View source) {
    this.target = target;

    View view;
    target.tvWelcomeMessage = Utils.findRequiredViewAsType(source, R.id.tv_welcome_message, "field 'tvWelcomeMessage'", TextView.class);
    // The single lookup serves both the field cast and the listener. The description string
    // appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignUp' and method 'signUpButton'");
    target.btnSignUp = Utils.castView(view, R.id.btn_signup, "field 'btnSignUp'", Button.class);
    viewBtnSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signUpButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_with_another, "field 'btnLoginWithAnother' and method 'loginButtonWithAnother'");
    target.btnLoginWithAnother = Utils.castView(view, R.id.btn_login_with_another, "field 'btnLoginWithAnother'", Button.class);
    viewBtnLoginWithAnother = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginButtonWithAnother();
      }
    });
    // The "same account" button calls setBtnLoginWithSame, which chooses between the KYC and
    // credential-forwarding paths.
    view = Utils.findRequiredView(source, R.id.btn_login_with_same, "field 'btnLoginWithSame' and method 'setBtnLoginWithSame'");
    target.btnLoginWithSame = Utils.castView(view, R.id.btn_login_with_same, "field 'btnLoginWithSame'", Button.class);
    viewBtnLoginWithSame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnLoginWithSame();
      }
    });
  }

  @Override
  public void unbind() {
    LoginScreen1 target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcomeMessage = null;
    target.btnSignUp = null;
    target.btnLoginWithAnother = null;
    target.btnLoginWithSame = null;

    // The kept views are needed here because the target's button fields were already nulled above.
    viewBtnSignup.setOnClickListener(null);
    viewBtnSignup = null;
    viewBtnLoginWithAnother.setOnClickListener(null);
    viewBtnLoginWithAnother = null;
    viewBtnLoginWithSame.setOnClickListener(null);
    viewBtnLoginWithSame = null;
  }
}
