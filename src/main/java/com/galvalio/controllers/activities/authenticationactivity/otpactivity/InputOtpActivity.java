/*
 * Runs the one-time-code screen: it reads launch options from intent extras, watches one code
 * field, and submits the code to InputOtpPresenter as soon as six characters are typed. Depending
 * on the extras, the code either enables Google Authenticator or is verified against the stored
 * access and login-confirmation tokens. When the presenter reports success through the
 * InputOtpView callbacks, the activity stores the returned session and profile data in
 * SharedPrefsManager. It then either finishes with result code 20 or opens the PIN or fingerprint
 * screen. ButterKnife binds the views in onCreate before any other step touches them.
 */
package com.galvalio.controllers.activities.authenticationactivity.otpactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.GoogleAuthEnablenVerifyResponse;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;

public class  InputOtpActivity extends BaseActivity implements InputOtpView {
    /**
     * The bound view fields are package-private so the binder in this package can assign them
     * directly.
     */
    EditText edtPinInfo;
    /**
     * These flags are read once from intent extras in onCreate, and each defaults to false when
     * its extra is absent.
     */
    boolean isFromLogin;
    private boolean isGoogleAuthEnabled;
    private boolean isGoogleAuthDisabled;
    private boolean isFromEmail;
    private boolean isFromInputPin;
    /**
     * Set to this in initDependencies and null before that, so nothing that uses it may run
     * earlier.
     */
    private AppCompatActivity context;
    private InputOtpPresenter presenter;
    private SharedPrefsManager prefsManager;
    TextView tvClickBack;
    Toolbar tbToolbarLogin;
    ImageView ivLoginlogo;
    RelativeLayout rlayouttop;
    LinearLayout llEditpin;
    RelativeLayout rlayoutlogintop;
    TextView tvLabelOtpScreenMesg;
    /**
     * Replaced by the 2FATYPE extra in onCreate and null if that extra is missing, which is why
     * updateLabel checks for null.
     */
    private String loginType = "";

    /**
     * Decodes the returned auth token as a JWT to read the role and countryName claims; every
     * other value comes from the response object. A null anywhere along the way throws
     * NullPointerException, which onOtpVerified catches, and in that case navigateAfterOtp is not
     * reached.
     */
    private void saveLoginData(GoogleAuthEnablenVerifyResponse response) {
        JWT jwt = new JWT(response.getResponseObject().getAuthToken());
        jwt.getClaim("countryName").asString();
        Claim claim = jwt.getClaim("role");
        // Example: roles [ROLE_PERFORM_ACH, ROLE_USER] set only the ACH flag. Matching ignores
        // case, and this method only ever passes true.
        ArrayList<String> role = new ArrayList<>(claim.asList(String.class));
        for (int i = 0; i < role.size(); i++) {
            if ((role.get(i)).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                prefsManager.saveUserRoles(true);
            }
            if ((role.get(i)).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                prefsManager.saveUserACHRoles(true);
            }
        }
        prefsManager.saveUserPhone((response.getResponseObject().getMobileNumber()));
        prefsManager.saveExchangeBlocked(response.getResponseObject().isIsUserTradeBlocked());
        prefsManager.saveKycState((response.getResponseObject().getDocumentStatus()));
        prefsManager.saveAccessToken((response.getResponseObject().getAuthToken()));
        prefsManager.saveRefreshToken((response.getResponseObject().getRefreshToken()));
        prefsManager.saveFirstName((response.getResponseObject().getFirstName()));
        prefsManager.saveLastName((response.getResponseObject().getLastName()));
        prefsManager.saveUserEmail((response.getResponseObject().getEmail()));
        prefsManager.saveUserId((response.getResponseObject().getId()) + "");
        prefsManager.saveBankDetailsSubmitted(response.getResponseObject().isIsBankDetailsSubmitted());
        prefsManager.saveMobileVerifyStatus(response.getResponseObject().isIsMobileVerified());
        prefsManager.saveUserCountryCode((response.getResponseObject().getCountryCode()));
        prefsManager.saveUserCountry(jwt.getClaim("countryName").asString());
        prefsManager.saveKycVerified(response.getResponseObject().isIsKycDocVerified());
        prefsManager.saveKycSubmitted(response.getResponseObject().isIsKycSubmitted());
        prefsManager.saveProfileSubmitted(response.getResponseObject().isIsProfileSubmitted());
        prefsManager.saveUserCountryCode((response.getResponseObject().getCountryCode()));
        prefsManager.saveKycSubmissions((response.getResponseObject().getPassportUploadCount()));
        prefsManager.saveIsFirstLogin((response.getResponseObject().isIsFirstLogin()));
        prefsManager.save2faType((response.getResponseObject().getTwoFactorType()));
        // Navigation runs only after every value has been saved.
        prefsManager.saveGoogleAuthStatus(true);
        navigateAfterOtp();
    }

    /**
     * When isGoogleAuthEnabled is set, the code enables Google Authenticator, unless
     * isGoogleAuthDisabled is also set, in which case nothing is sent. Otherwise the code is
     * verified together with both stored tokens.
     */
    private void submitOtp() {
        if (isGoogleAuthEnabled) {
            if (!isGoogleAuthDisabled) {
                presenter.enableGoogleAuth(prefsManager.getAccessToken(), edtPinInfo.getText().toString().trim());
            }
        } else {
            presenter.verifyOtp(prefsManager.getAccessToken(), prefsManager.getLoginConfirmationToken(), edtPinInfo.getText().toString().trim());

        }
    }

    private void setupPinWatcher() {
        edtPinInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit automatically once all six digits are entered
                if (edtPinInfo.getText().toString().trim().length() == 6) {
                    // trim means trailing spaces don't count: "123456 " submits, "12345" does not.
                    // Text of seven characters never equals 6 and is not submitted, and the
                    // presenter checks the length again.
                    submitOtp();
                }
            }
        });
    }

    /**
     * Must run before setupPinWatcher; the presenter receives this activity as its InputOtpView.
     */
    private void initDependencies() {
        context = this;
        prefsManager = SharedPrefsManager.getInstance(context);
        presenter = new InputOtpPresenterImpl(this);
    }

    /**
     * From login there are three outcomes. With IS_FROM_EMAIL it returns result 20 to the caller.
     * With INTENT_IS_FROM_INPUT_PIN it opens InputPinActivity. Otherwise it opens
     * LoginFingerprintActivity with the login type and the saved total balance. The last two do
     * not finish this activity. When not started from login, it returns the typed code under "otp"
     * with result 20.
     */
    private void navigateAfterOtp() {
        if (isFromLogin) {
            if (isFromEmail) {
                setResult(20);
                finish();
            } else if (isFromInputPin) {
                Intent intent = new Intent(context, InputPinActivity.class);
                intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
                intent.putExtra("INTENT_IS_FROM_INPUT_PIN", isFromInputPin);
                intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                intent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(this);
            } else {
                Intent intent1 = new Intent(context, LoginFingerprintActivity.class);
                intent1.putExtra("FROMOTP", true);
                intent1.putExtra("LOGIN_TYPE", loginType);
                intent1.putExtra("ISCOMINGFROMLOGINSIDE", true);
                intent1.putExtra("BALANCE", prefsManager.getTotalBalance());
                startActivity(intent1);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("otp", edtPinInfo.getText().toString().trim());
            setResult(20, intent);
            finish();
        }
    }

    /**
     * isGoogleAuthEnabled always wins over the loginType choice. A null or unrecognised loginType
     * without that flag leaves the label's layout text unchanged.
     */
    private void updateLabel() {

       if (loginType != null) {
            if (loginType.equals("EMAIL_MOBILE_OTP_AUTHENTICATION")) {
                tvLabelOtpScreenMesg.setText(getString(R.string.enterotp));

            } else if (loginType.equals("GOOGLE_AUTHENTICATION")) {
                tvLabelOtpScreenMesg.setText(getString(R.string.entergauthcode));
            }
        }
       if (isGoogleAuthEnabled) {
           tvLabelOtpScreenMesg.setText(getString(R.string.entergauthcode));
       }
    }

    private void clearPin() {
        edtPinInfo.setText("");
    }

    /**
     * The presenter calls this after a successful enable. It marks the user as logged in with
     * auto-login type GOOGLE_AUTH and returns the code under "otp" with result 20.
     */
    @Override
    public void onGoogleAuthEnabled() {
        AppToast.showToast(context, getString(R.string.gauthenablemesg), Toast.LENGTH_SHORT);
        UtilityMethod.hideKeyBoard(context);
        prefsManager.saveGoogleAuthStatus(true);
        prefsManager.saveLoggedin(true);
        prefsManager.saveAutoLoggedInType("GOOGLE_AUTH");
        Intent intent = new Intent();
        intent.putExtra("otp", edtPinInfo.getText().toString().trim());
        setResult(20, intent);
        finish();
    }

    
    /**
     * Click handler for tv_click_back, wired by the view binder; unlike onBackPressed, it also
     * hides the keyboard.
     */
    public void clickBack() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    /**
     * super is not called, so finish plus the exit animation replace the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_otp_new);
        ButterKnife.bind(this);
        // All extras are read before updateLabel, which depends on loginType and
        // isGoogleAuthEnabled.
        loginType = getIntent().getStringExtra("2FATYPE");
        isFromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
        isGoogleAuthEnabled = getIntent().getBooleanExtra("ISGOOGLEAUTHENABLED", false);
        isGoogleAuthDisabled = getIntent().getBooleanExtra("ISGOOGLEAUTHDISABLED", false);
        isFromEmail = getIntent().getBooleanExtra("IS_FROM_EMAIL", false);
        isFromInputPin = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN", false);
        // updateLabel needs only the bound views and the extras, so it may run before
        // initDependencies. setupPinWatcher must come after initDependencies, because submitOtp
        // uses presenter and prefsManager.
        updateLabel();
        initDependencies();
        setupPinWatcher();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UtilityMethod.hideKeyBoard(context);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Empties the field when the user returns from another screen.
        clearPin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing on every resume keeps an old code from staying in the field; setText fires
        // afterTextChanged with length 0, which does not submit.
        clearPin();
        edtPinInfo.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the focused field; onPause and onStop hide it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UtilityMethod.hideKeyBoard(context);
    }

    /**
     * The presenter calls this after a rejected code so the user can type a fresh one.
     */
    @Override
    public void clearOtpInput() {
        clearPin();
    }

    /**
     * A NullPointerException from missing response fields or claims is logged and swallowed, so
     * the screen stays open and no navigation happens.
     */
    @Override
    public void onOtpVerified(GoogleAuthEnablenVerifyResponse response) {
        try {
            saveLoginData(response);
        } catch (NullPointerException e) {
            Logger.logError(InputOtpActivity.class.getSimpleName(), e.getMessage());
        }
    }
}
