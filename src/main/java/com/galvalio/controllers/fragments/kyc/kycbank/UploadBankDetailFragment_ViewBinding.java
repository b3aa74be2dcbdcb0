/*
 * Connects UploadBankDetailFragment to its inflated layout for ButterKnife. The constructor looks
 * up each view by id, stores it in the fragment's package-private fields and routes submit-button
 * clicks to submitBankDetails. unbind reverses this and may run only once per binding, which is
 * why it clears the target.
 */
package com.galvalio.controllers.fragments.kyc.kycbank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class UploadBankDetailFragment_ViewBinding implements Unbinder {
  private UploadBankDetailFragment target;

  /**
   * Held so unbind can detach the click listener, which captures the fragment.
   */
  private View submitView;

  public UploadBankDetailFragment_ViewBinding(final UploadBankDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field in the message, if the id is absent or the view
    // has another type, so a layout change fails here at bind time.
    target.etIfscSwiftCode =
        Utils.findRequiredViewAsType(source, R.id.et_ifsc_swift_code, "field 'etIfscSwiftCode'", EditText.class);
    target.etAcholdername = Utils.findRequiredViewAsType(source, R.id.et_acholdername, "field 'etAcholdername'", EditText.class);
    target.etAccountno = Utils.findRequiredViewAsType(source, R.id.et_accountno, "field 'etAccountno'", EditText.class);
    target.etBankname = Utils.findRequiredViewAsType(source, R.id.et_bankname, "field 'etBankname'", EditText.class);
    target.etBankbranch = Utils.findRequiredViewAsType(source, R.id.et_bankbranch, "field 'etBankbranch'", EditText.class);
    target.llNotes = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'llNotes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitBankDetails'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.submitBankDetails();
      }
    });
    target.etSwiftCode = Utils.findRequiredViewAsType(source, R.id.et_swift_code, "field 'etSwiftCode'", EditText.class);
  }

  @Override public void unbind() {
    UploadBankDetailFragment target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIfscSwiftCode = null;
    target.etAcholdername = null;
    target.etAccountno = null;
    target.etBankname = null;
    target.etBankbranch = null;
    target.llNotes = null;
    target.btnSubmit = null;
    target.etSwiftCode = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
