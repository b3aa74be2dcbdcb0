/*
 * First step of the sign-up form: it collects first name, last name, gender and date of birth, and
 * when opened from an email deep link it verifies the address through the presenter. The view
 * binding routes taps and keyboard actions here. onContinue validates the fields, writes them into
 * the shared SignUpSingleTonClassUtils map and starts SignUpAddress. Verification replies arrive
 * in onEmailVerified, which saves the session to SharedPrefsManager and then requests the profile,
 * whose fields land in the same map through onProfileFetched. onCreate must bind views and build
 * the presenter before it handles the intent or prefills fields.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyEmailResponse;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone.SignUpAddress;
import com.galvalio.utilities.dialogs.CustomDatePickerDialog;
import com.galvalio.utilities.dialogs.PopupDialog;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SignUpStep1Activity extends BaseActivity implements SignUpStep1View {
    /**
     * Created on the first date-of-birth tap and reused afterwards, so its callback keeps writing
     * into etDob.
     */
    private CustomDatePickerDialog datePicker;
    /**
     * Static, so it reflects whichever instance last passed onStart or onStop; it is true only
     * between those two calls.
     */
    public static boolean isVisible;
    /**
     * These views are assigned by SignUpStep1Activity_ViewBinding during ButterKnife.bind and
     * nulled again by unbind; they are package-private so the binding can set them directly.
     */
    TextView tvClickBack;
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    EditText etDob;
    Button btnContinue;
    EditText etFirstName;
    EditText etLastName;
    LinearLayout llMainLayout;
    ScrollView llMainScrollview;
    EditText etGender;
    private SignUpStep1Presenter presenter;
    private AppCompatActivity activity;
    private SharedPrefsManager sharedPrefs;
    /**
     * normalizeGender returns these by index, so the order must stay FEMALE, MALE, OTHERS.
     */
    private String[] genderOptions = new String[]{"FEMALE", "MALE", "OTHERS"};

    // Maps the entered gender to one of the known options, or "" when it matches none
    private String normalizeGender(String gender) {
        // Matching is exact and case-sensitive, so "Male" or "male" falls through to "". A null
        // argument would throw, because a switch on a null String does; callers pass trimmed field
        // text.
        switch (gender) {
            case "MALE":
                return genderOptions[1];
            case "FEMALE":
                return genderOptions[0];
            case "OTHERS":
                return genderOptions[2];
        }
        return "";
    }

    /**
     * Runs after a successful verification. It reads the roles claim from the returned JWT and
     * sets the private-symbols and ACH flags when a matching role is present, ignoring case; these
     * flags are only set to true here and never cleared. It then copies the account fields into
     * SharedPrefsManager and requests the profile.
     */
    private void saveVerifiedEmailSession(VerifyEmailResponse verifyEmailResponse) {
        // Any exception in this block, including one from decoding the token, stops the remaining
        // saves and the profile request, and is only printed.
        try {
            JWT jwtToken = new JWT(verifyEmailResponse.getResponseObject().getAuthToken());
            Claim role = jwtToken.getClaim("role");
            ArrayList<String> rolesList = new ArrayList<>(role.asList(String.class));
            for (int i = 0; i < rolesList.size(); i++) {
                if (rolesList.get(i).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                    sharedPrefs.saveUserRoles(true);
                }
                if (rolesList.get(i).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                    sharedPrefs.saveUserACHRoles(true);
                }
            }
            sharedPrefs.saveUserPhone(verifyEmailResponse.getResponseObject().getMobileNumber());
            sharedPrefs.saveExchangeBlocked(verifyEmailResponse.getResponseObject().isIsUserTradeBlocked());
            sharedPrefs.saveKycState(verifyEmailResponse.getResponseObject().getDocumentStatus());
            sharedPrefs.saveAccessToken(verifyEmailResponse.getResponseObject().getAuthToken());
            sharedPrefs.saveRefreshToken(verifyEmailResponse.getResponseObject().getRefreshToken());
            sharedPrefs.saveFirstName(verifyEmailResponse.getResponseObject().getFirstName());
            sharedPrefs.saveLastName(verifyEmailResponse.getResponseObject().getLastName());
            sharedPrefs.saveUserEmail(verifyEmailResponse.getResponseObject().getEmail());
            // Stored as a string; the profile request below parses it back with
            // UtilityMethod.getLong.
            sharedPrefs.saveUserId("" + verifyEmailResponse.getResponseObject().getId());
            sharedPrefs.saveBankDetailsSubmitted(verifyEmailResponse.getResponseObject().getIsBankDetailsSubmitted());
            sharedPrefs.saveMobileVerifyStatus(verifyEmailResponse.getResponseObject().isIsMobileVerified());
            sharedPrefs.saveUserCountryCode(verifyEmailResponse.getResponseObject().getCountryCode());
            sharedPrefs.saveUserCountry(jwtToken.getClaim("countryName").asString());
            sharedPrefs.saveKycVerified(verifyEmailResponse.getResponseObject().isKycDocVerified());
            sharedPrefs.saveKycSubmitted(verifyEmailResponse.getResponseObject().isKycSubmitted());
            sharedPrefs.saveProfileSubmitted(verifyEmailResponse.getResponseObject().isProfileSubmitted());
            sharedPrefs.save2faType(verifyEmailResponse.getResponseObject().getTwoFactorType());
            sharedPrefs.saveKycSubmissions(verifyEmailResponse.getResponseObject().getPassportUploadCount());
            sharedPrefs.saveIsFirstLogin(verifyEmailResponse.getResponseObject().isIsFirstLogin());
            //get profile
            if (sharedPrefs.getUserID() != null) {
                presenter.loadProfile(sharedPrefs.getAccessToken(), UtilityMethod.getLong(sharedPrefs.getUserID()));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Must run before handleIntentData, which needs the presenter, and before any presenter
     * callback, which uses sharedPrefs.
     */
    private void initDependencies() {
        activity = this;
        presenter = new SignUpStep1PresenterImpl(this);
        sharedPrefs = SharedPrefsManager.getInstance(activity);
    }

    // The confirmation token is the part of the deep link after '='
    private void handleIntentData() {
        // A missing data URI, or one with no '=', throws here and is only logged, so the screen
        // then acts as a plain form. When the data has more than one '=', only the text between
        // the first and second is used: for data a=b=c the token is b.
        try {
            String confirmToken = null;
            Intent intent = getIntent();
            Uri deepLinkedData = intent.getData();
            String[] splitToken = deepLinkedData.toString().split("=");
            confirmToken = splitToken[1];
            if (presenter != null && confirmToken != null && !confirmToken.isEmpty())
                presenter.verifyEmail(confirmToken);
        } catch (Exception e) {
            Logger.logError(SignUpStep1Activity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Restores values already in the shared sign-up map, so returning to this step shows what was
     * entered before.
     */
    private void prefillFields() {
        if (SignUpSingleTonClassUtils.getInMap("firstName") != null)
            etFirstName.setText(SignUpSingleTonClassUtils.getInMap("firstName"));
        if (SignUpSingleTonClassUtils.getInMap("lastName") != null)
            etLastName.setText(SignUpSingleTonClassUtils.getInMap("lastName"));
        if (SignUpSingleTonClassUtils.getInMap("gender") != null)
            etGender.setText(SignUpSingleTonClassUtils.getInMap("gender"));
        if (SignUpSingleTonClassUtils.getInMap("dob") != null) {
            try {
                // The map holds the date as converted by DateUtils.changeDate in onContinue; this
                // converts it back for display, and a value it cannot parse leaves the field
                // empty.
                etDob.setText(DateUtils.monthDateYearFormat(SignUpSingleTonClassUtils
                        .getInMap("dob")));
            } catch (Exception e) {
                // ignore for errors
            }
        }
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so
        // back from login does not return to sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Bound to the back text view; it does what onBackPressed does, except that it does not hide
     * the keyboard.
     */
    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    /**
     * Validation and its error feedback are left to UtilityMethod.checkValidSignUpFields. Only
     * when it passes are the values stored and SignUpAddress started, with nothing put in the
     * intent.
     */
    public void onContinue() {
        UtilityMethod.hideKeyBoard(activity);
        String firstName = etFirstName.getText().toString().trim();
        String dob = etDob.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        String gender = etGender.getText().toString().trim();
        if (UtilityMethod.checkValidSignUpFields(activity, firstName, lastName, gender, dob)) {
            SignUpSingleTonClassUtils.addInMap("firstName", firstName);
            SignUpSingleTonClassUtils.addInMap("lastName", lastName);
            // Stores the converted form of the raw, untrimmed date text rather than the displayed
            // text; prefillFields converts it back.
            SignUpSingleTonClassUtils.addInMap("dob", DateUtils.changeDate(etDob.getText().toString()));
            // Text that matches none of the options is saved as an empty string.
            SignUpSingleTonClassUtils.addInMap("gender", normalizeGender(etGender.getText().toString().trim()));
            startActivity(new Intent(this, SignUpAddress.class));
            UtilityMethod.activityEnterAnimation(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_signup_step1);
        // Binding must come before prefillFields, which writes into the bound EditTexts.
        ButterKnife.bind(this);
        initDependencies();
        handleIntentData();
        prefillFields();
    }

    /**
     * Bound to the gender field's keyboard action. Next hides the keyboard and opens the
     * date-of-birth picker through UtilityMethod.calenderpicker; any other action returns false so
     * the default handling runs.
     */
    public boolean onEditorAction(TextView v, int code, KeyEvent event) {
        if (code == EditorInfo.IME_ACTION_NEXT) {
            UtilityMethod.hideKeyBoard(activity);
            UtilityMethod.calenderpicker(activity, etDob);
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // to update the intent, else getIntent() will always return intent with which this activity was created
        setIntent(intent);
        // A link opened while this activity already exists starts a fresh verification.
        handleIntentData();
    }

    /**
     * Bound to the last-name field's keyboard action. Next opens the gender popup, which writes
     * its choice into etGender.
     */
    public boolean onNextFirstName(TextView v, int code, KeyEvent event) {
        if (code == EditorInfo.IME_ACTION_NEXT) {
            UtilityMethod.hideKeyBoard(activity);
            List<String> genders = Arrays.asList(getResources().getStringArray(R.array.genderArray));
            PopupDialog popupDialog = new PopupDialog(activity, getString(R.string.selectGender), genders, etGender);
            popupDialog.show();
            return true;
        }
        return false;
    }

    public void onSelectDateofBirth() {
        if (datePicker == null) {
            datePicker = new CustomDatePickerDialog(activity, date -> {
                String selectedDate = DateUtils.dateToString(date);
                etDob.setText(selectedDate);
            });
        }
        // Each opening starts the picker at the date parsed from "Jan 01 1990", whatever etDob
        // holds; a tap while the picker is showing does nothing.
        if (!datePicker.isShowing()) {
            Date existingDate = DateUtils.stringToDateTime("Jan 01 1990");
            datePicker.setDate(existingDate);
            datePicker.showDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SignUpStep1Activity.isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        SignUpStep1Activity.isVisible = false;
    }

    public void selectGender() {
        List<String> genders = Arrays.asList(getResources().getStringArray(R.array.genderArray));
        PopupDialog popupDialog = new PopupDialog(activity, getString(R.string.selectGender), genders, etGender);
        popupDialog.show();
    }

    /**
     * Stores profile values in the shared sign-up map for later steps. The names overwrite any
     * earlier entries, but the visible fields are not updated.
     */
    @Override
    public void onProfileFetched(String firstName, String lastName, long countryCode, long countryId, long StateId,
                                 String country, String stateName, String mobile) {
        SignUpSingleTonClassUtils.addInMap("firstName", firstName);
        SignUpSingleTonClassUtils.addInMap("lastName", lastName);
        SignUpSingleTonClassUtils.addInMap("countryId", countryId);
        SignUpSingleTonClassUtils.addInMap("countryCode", countryCode);
        SignUpSingleTonClassUtils.addInMap("country", country);
        SignUpSingleTonClassUtils.addInMap("stateId", StateId);
        SignUpSingleTonClassUtils.addInMap("state", stateName);
        SignUpSingleTonClassUtils.addInMap("mobileNumber", mobile);
    }

    @Override
    public void onEmailVerified(VerifyEmailResponse verifyEmailResponse) {
        saveVerifiedEmailSession(verifyEmailResponse);
    }

}
