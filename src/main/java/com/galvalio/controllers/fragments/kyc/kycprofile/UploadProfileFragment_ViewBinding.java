/*
 * Connects UploadProfileFragment to its layout: the constructor finds each view by id in source,
 * casts it to the field's type and stores it on the fragment. For seven views it also attaches a
 * debounced click listener that calls a fragment method such as selectDob or savePersonalInfo.
 * unbind reverses all of this once, clearing every field and detaching every listener; it must not
 * be called twice.
 */
package com.galvalio.controllers.fragments.kyc.kycprofile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class UploadProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UploadProfileFragment target;

  /**
   * Remembered only for the views that got click listeners, so that unbind can detach those
   * listeners later.
   */
  private View etDobView;
  private View etCountryView;
  private View etStateView;
  private View btnSubmitView;
  private View etEmploymentStatusView;
  private View etTaxIncomeView;
  private View genderView;

  /**
   * Each lookup throws when the id is missing from source or the view has the wrong type, and the
   * quoted description names the field and method in that error. The constructor therefore either
   * binds every field or fails part way through.
   */
  public UploadProfileFragment_ViewBinding(final UploadProfileFragment target, View source) {
    this.target = target;

    target.userProfileImage = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'userProfileImage'", ImageView.class);
    target.btnUploadimage = Utils.findRequiredViewAsType(source, R.id.btn_uploadimage, "field 'btnUploadimage'", ImageView.class);
    target.etFname = Utils.findRequiredViewAsType(source, R.id.et_fname, "field 'etFname'", EditText.class);
    target.etMname = Utils.findRequiredViewAsType(source, R.id.et_Mname, "field 'etMname'", EditText.class);
    target.etLname = Utils.findRequiredViewAsType(source, R.id.et_lname, "field 'etLname'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.ll_main_scrollview, "field 'scrollView'", ScrollView.class);
    // One local is reused for every clickable view: find it, cast it into the field, keep it in
    // the matching member and attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'selectDob'");
    target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", EditText.class);
    etDobView = view;
    // The listener is an anonymous class that captures target, so each click forwards to the
    // fragment method. Butter Knife's debouncing drops further clicks that arrive before it
    // re-enables clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDob();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_country, "field 'etCountry' and method 'clickCountryPopup'");
    target.etCountry = Utils.castView(view, R.id.et_country, "field 'etCountry'", EditText.class);
    etCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCountryPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_state, "field 'etState' and method 'clickStatePopUp'");
    target.etState = Utils.castView(view, R.id.et_state, "field 'etState'", EditText.class);
    etStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatePopUp();
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etZoomHandle = Utils.findRequiredViewAsType(source, R.id.et_zoomHandle, "field 'etZoomHandle'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", TextView.class);
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.et_address_line2, "field 'etAddressLine2'", EditText.class);
    target.etPostalcode = Utils.findRequiredViewAsType(source, R.id.et_postalcode, "field 'etPostalcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'savePersonalInfo'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_employment_status, "field 'etEmploymentStatus' and method 'selectEmploymentStatus'");
    target.etEmploymentStatus = Utils.castView(view, R.id.et_employment_status, "field 'etEmploymentStatus'", EditText.class);
    etEmploymentStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEmploymentStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_tax_income, "field 'etTaxIncome' and method 'selectTaxIncome'");
    target.etTaxIncome = Utils.castView(view, R.id.et_tax_income, "field 'etTaxIncome'", EditText.class);
    etTaxIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTaxIncome();
      }
    });
    target.etSocialcode = Utils.findRequiredViewAsType(source, R.id.et_socialcode, "field 'etSocialcode'", EditText.class);
    // Bound as a plain View with no cast, like v1 through v14 below, so any view type in the
    // layout is accepted.
    target.vvSocialCode = Utils.findRequiredView(source, R.id.vv_social_code, "field 'vvSocialCode'");
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'gender' and method 'selectGender'");
    target.gender = Utils.castView(view, R.id.et_gender, "field 'gender'", EditText.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGender();
      }
    });
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.v6 = Utils.findRequiredView(source, R.id.v6, "field 'v6'");
    target.v7 = Utils.findRequiredView(source, R.id.v7, "field 'v7'");
    target.v8 = Utils.findRequiredView(source, R.id.v8, "field 'v8'");
    target.v9 = Utils.findRequiredView(source, R.id.v9, "field 'v9'");
    target.v10 = Utils.findRequiredView(source, R.id.v10, "field 'v10'");
    target.vZoomHandle = Utils.findRequiredView(source, R.id.vZoomHandle, "field 'vZoomHandle'");
    target.v11 = Utils.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v12 = Utils.findRequiredView(source, R.id.v12, "field 'v12'");
    target.v13 = Utils.findRequiredView(source, R.id.v13, "field 'v13'");
    target.v14 = Utils.findRequiredView(source, R.id.v14, "field 'v14'");
    // The field names and ids differ here: field v15 takes id v17, and addressLine2View takes id
    // v15. Code that assumes a field is bound to the id of the same name will reach the wrong
    // view.
    target.v15 = Utils.findRequiredView(source, R.id.v17, "field 'v15'");
    target.addressLine2View = Utils.findRequiredView(source, R.id.v15, "field 'addressLine2View'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mainLayout'", RelativeLayout.class);
  }

  /**
   * The target is read into a local and the member is cleared before anything else, so a second
   * call fails at the null check instead of clearing fields again.
   */
  @Override
  public void unbind() {
    UploadProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment's code that runs after unbind sees null instead of
    // views from a layout that is being torn down.
    target.userProfileImage = null;
    target.btnUploadimage = null;
    target.etFname = null;
    target.etMname = null;
    target.etLname = null;
    target.scrollView = null;
    target.etDob = null;
    target.etCountry = null;
    target.etState = null;
    target.etCity = null;
    target.etEmail = null;
    target.etZoomHandle = null;
    target.etPhoneCode = null;
    target.etPhonenumber = null;
    target.etAddress = null;
    target.etAddressLine2 = null;
    target.etPostalcode = null;
    target.btnSubmit = null;
    target.etEmploymentStatus = null;
    target.etTaxIncome = null;
    target.etSocialcode = null;
    target.vvSocialCode = null;
    target.gender = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.v7 = null;
    target.v8 = null;
    target.v9 = null;
    target.v10 = null;
    target.vZoomHandle = null;
    target.v11 = null;
    target.v12 = null;
    target.v13 = null;
    target.v14 = null;
    target.v15 = null;
    target.addressLine2View = null;
    target.mainLayout = null;

    // The listeners capture the fragment, so they are detached before the stored views are
    // dropped; otherwise a view that outlives the binding would still reach the fragment.
    etDobView.setOnClickListener(null);
    etDobView = null;
    etCountryView.setOnClickListener(null);
    etCountryView = null;
    etStateView.setOnClickListener(null);
    etStateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    etEmploymentStatusView.setOnClickListener(null);
    etEmploymentStatusView = null;
    etTaxIncomeView.setOnClickListener(null);
    etTaxIncomeView = null;
    genderView.setOnClickListener(null);
    genderView = null;
  }
}
