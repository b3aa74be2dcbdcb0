/*
 * Connects the layout of PassportActivity to its fields and click methods. The constructor finds
 * each required view in source, stores it in the activity's package-visible fields, and attaches
 * debounced listeners that call uploadGovtId, onKycSubmition, onBackPress and
 * clickOutToHideKeyboard; unbind undoes this once. It must share the activity's package because
 * those fields have default access.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.nonuskyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;
import com.galvalio.utilities.util.RoundedImageView;

public class PassportActivity_ViewBinding implements Unbinder {
  private PassportActivity target;

  /**
   * Each listener view is also kept here so unbind can detach it, including the two views that
   * have no field on the activity.
   */
  private View uploadGovtIdView;

  private View submitKycView;

  private View clickBackView;

  private View mainLayoutView;

  public PassportActivity_ViewBinding(final PassportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_uploadimage_govtid, "field 'btnUploadimageGovtid' and method 'uploadGovtId'");
    target.btnUploadimageGovtid = Utils.castView(view, R.id.btn_uploadimage_govtid, "field 'btnUploadimageGovtid'", ImageView.class);
    uploadGovtIdView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap starts one flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadGovtId();
      }
    });
    target.llNonUSSSN = Utils.findRequiredViewAsType(source, R.id.ll_non_us_ssn, "field 'llNonUSSSN'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llNotesLicense = Utils.findRequiredViewAsType(source, R.id.ll_notes_license, "field 'llNotesLicense'", LinearLayout.class);
    target.userGovtidImage = Utils.findRequiredViewAsType(source, R.id.user_govtid_image, "field 'userGovtidImage'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_kyc_doc, "field 'btnSubmitKyc' and method 'onKycSubmition'");
    target.btnSubmitKyc = Utils.castView(view, R.id.btn_submit_kyc_doc, "field 'btnSubmitKyc'", Button.class);
    submitKycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKycSubmition();
      }
    });
    // tv_click_back and ll_main_layout only get click handlers; no field of the activity holds
    // them.
    view = Utils.findRequiredView(source, R.id.tv_click_back, "method 'onBackPress'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_layout, "method 'clickOutToHideKeyboard'");
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutToHideKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    PassportActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUploadimageGovtid = null;
    target.llNonUSSSN = null;
    target.llStatus = null;
    target.tvStatus = null;
    target.llNotesLicense = null;
    target.userGovtidImage = null;
    target.btnSubmitKyc = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    uploadGovtIdView.setOnClickListener(null);
    uploadGovtIdView = null;
    submitKycView.setOnClickListener(null);
    submitKycView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
