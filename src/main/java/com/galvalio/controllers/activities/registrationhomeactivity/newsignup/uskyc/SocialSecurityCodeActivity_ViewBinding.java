/*
 * Looks up three views of SocialSecurityCodeActivity in a source view, stores them in the target's
 * fields at construction and nulls them on unbind. A missing or wrongly typed view fails
 * construction with the quoted field name.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * Assigns the SSN field, the Continue button and the status text of SocialSecurityCodeActivity
 * and clears them on unbind.
 */
public class SocialSecurityCodeActivity_ViewBinding implements Unbinder {
  private SocialSecurityCodeActivity target;

  public SocialSecurityCodeActivity_ViewBinding(SocialSecurityCodeActivity target, View source) {
    this.target = target;

    target.etSSN = Utils.findRequiredViewAsType(source, R.id.et_ssn, "field 'etSSN'", EditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialSecurityCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSSN = null;
    target.btnContinue = null;
    target.tvStatus = null;
  }
}
