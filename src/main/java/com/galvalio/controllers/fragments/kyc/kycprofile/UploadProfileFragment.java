/*
 * Shows and edits the signed-in user's KYC profile inside the host's pager, and sends changes
 * through the presenter. onViewCreated sets up the presenter and fills fields from saved
 * preferences, and every onResume asks for the profile again. onProfileLoaded stores the reply in
 * preferences and in the host activity's flags, then fillProfile writes it into the form and ends
 * in navigateAfterSave, which only moves the pager after a save. Picking a country leads to a
 * state list request. onProfileValidated then picks between a withdrawal-freeze warning and a
 * phone OTP dialog, and both of those end in submitProfile.
 */
package com.galvalio.controllers.fragments.kyc.kycprofile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;
import com.galvalio.beans.kyc.profilebean.validate.ValidateProfileSuccessResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.beans.statesbean.ResponseObject;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.utilities.dialogs.CustomDatePickerDialog;
import com.galvalio.utilities.dialogs.PopUpStateDialog;
import com.galvalio.utilities.dialogs.PopupCountryDialog;
import com.galvalio.utilities.dialogs.PopupDialog;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;
import app.net.callbacks.ResponseCallback;
import app.net.callbacks.StateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadProfileFragment extends BaseFragment implements ResponseCallback, StateCallback, KycProfileView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Last state list received for the chosen country. It is null until onViewCreated and empty
     * until a state list arrives. submitProfile only takes the full-profile path when it is
     * non-empty.
     */
    List<ResponseObject> states;
    EditText etPhonenumber,etSocialcode,etState,etCity,etEmail,etAddress,etAddressLine2,etPostalcode,etTaxIncome,
    etEnterCode,etZoomHandle,etDob,etCountry,etFname,etLname,etMname,etEmploymentStatus;
    Button btnSendCode,btnSubmitCode,btnSubmitCancel,btnSubmit;
    TextView etPhoneCode,tvNoReceive;
    LinearLayout llSend,llSubmit;
    /**
     * Filled in initDependencies from the divider views. clearFieldErrors iterates over it, so it
     * must be built before that call.
     */
    View[] lineViews;
    /**
     * v15 is shown in place of the state field (etState plus divider v8) when the chosen country
     * has no states or the state list fails.
     */
    View v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,
            v11,v12,v13,v14,v15,vZoomHandle,vvSocialCode,addressLine2View;
    TextView tvNoSmsCode;
    ImageView btnUploadimage,userProfileImage;
    ScrollView scrollView;
    private View rootView;
    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    /**
     * Zero means no country has been chosen yet, and clickStatePopUp refuses to open the state
     * list in that case. It is set by onProfileLoaded or by a country pick.
     */
    private long countryId;
    /**
     * Reset to zero when a country has no states. submitProfile uses it with states to choose the
     * request.
     */
    private long stateId;
    private ProfileView presenter;
    private CustomDatePickerDialog datePicker;
    /**
     * Raised only by onProfileSaved and cleared by navigateAfterSave, so the pager moves once per
     * successful save and not on ordinary reloads.
     */
    private boolean pendingNavigation = false;
    // Employment status: spinner shows human-readable label, but we send the enum code
    private String[] employmentStatusValues = new String[]{"FULL_TIME", "PART_TIME", "UNEMPLOYED", "RETIRED", "STUDENT"};
    /**
     * Holds the server value after a load (which may be null) or, through syncSelections, a code
     * derived from the employment field.
     */
    private String employmentStatus = "";
    private UploadProfileCallbacks callbacks;
    /**
     * Stays null until onVerificationCodeSent stores the send-code response. The OTP submit button
     * reads its token from it.
     */
    private VerifyPhoneNumber verifyPhoneNumber;
    RelativeLayout mainLayout;
    EditText gender;
    // Gender codes sent to the server.
    private String[] genderValues = new String[]{"FEMALE", "MALE", "OTHERS"};
    /**
     * Gender code from the last profile load, or derived by syncSelections from the gender field
     * when empty.
     */
    private String genderCode = "";
    private boolean requiresKyc = false;
    /**
     * Taken from the last profile load. onProfileValidated uses it to decide whether an unchanged
     * phone number can skip the OTP dialog.
     */
    private boolean mobileVerified = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_layout_upload_profile, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the profile, so the form and saved preferences are refreshed
        // whenever the user returns to this page.
        presenter.getProfileDetails(prefsManager.getAccessToken(), prefsManager.getUserID());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDependencies must run first because fillUserFields reads prefsManager, which it
        // creates.
        initDependencies();
        fillUserFields();
        states = new ArrayList<>();
    }

    public void savePersonalInfo() {
        String firstName = etFname.getText().toString().trim();
        String lastName = etLname.getText().toString().trim();
        String middleName = etMname.getText().toString().trim();
        String dob = etDob.getText().toString().trim();
        String countryName = etCountry.getText().toString().trim();
        String phoneCode = etPhoneCode.getText().toString().replace("+", "").trim();
        String mobile = etPhonenumber.getText().toString().trim();
        String socialCode = etSocialcode.getText().toString().trim();
        String stateName = etState.getText().toString().trim();
        String cityName = etCity.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String addressLine = etAddress.getText().toString().trim();
        String addressLine2 = etAddressLine2.getText().toString().trim();
        String postalCode = etPostalcode.getText().toString().trim();
        String taxIncome = etTaxIncome.getText().toString().trim();
        String zoomHandle = etZoomHandle.getText().toString().trim();
        // Normalises genderCode and employmentStatus before they are passed below.
        syncSelections();
        // A non-empty phone number is the only check done here. With an empty number nothing is
        // sent, but the keyboard is still hidden.
        if (mobile.length() == 0) {
            AppToast.showToast(activity, "Please enter a valid phone number", Toast.LENGTH_SHORT);
        } else {
            // Unlike submitProfile, this passes the cached genderCode and employmentStatus rather
            // than re-reading the fields, and passes false for the flag where submitProfile passes
            // true.
            presenter.showProfileDetails(countryId, mobile, countryName, firstName, middleName, lastName,
                    dob, genderCode, phoneCode, stateId, stateName, cityName,
                    zoomHandle, false, addressLine, addressLine2, postalCode,
                    employmentStatus, taxIncome, prefsManager.getAccessToken());
        }
        UtilityMethod.hideKeyBoard(activity);
    }

    public void selectDob() {
        // The picker is created once and reused. Its callback writes the chosen date into etDob
        // with slashes.
        if (datePicker == null) {
            datePicker = new CustomDatePickerDialog(activity, date -> {
                String formattedDate = DateUtils.dateToStringBySlash(date);
                etDob.setText(formattedDate);
            });
        }
        // Skips a second show while the picker is open. The picker starts from the date currently
        // in the field.
        if (!datePicker.isShowing()) {
            datePicker.setDate(DateUtils.stringToDateTime(etDob.getText().toString()));
            datePicker.showDialog();
        }
    }

    public void selectEmploymentStatus() {
        // The employment field is passed as the dialog's target. toEmploymentCode later turns its
        // label into a server code.
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.empstatusArray));
        new PopupDialog(activity, getString(R.string.selectemploymentstatus),
                items, etEmploymentStatus).show();
    }

    public void selectGender() {
        // The gender labels come from a resource array. toGenderCode accepts only MALE, FEMALE and
        // OTHERS, so any other label yields an empty code.
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.genderArray));
        new PopupDialog(activity, getString(R.string.selectGender),
                items, gender).show();
    }

    public void selectTaxIncome() {
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.pretaxincome));
        new PopupDialog(activity, getString(R.string.selectincomeslot),
                items, etTaxIncome).show();
    }

    @Override
    public void onProfileLoaded(GetProfileDetailResponse getProfileDetailResponse) {
        // With no success data, the host's verified and pending flags are cleared and reported,
        // and the method returns before touching preferences or the form.
        if(getProfileDetailResponse.getResponseObject().getSuccessData() == null) {
            ((ProfileActivity) activity).isVerified = false;
            ((ProfileActivity) activity).isPending = false;
            callbacks.setProfileSubmitted(((ProfileActivity)activity).isVerified);
            return;
        } else {
            countryId = getProfileDetailResponse.getResponseObject().getSuccessData().getCountryId();
            stateId = getProfileDetailResponse.getResponseObject().getSuccessData().getStateId();
            // saveKycState is written three times in this method. The value left in preferences is
            // getKycStatus(), saved last.
            prefsManager.saveKycState(getProfileDetailResponse.getResponseObject().getSuccessData().getState());
            prefsManager.saveProfileSubmitted(getProfileDetailResponse.getResponseObject().getSuccessData().isProfileSubmitted());
            prefsManager.saveKycSubmitted(getProfileDetailResponse.getResponseObject().getSuccessData().isKycSubmitted());
            ((ProfileActivity) activity).isVerified = getProfileDetailResponse.getResponseObject().getSuccessData().isProfileSubmitted();
            ((ProfileActivity) activity).isPending = getProfileDetailResponse.getResponseObject().getSuccessData().isKycSubmitted();

        }
        callbacks.setProfileSubmitted(((ProfileActivity)activity).isVerified);
        prefsManager.saveKycState(getProfileDetailResponse.getResponseObject().getSuccessData().getKycStatus());
        prefsManager.saveFirstName(getProfileDetailResponse.getResponseObject().getSuccessData().getFirstName());
        prefsManager.saveLastName(getProfileDetailResponse.getResponseObject().getSuccessData().getLastName());
        prefsManager.saveUserEmail(getProfileDetailResponse.getResponseObject().getSuccessData().getEmail());
        prefsManager.saveUserCountry(getProfileDetailResponse.getResponseObject().getSuccessData().getCountryName());
        // Country name must be exactly "United States" to count as a US resident. A null name
        // counts as not resident.
        if(getProfileDetailResponse.getResponseObject().getSuccessData().getCountryName()!=null&&getProfileDetailResponse.getResponseObject().getSuccessData().getCountryName().equals("United States")){
            callbacks.setUsResident(true);
        } else {
            callbacks.setUsResident(false);
        }
        callbacks.setPassportUploadCount(getProfileDetailResponse.getResponseObject().getSuccessData().getPassportUploadCount());
        callbacks.setKycState(getProfileDetailResponse.getResponseObject().getSuccessData().getKycStatus());
        // The country code is narrowed to int before saving. fillProfile and
        // onMobileNumberAvailable read it back.
        prefsManager.saveUserCountryCode((int)getProfileDetailResponse.getResponseObject().getSuccessData().getCountryCode());
        prefsManager.saveUserPhone(getProfileDetailResponse.getResponseObject().getSuccessData().getMobileNumber());
        prefsManager.saveProfileSubmitted(getProfileDetailResponse.getResponseObject().getSuccessData().isProfileSubmitted());
        getProfileDetailResponse.getResponseObject().getSuccessData().isKycSubmitted();
        prefsManager.saveKycSubmitted(getProfileDetailResponse.getResponseObject().getSuccessData().isKycSubmitted());
        prefsManager.saveZoomMeHandle(getProfileDetailResponse.getResponseObject().getSuccessData().getAccountHandle());
        prefsManager.saveDateOfBirth(getProfileDetailResponse.getResponseObject().getSuccessData().getDob());
        prefsManager.saveKycSubmissions(getProfileDetailResponse.getResponseObject().getSuccessData().getPassportUploadCount());
        prefsManager.saveKycState(getProfileDetailResponse.getResponseObject().getSuccessData().getKycStatus());
        prefsManager.saveKycVerified(getProfileDetailResponse.getResponseObject().getSuccessData().isKycDocVerified());
        // Used by onProfileValidated to allow skipping the OTP dialog.
        mobileVerified = getProfileDetailResponse.getResponseObject().getSuccessData().isMobileVerified();
        // Runs last because fillProfile reads the name, email, country and phone from the
        // preferences just written above.
        fillProfile(getProfileDetailResponse);
    }

    @Override
    public void showFieldError(int field) {
        // The field index is ignored. The view only scrolls to the top.
        scrollView.smoothScrollTo(0, 0);
    }

    private void fillProfile(GetProfileDetailResponse profile) {
        // Any exception while filling, such as a null value from the server, is logged and the
        // rest of the form is left as it was. In that case onSaveComplete is skipped.
        try {
            if (v15 != null) {
                v15.setVisibility(View.GONE);

            }
            // The state field is shown again, since onStateListLoaded or onStateListFailed may have hidden
            // it for a previous country.
            etState.setVisibility(View.VISIBLE);
            v8.setVisibility(View.VISIBLE);

            // These six fields come from preferences, and the rest come straight from the
            // response.
            etFname.setText(prefsManager.getFirstName());
            etLname.setText(prefsManager.getLastName());
            etEmail.setText(prefsManager.getUserEmail());
            etCountry.setText(prefsManager.getUserCountry());
            // Written as "+1", without the space used by fillUserFields. Senders strip the "+" and
            // trim, so both forms become "1".
            etPhoneCode.setText(String.format("+%d", prefsManager.getUserCountryCode()));
            etPhonenumber.setText(prefsManager.getUserPhone());
            etState.setText(profile.getResponseObject().getSuccessData().getState());
            etCity.setText(profile.getResponseObject().getSuccessData().getCity());
            etAddress.setText(profile.getResponseObject().getSuccessData().getAddressLine1());
            etAddressLine2.setText(profile.getResponseObject().getSuccessData().getAddressLine2());
            etPostalcode.setText(profile.getResponseObject().getSuccessData().getZipCode());
            etZoomHandle.setText(profile.getResponseObject().getSuccessData().getAccountHandle());
            // The server's value is shown as-is, and toEmploymentCode passes it through unchanged
            // when it matches none of its labels.
            employmentStatus = profile.getResponseObject().getSuccessData().getEmploymentStatus();
            if(employmentStatus!=null) {
                etEmploymentStatus.setText(employmentStatus);
            }
            if(profile.getResponseObject().getSuccessData().getDob()!=null) {
                String stringAsDate = UtilityMethod.getDateOfBirth(profile.getResponseObject().getSuccessData().getDob());
                etDob.setText(stringAsDate);
            }
            // A missing gender, or the literal text "null", leaves the field empty with a hint.
            genderCode = profile.getResponseObject().getSuccessData().getGender();
            if(genderCode == null) {
                gender.setHint("Select Gender");
            } else {
                if (genderCode.equals("null")) {
                    gender.setHint("Select Gender");
                } else {
                    gender.setText(genderCode);
                }
            }
            // Income is shown only when at least one bound is non-zero. If both are non-zero the
            // text is "$from - $to", for example 50000.0 and 100000.0 become "$50000 - $100000"
            // once ".0" is removed.
            if (profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeFrom() != 0 || profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeTo() != 0) {
                if (profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeTo() != 0 && profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeFrom() != 0) {
                    etTaxIncome.setText(String.format("%s - %s", "$" + String.valueOf(profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeFrom()).replace(".0", ""), "$" + String.valueOf(profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeTo()).replace(".0", "")));
                } else {
                    // If exactly one bound is zero, an upper bound of 50000 gives "$0 - $50000".
                    // Any other case shows only the lower bound, for example 200000 gives
                    // "$200000+".
                    if (profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeTo() == 50000) {
                        etTaxIncome.setText(String.format("%s - %s", "$" + String.valueOf(profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeFrom()).replace(".0", ""), "$" + String.valueOf(profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeTo()).replace(".0", "")));
                    } else {
                        etTaxIncome.setText(String.format("%s", "$" + String.valueOf(profile.getResponseObject().getSuccessData().getPreTaxAnnualIncomeFrom()).replace(".0", "") + "+"));
                    }
                }
            }
            // Runs after every successful fill, but navigation only happens when a save set
            // pendingNavigation.
            onSaveComplete();
        } catch (Exception exception) {
            Logger.logError(UploadProfileFragment.class.getSimpleName(), exception.getMessage());
        }
    }

    @Override
    public void onCountryListLoaded(CountryListResponse getCountries) {
        // The dialog reports the pick back through this fragment's onResponse overload for country
        // beans.
        List<com.galvalio.beans.countrybean.ResponseObject> countries = getCountries.getResponseObject();
        new PopupCountryDialog(activity, getString(R.string.selectcitizenshipcountry),
                countries, this).show();
    }

    @Override
    public void onStateListLoaded(StateListResponse getStates) {
        // The list is replaced even when empty, so submitProfile later sees the state of the
        // current country.
        states = getStates.getResponseObject();
        if (!states.isEmpty()) {
            // With states, the state field is shown in place of v15 and the picker opens. Its
            // choice arrives in the state-bean onResponse.
            v15.setVisibility(View.GONE);
            etState.setVisibility(View.VISIBLE);
            v8.setVisibility(View.VISIBLE);
            new PopUpStateDialog(activity, getString(R.string.select_state),
                    states, this).show();
        } else {
            // With no states, stateId is zeroed and v15 takes the place of the state field.
            stateId = 0;
            v15.setVisibility(View.VISIBLE);
            etState.setVisibility(View.GONE);
            v8.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(ResponseObject stateListDTO) {
        // Overload chosen by bean type. It stores the picked state's name and id.
        etState.setText(stateListDTO.getStateName());
        stateId = stateListDTO.getId();

    }

    @Override
    public void onResponse(com.galvalio.beans.countrybean.ResponseObject countriesDTO) {
        etCountry.setText(countriesDTO.getName());
        // Shown as "+ code". submitProfile strips the "+" and trims before sending.
        etPhoneCode.setText(String.format("+ %s", countriesDTO.getPhoneCode()));
        countryId = countriesDTO.getCountryId();
        // Load the states of the selected country
        presenter.showCodeSelection(prefsManager.getAccessToken(), countryId);
    }

    @Override
    public void onVerificationCodeSent(VerifyPhoneNumber getResponseObject) {
        // These views exist only after showOtpDialog has run, hence the null checks. The dialog
        // switches from the send layout to the code-entry layout.
        if(llSend!=null) {
            llSend.setVisibility(View.GONE);
        }
        if(llSubmit!=null) {
            llSubmit.setVisibility(View.VISIBLE);
        }
        if(tvNoSmsCode!=null) {
            tvNoSmsCode .setVisibility(View.VISIBLE);
        }
        if(etEnterCode!=null) {
            etEnterCode.setVisibility(View.VISIBLE);
        }
        verifyPhoneNumber = getResponseObject;
    }

    @Override
    public void onStateListFailed() {
        // Treated the same as a country with no states.
        stateId = 0;
        v15.setVisibility(View.VISIBLE);
        etState.setVisibility(View.GONE);
        v8.setVisibility(View.GONE);
    }

    @Override
    public void onCountryListFailed() {
        showToastText("Please try after sometime");
    }

    @Override
    public void onProfileSaved(PostProfileSuccessResponse response) {
        // Set before the refresh so the resulting onProfileLoaded, fillProfile and onSaveComplete
        // chain moves the pager.
        pendingNavigation = true;
        // The new auth token is saved first so the refresh below is sent with it.
        prefsManager.saveAccessToken(response.getAuthToken());
        // Refresh to populate fields and then navigate
        presenter.getProfileDetails(prefsManager.getAccessToken(), prefsManager.getUserID());
    }

    private void navigateAfterSave() {
        // The email colour changes on every successful fill, not only after a save.
        etEmail.setTextColor(getResources().getColor(R.color.colorRequestInitiated));
        if (pendingNavigation) {
            // Cleared before the pager moves, so later reloads (for example from onResume) do not
            // move it again. Index 1 is the next pager page.
            pendingNavigation = false;
            ((ProfileActivity) activity).isVerified = true;
            ((ProfileActivity) activity).viewPagerFragmentProfile.setCurrentItem(1);
        }
    }

    private void onSaveComplete() {
        navigateAfterSave();
    }

    /**
     * Shows the user details saved in the preferences.
     */
    private void fillUserFields() {
        // Shows saved values before the server reply arrives. The phone code is written as "+
        // code", with a space.
        etFname.setText(prefsManager.getFirstName());
        etLname.setText(prefsManager.getLastName());
        etEmail.setText(prefsManager.getUserEmail());
        etCountry.setText(prefsManager.getUserCountry());
        etPhoneCode.setText(String.format("+ %d", prefsManager.getUserCountryCode()));
        etPhonenumber.setText(prefsManager.getUserPhone());
    }

    @Override
    public void onProfileValidated(ValidateProfileSuccessResponse response) {
        // When the server says no KYC is required, nothing further happens here.
        requiresKyc = response.getResponseObject().getisRequiresKyc();
        if(requiresKyc) {
            // An unchanged phone number on a verified mobile gets only the freeze warning. For
            // example, a saved number "5551234" left as typed goes to showFreezeWarning. A changed
            // number, or an unverified mobile, opens the OTP dialog instead.
            if(mobileVerified) {
                String phone = etPhonenumber.getText().toString().trim();
                if(phone.equals(prefsManager.getUserPhone())) {
                    if(validatePhone(phone))
                        showFreezeWarning();
                } else {
                    showOtpDialog();
                }
            } else {
                showOtpDialog();
            }
        }
    }

    @Override
    public void onProfileSaveFailed() {

    }

    @Override
    public void clearFieldErrors() {
        // Resets every divider in lineViews to white.
        for (View view : lineViews) {
            view.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        }

    }

    private void initDependencies() {
        prefsManager = SharedPrefsManager.getInstance(activity);
        // The host activity must implement UploadProfileCallbacks, or this cast throws
        // ClassCastException. onProfileLoaded also casts it to ProfileActivity.
        callbacks = (UploadProfileCallbacks) activity;
        // The presenter reports back to this fragment through the KycProfileView callbacks.
        presenter = new KycProfilePresenter(this);
        // Order of dividers in the array. addressLine2View sits between v11 and v12, and v15 and
        // vvSocialCode are left out, so clearFieldErrors never resets them.
        lineViews = new View[]{v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, addressLine2View, v12, v13, v14, vZoomHandle};
        prefsManager.getUserCountry().equals("United States");
    }

    public void clickCountryPopup() {
        presenter.clearFields();
    }

    public void clickStatePopUp() {
        // Zero countryId means no country picked yet, so the state list is not requested.
        if (countryId == 0) {
            showToastText("Please select the Country first");
        } else {
            presenter.showCodeSelection(
                    prefsManager.getAccessToken(), countryId);
        }
    }

    /**
     * Implemented by the host activity. setProfileSubmitted is called on every profile load, and
     * the other three only when the load has success data.
     */
    public interface UploadProfileCallbacks {
        void setProfileSubmitted(boolean isSubmitted);
        void setUsResident(boolean isResident);
        void setKycState(String state);
        void setPassportUploadCount(Integer passportUploadCount);
    }

    private void showFreezeWarning() {
        final androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("Message");
        // Compares against the KYC state last saved by onProfileLoaded, and picks the warning that
        // suits a verified user or a user not yet verified.
        if(prefsManager.getKycState().equals("VERIFIED")) {
            alertDialogBuilder.setMessage("This change requires you to redo the identity verification process. It will also freeze all withdrawals from your account for 48 hours.");
        } else {
            alertDialogBuilder.setMessage("Once we have verified your identity any changes to your name, address, phone number and date of birth will freeze all withdrawals from your account for 48 hours.");
        }
        // Back and outside taps cannot dismiss the dialog. Only OK, which submits with an empty
        // code and token, or Cancel, which only closes it, can end it.
        alertDialogBuilder.setCancelable(false);
        String ok = activity.getString(android.R.string.ok);
        String cancel = activity.getString(android.R.string.cancel);
        alertDialogBuilder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitProfile("", "");
            }
        });
        alertDialogBuilder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = alertDialogBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * The dialog's views are stored in fragment fields so onVerificationCodeSent can switch its
     * layout later. mainLayout only supplies layout parameters, because the view is not attached
     * to it.
     */
    private void showOtpDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // The view is inflated without attaching it, and then given to the dialog.
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, mainLayout, false);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        final androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        // These fragment fields are replaced each time the dialog opens, so later callbacks act on
        // the newest dialog.
        llSend = (LinearLayout) dialogView.findViewById(R.id.ll_send);
        llSubmit = (LinearLayout) dialogView.findViewById(R.id.ll_submit);
        tvNoSmsCode = (TextView) dialogView.findViewById(R.id.no_sms_code);
        etEnterCode = (EditText) dialogView.findViewById(R.id.et_enter_code);
        tvNoReceive = (TextView) dialogView.findViewById(R.id.tv_no_receive);

        Button dialogButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSendCode = (Button) dialogView.findViewById(R.id.btn_send_code);
        btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilityMethod.hideKeyBoard(activity);
                String phone = etPhonenumber.getText().toString().trim();
                // Only a non-empty phone number triggers a send. The result arrives in
                // onVerificationCodeSent.
                if(validatePhone(phone)) {
                    // Sends countryId here, while onMobileNumberAvailable sends the stored country
                    // code.
                    presenter.sendOtp(prefsManager.getAccessToken(), "" + countryId, phone);
                }
            }
        });

        btnSubmitCode = (Button) dialogView.findViewById(R.id.btn_submit_code);
        btnSubmitCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = etEnterCode.getText().toString().trim();
                // The code must be exactly six characters. After submitProfile the dialog closes.
                if(validateOtp(otp)) {
                    // verifyPhoneNumber comes from the send-code response in
                    // onVerificationCodeSent.
                    submitProfile(otp, verifyPhoneNumber.getResponseObject());
                    dialog.dismiss();
                }
            }
        });

        btnSubmitCancel = (Button) dialogView.findViewById(R.id.btn_submit_cancel);
        btnSubmitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the dialog to its send layout so a new code can be requested.
                if (llSend != null) {
                    llSend.setVisibility(View.VISIBLE);
                }
                if (llSubmit != null) {
                    llSubmit.setVisibility(View.GONE);
                }
                if (tvNoSmsCode != null) {
                    tvNoSmsCode.setVisibility(View.GONE);
                }
                if (etEnterCode != null) {
                    etEnterCode.setVisibility(View.GONE);
                }
                if (tvNoReceive != null) {
                    tvNoReceive.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean validateOtp(String otp) {
        // Empty and wrong-length codes show the same toast. For example "12345" fails and "123456"
        // passes; the characters themselves are not checked.
        if (otp.length() == 0) {
            AppToast.showToast(activity, getString(R.string.entermobileotp), Toast.LENGTH_SHORT);
        } else {
            if(otp.length() == 6) {
                return true;
            } else {
                AppToast.showToast(activity, getString(R.string.entermobileotp), Toast.LENGTH_SHORT);
            }
        }
        return false;
    }

    private boolean validatePhone(String phone) {
        // Only emptiness is checked. Any non-empty text passes.
        if (phone.length() == 0)
            AppToast.showToast(activity, "Please enter a valid phone number", Toast.LENGTH_SHORT);
        else
            return true;
        return false;
    }

    @Override
    public void onMobileNumberAvailable() {
        String phone = etPhonenumber.getText().toString().trim();
        // Takes the phone from the form and the country code from preferences.
        presenter.sendOtp(prefsManager.getAccessToken(), "" + prefsManager.getUserCountryCode(), phone);
    }

    @Override
    public void onMobileNumberRegistered() {
        showToastRes(R.string.registeredphonenumber);
    }

    private String toEmploymentCode(String label) {
        // Maps each of the five display labels to its code by index into employmentStatusValues.
        // Any other text passes through unchanged, so "FULL_TIME" stays "FULL_TIME" and an empty
        // field gives "".
        switch (label) {
            case "Employed / Full-Time":
                return employmentStatusValues[0];
            case "Employed / Part-Time":
                return employmentStatusValues[1];
            case "Unemployed":
                return employmentStatusValues[2];
            case "Retired":
                return employmentStatusValues[3];
            case "Student":
                return employmentStatusValues[4];
            default:
                return label;
        }
    }

    private String toGenderCode(String genderLabel) {
        // Accepts only the codes themselves and returns the matching entry of genderValues. A
        // label such as "Male" or an empty field gives "".
        switch (genderLabel) {
            case "MALE":
                return genderValues[1];
            case "FEMALE":
                return genderValues[0];
            case "OTHERS":
                return genderValues[2];
            default:
                return "";
        }
    }

    /**
     * Receives the OTP and the token from the send-code response, or two empty strings from the
     * freeze warning.
     */
    private void submitProfile(String emailVerificationCode, String emailToken) {
        String firstName = etFname.getText().toString().trim();
        String lastName = etLname.getText().toString().trim();
        String dob = etDob.getText().toString().trim();
        String countryName = etCountry.getText().toString().trim();
        String phoneCode = etPhoneCode.getText().toString().replace("+", "").trim();
        String mobile = etPhonenumber.getText().toString().trim();
        String socialCode = etSocialcode.getText().toString().trim();
        String stateName = etState.getText().toString().trim();
        String cityName = etCity.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String addressLine = etAddress.getText().toString().trim();
        String addressLine2 = etAddressLine2.getText().toString().trim();
        String postalCode = etPostalcode.getText().toString().trim();
        String taxIncome = etTaxIncome.getText().toString().trim();
        String zoomHandle = etZoomHandle.getText().toString().trim();

        // Here gender and employment are mapped again from the field text rather than taken from
        // the cached values.
        syncSelections();

        // The full-profile request is used only when a state list was loaded in this view and a
        // state is set. After a plain profile load states is still empty, so updateProfile is used
        // even though stateId holds the loaded state.
        if(!states.isEmpty() && stateId != 0) {
            // Integer.parseInt throws NumberFormatException if the saved user ID is not a plain
            // integer.
            presenter.showFullProfile(countryId, prefsManager.getAccessToken(), Integer.parseInt(prefsManager.getUserID()),firstName,countryName,lastName,dob,phoneCode,toGenderCode(gender.getText().toString().trim()),
                    mobile, socialCode, stateId, stateName, cityName, email,  zoomHandle,true,addressLine, addressLine2,postalCode, toEmploymentCode(etEmploymentStatus.getText().toString().trim()),
                    taxIncome,emailVerificationCode,emailToken);
        } else {
            presenter.updateProfile(countryId, prefsManager.getAccessToken(), Integer.parseInt(prefsManager.getUserID()), firstName, countryName, lastName, dob, phoneCode, toGenderCode(gender.getText().toString().trim()),
                    mobile, socialCode, stateId,stateName,cityName,email,zoomHandle,true,addressLine, addressLine2,postalCode,toEmploymentCode(etEmploymentStatus.getText().toString().trim()),
                    taxIncome,emailVerificationCode,emailToken);
        }
        UtilityMethod.hideKeyBoard(activity);
    }

    private void syncSelections() {
        // A null code becomes empty and the hint is shown. An empty code is derived from the field
        // text. A non-empty code is kept as is, even if the field was changed since.
        if (genderCode == null) {
            genderCode = "";
            gender.setHint("Select Gender");
        } else if (genderCode.length() <= 0) {
            genderCode = toGenderCode(gender.getText().toString().trim());
        }
        // Same rules as for gender. A null status becomes empty, an empty one is mapped from the
        // field label, and a non-empty one is kept.
        if(employmentStatus == null) {
            employmentStatus = "";
        } else if(employmentStatus.length() <= 0) {
            employmentStatus = toEmploymentCode(etEmploymentStatus.getText().toString().trim());
        }
    }
}
