/*
 * Connects SignUpAddress to its layout. The constructor finds each widget by resource id, checks
 * its type and stores it in the activity's fields. It also attaches debounced click listeners to
 * five views, which call clickBack, clickCountryPopup, clickStatePopUp, onContinue and
 * clickOutToHideKeyboard. Those five views are kept so that unbind can remove their listeners and
 * null every widget field. unbind may run only once; a second call throws.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SignUpAddress_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a repeated unbind is detected this way.
   */
  private SignUpAddress target;

  /**
   * Views that have listeners, kept only so unbind can remove those listeners.
   */
  private View viewClickBack;

  private View viewCitizenshipCountry;

  private View viewState;

  private View viewContinue;

  private View viewMainLayout;

  public SignUpAddress_ViewBinding(final SignUpAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'clickBack'");
    // castView checks that the found view is a TextView before it goes into the field.
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewClickBack = view;
    // Debouncing suppresses rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // Views without handlers are found and type-checked in a single call.
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tbToolbarLogin = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'tbToolbarLogin'", androidx.appcompat.widget.Toolbar.class);
    target.tvWelcomeText = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text, "field 'tvWelcomeText'", TextView.class);
    target.tvWelcomeText1 = Utils.findRequiredViewAsType(source, R.id.tv_welcome_text_1, "field 'tvWelcomeText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_citizenship_country, "field 'etCitizenshipCountry' and method 'clickCountryPopup'");
    target.etCitizenshipCountry = Utils.castView(view, R.id.et_citizenship_country, "field 'etCitizenshipCountry'", EditText.class);
    viewCitizenshipCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCountryPopup();
      }
    });
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.et_address_line1, "field 'etAddressLine1'", EditText.class);
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.et_address_line2, "field 'etAddressLine2'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'etState' and method 'clickStatePopUp'");
    // The tv_state id is bound as an EditText, and a tap on it opens the state flow.
    target.etState = Utils.castView(view, R.id.tv_state, "field 'etState'", EditText.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatePopUp();
      }
    });
    // Plain View fields need no cast, so findRequiredView is enough.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textBoxView = Utils.findRequiredView(source, R.id.textboxview, "field 'textBoxView'");
    target.etZipcode = Utils.findRequiredViewAsType(source, R.id.et_zipcode, "field 'etZipcode'", EditText.class);
    target.vvZip = Utils.findRequiredView(source, R.id.vv_zip, "field 'vvZip'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    // A tap on the main layout that no child handles hides the keyboard.
    view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'clickOutToHideKeyboard'");
    target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", LinearLayout.class);
    viewMainLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutToHideKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpAddress target = this.target;
    // A second unbind is rejected instead of silently touching an activity that is no longer
    // tracked.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the work below, so any later call reaches the guard above.
    this.target = null;

    // After this the activity's widget fields are null and must not be used.
    target.tvClickBack = null;
    target.ivAppLogo = null;
    target.tbToolbarLogin = null;
    target.tvWelcomeText = null;
    target.tvWelcomeText1 = null;
    target.etCitizenshipCountry = null;
    target.etAddressLine1 = null;
    target.etAddressLine2 = null;
    target.etCity = null;
    target.etState = null;
    target.view = null;
    target.textBoxView = null;
    target.etZipcode = null;
    target.vvZip = null;
    target.parent = null;
    target.btnContinue = null;
    target.llMainLayout = null;

    // The anonymous listeners hold the target activity, so removing them drops the views'
    // references to it.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
    viewCitizenshipCountry.setOnClickListener(null);
    viewCitizenshipCountry = null;
    viewState.setOnClickListener(null);
    viewState = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
  }
}
