/*
 * Connects UploadKycDetailFragment to its inflated layout for ButterKnife. The constructor looks
 * up thirteen views by id into the fragment's fields and wires two clicks: the upload image to
 * uploadGovtId and the submit button to onKycSubmition. unbind nulls those fields and detaches
 * both listeners, and it runs at most once per binding.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class UploadKycDetailFragment_ViewBinding implements Unbinder {
  private UploadKycDetailFragment target;

  /**
   * The two clicked views are kept so unbind can remove listeners that hold the fragment.
   */
  private View uploadGovtIdView;

  private View submitKycView;

  public UploadKycDetailFragment_ViewBinding(final UploadKycDetailFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so the same View can take a
    // listener. A missing id or a wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.btn_uploadimage_govtid, "field 'btnUploadimageGovtid' and method 'uploadGovtId'");
    target.btnUploadimageGovtid = Utils.castView(view, R.id.btn_uploadimage_govtid, "field 'btnUploadimageGovtid'", ImageView.class);
    uploadGovtIdView = view;
    // Debouncing drops a repeat tap that arrives before the previous one has been handled, so one
    // tap opens one permission check or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.uploadGovtId();
      }
    });
    target.etSocialSecurityNumber = Utils.findRequiredViewAsType(source, R.id.et_ssn, "field 'etSocialSecurityNumber'", EditText.class);
    target.llUSUser = Utils.findRequiredViewAsType(source, R.id.ll_us_ssn, "field 'llUSUser'", LinearLayout.class);
    target.llNonUSSSN = Utils.findRequiredViewAsType(source, R.id.ll_non_us_ssn, "field 'llNonUSSSN'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llNotesLicense = Utils.findRequiredViewAsType(source, R.id.ll_notes_license, "field 'llNotesLicense'", LinearLayout.class);
    target.tvAddressReason = Utils.findRequiredViewAsType(source, R.id.tv_address_reason, "field 'tvAddressReason'", TextView.class);
    target.llAddressReason = Utils.findRequiredViewAsType(source, R.id.ll_address_reason, "field 'llAddressReason'", LinearLayout.class);
    target.userGovtidImage = Utils.findRequiredViewAsType(source, R.id.user_govtid_image, "field 'userGovtidImage'", ImageView.class);
    target.llKycView = Utils.findRequiredViewAsType(source, R.id.ll_kyc_view, "field 'llKycView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_kyc_doc, "field 'btnSubmitKyc' and method 'onKycSubmition'");
    target.btnSubmitKyc = Utils.castView(view, R.id.btn_submit_kyc_doc, "field 'btnSubmitKyc'", Button.class);
    submitKycView = view;
    // The same debouncing keeps a double tap from calling the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onKycSubmition();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.parent_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override public void unbind() {
    UploadKycDetailFragment target = this.target;
    // A cleared target marks a finished unbind, so a second call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUploadimageGovtid = null;
    target.etSocialSecurityNumber = null;
    target.llUSUser = null;
    target.llNonUSSSN = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.llNotesLicense = null;
    target.tvAddressReason = null;
    target.llAddressReason = null;
    target.userGovtidImage = null;
    target.llKycView = null;
    target.btnSubmitKyc = null;
    target.scrollView = null;

    // Removing the listeners releases the anonymous listener objects and the fragment they
    // capture.
    uploadGovtIdView.setOnClickListener(null);
    uploadGovtIdView = null;
    submitKycView.setOnClickListener(null);
    submitKycView = null;
  }
}
