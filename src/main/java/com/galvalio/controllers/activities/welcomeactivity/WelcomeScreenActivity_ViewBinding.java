/*
 * Binds a WelcomeScreenActivity's views from an inflated hierarchy and connects its clicks. The
 * constructor finds four required views by id, failing with the quoted description if one is
 * missing or of the wrong type. It sends debounced clicks on the signup button and the login text
 * to onSignup and onLogin. The two clicked views are kept so unbind can remove their listeners.
 * unbind clears the activity's fields and may run only once.
 */
package com.galvalio.controllers.activities.welcomeactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WelcomeScreenActivity_ViewBinding implements Unbinder {
  private WelcomeScreenActivity target;

  private View viewSignup;

  private View viewLogin;

  public WelcomeScreenActivity_ViewBinding(final WelcomeScreenActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogoCz = Utils.findRequiredViewAsType(source, R.id.iv_logo_cz, "field 'ivLogoCz'", ImageView.class);
    target.tvWelcomeMessage = Utils.findRequiredViewAsType(source, R.id.tv_welcome_message, "field 'tvWelcomeMessage'", TextView.class);
    // The signup view is found once as a plain View for the listener and then cast for the field,
    // so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onSignup'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoCz = null;
    target.tvWelcomeMessage = null;
    target.btnSignup = null;
    target.tvLogin = null;

    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
