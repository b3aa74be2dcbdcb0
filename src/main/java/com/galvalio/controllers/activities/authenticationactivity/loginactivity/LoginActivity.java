/*
 * Drives the email-and-password sign-in screen. onSignIn clears the stored session and passes the
 * trimmed fields to LoginPresenterImpl, which calls back into onLoginResponse for a direct login
 * or into onLoginResponseMessage when a second factor is needed. For a direct login,
 * handleLoginResponse copies the response into SharedPrefsManager, and navigateAfterLogin then
 * reads those saved flags to pick the next screen, so the saves must come before the navigation.
 * The activity also takes an email-verification link from its intent data in onCreate and
 * onNewIntent, and it toggles password visibility. The static isActivityVisible flag records
 * whether the screen is between onStart and onStop.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginactivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.controllers.activities.authenticationactivity.forgotpassword.ForgotPasswordActivity;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.GoogleAuthActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.otpactivity.InputOtpActivity;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.ArrayList;

/**
 * Implements LoginCallback so that the presenter created in initState can report progress, toasts,
 * login results and credentials back to this screen.
 */
public class LoginActivity extends BaseActivity implements LoginCallback {

    private AppCompatActivity context;
    /**
     * Static, so it is shared by all instances of this activity; it is true only between onStart
     * and onStop.
     */
    public static boolean isActivityVisible;

    /**
     * These package-private view fields are assigned by LoginActivity_ViewBinding when onCreate
     * calls ButterKnife.bind, and they are null before that call and after unbind.
     */
    TextView tvClickBack;

    Toolbar tbToolbarLogin;

    ImageView ivLogoCz;

    EditText etEmail;

    ScrollView scrollView;

    EditText etPassword;

    TextView tvForgetPassword;

    Button btnSignin;

    TextView tvShowpassword;

    LinearLayout llMainLayout;

    String loginType;
    /**
     * Read from the INTENT_IS_FROM_INPUT_PIN extra in onCreate. It decides whether
     * navigateAfterLogin goes back to InputPinActivity, and it is forwarded to the OTP screens.
     */
    private boolean fromInputPin = false;

    /**
     * Holds the current state of the show/hide toggle so that setTvShowpassword knows which
     * transformation to apply next; it starts false.
     */
    private boolean passwordVisible;
    boolean passwordFocused;

    /* INITIALIZING INTERFACES  */
    private LoginPresenter presenter;
    /**
     * Reassigned in onSignIn right after clearSession, so later reads use the instance fetched
     * after the clear.
     */
    private SharedPrefsManager prefs;

    /**
     * Shows the LOGIN_MSG extra as a toast only when the extra is present and non-empty.
     */
    private void checkLoginMessage() {
        if (getIntent().hasExtra("LOGIN_MSG")) {
            String message = getIntent().getStringExtra("LOGIN_MSG");
            if (!message.isEmpty())
                showToastText(message);
        }
    }

    /**
     * presenter and prefs are used by handleIntentData, by the click handlers and by every
     * callback, so this must run in onCreate before any of them.
     */
    private void initState() {
        context = this;
        presenter = new LoginPresenterImpl(this);
        prefs = SharedPrefsManager.getInstance(context);
    }

    /**
     * Sends the key found in the data URI to the presenter for email verification. If there is no
     * data URI, or the URI has no '=', the exception is caught and only logged, so an ordinary
     * launch continues without a message.
     */
    private void handleIntentData() {
        try {
            Uri uri = getIntent().getData();
            String emailKey = uri.toString();
            final String[] split = emailKey.split("=");
            // Takes the text between the first '=' and the next one; for example, a URI ending in
            // ?code=abc123 gives abc123.
            String key = split[1];
            if (presenter != null && key != null && !key.isEmpty())
                presenter.verifyEmail(key);
        } catch (Exception e) {
            Logger.logError(LoginActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Reads flags that handleLoginResponse has just saved. A submitted profile on a login that is
     * not the first goes to InputPinActivity when the screen was opened from the PIN screen, and
     * to LoginFingerprintActivity otherwise. Any other account goes to SignUpStep1Activity. A
     * NullPointerException along the way is only logged.
     */
    private void navigateAfterLogin() {
        try {
            if (prefs.isProfileSubmitted() && !prefs.getIsFirstLogin()) {
                if (fromInputPin) {
                    Intent intent = new Intent(context, InputPinActivity.class);
                    intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
                    intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                    intent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
                    startActivity(intent);
                    UtilityMethod.activityEnterAnimation(LoginActivity.this);
                } else {
                    Intent intent = new Intent(context, LoginFingerprintActivity.class);
                    intent.putExtra("EMAIL", prefs.getUserEmail());
                    intent.putExtra("FROMOTP", true);
                    intent.putExtra("LOGIN_TYPE", loginType);
                    intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                    intent.putExtra("PASSWORD", etPassword.getText().toString());
                    intent.putExtra("BALANCE", prefs.getTotalBalance());
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(this, SignUpStep1Activity.class));
                UtilityMethod.activityEnterAnimation(this);
            }
        } catch (NullPointerException e) {
            Logger.logError(EmailOtpActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Pressing Enter in the email field scrolls to the password field, focuses it, and asks for
     * the soft keyboard in a task posted 10 ms later rather than at once.
     */
    private void setupEnterKeyListener() {
        etEmail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // the enter key moves focus to the password field
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    passwordFocused = true;
                    scrollView.scrollTo(etPassword.getBottom(), etPassword.getBottom());
                    etPassword.setSelection(0);
                    etPassword.requestFocus();
                    etPassword.setShowSoftInputOnFocus(true);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    etPassword.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(etPassword, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 10);
                }

                // Returning false leaves the key event unconsumed, so the EditText still applies
                // its default handling of Enter.
                return false;
            }
        });
    }

    /*
     * send email otp activity params, and start activity
     * for every two-factor type not handled by another screen
     * */
    private void startEmailOtpActivity(String twoFaType) {
        Intent intent = new Intent(context, EmailOtpActivity.class);
        intent.putExtra("2FATYPE", twoFaType);

        prefs.savePrd(etPassword.getText().toString().trim());

        intent.putExtra("INTENT_IS_FROM_INPUT_PIN", fromInputPin);
        intent.putExtra("EMAIL", etEmail.getText().toString().trim());
        intent.putExtra("PASSWORD", etPassword.getText().toString().trim());
        // Carries the login confirmation token that onLoginResponseMessage saved just before
        // calling this method, so that save must happen first.
        intent.putExtra("ISTEMPTOKEN", prefs.getLoginConfirmationToken());
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(LoginActivity.this);
    }

    /*
     * send login screen params, and start activity
     * twoFaType : touch ID = TOUCH_ID
     * twoFaType : mobile pin = MOBILE_PIN
     * */
    private void startLoginScreen(String twoFaType) {
        Intent intent = new Intent(context, LoginScreen1.class);

        intent.putExtra("EMAIL", etEmail.getText().toString().trim());
        intent.putExtra("LOGIN_TYPE", twoFaType);
        intent.putExtra("ISCOMINGFROMLOGINSIDE", true);

        prefs.savePrd(etPassword.getText().toString().trim());
        intent.putExtra("PASSWORD", etPassword.getText().toString().trim());
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(LoginActivity.this);
    }

    /**
     * When the response has an auth token, decodes it as a JWT to set the role flags and copies
     * the response fields into prefs. Without a token, only a force-2FA response has any effect:
     * the confirmation tokens are saved, GoogleAuthActivity opens with the key and QR image, and
     * this screen finishes.
     */
    private void handleLoginResponse(LoginResponse loginResponse) {
        if (!TextUtils.isEmpty(loginResponse.getResponseObject().getAuthToken())) {
            try {
                JWT jwt = new JWT(loginResponse.getResponseObject().getAuthToken());
                ArrayList<String> roles;
                Claim claim = jwt.getClaim("role");
                // The role claim is read as a list of strings; for example, roles
                // [ROLE_PERFORM_ACH] set only the ACH flag. The two flags are only ever set to
                // true here, never to false.
                roles = new ArrayList(claim.asList(String.class));
                for (int i = 0; i < roles.size(); i++) {
                    if (roles.get(i).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS"))
                        prefs.saveUserRoles(true);
                    if (roles.get(i).equalsIgnoreCase("ROLE_PERFORM_ACH"))
                        prefs.saveUserACHRoles(true);
                }
                prefs.saveConfirmationToken(loginResponse.getResponseObject().getConfirmationToken());
                prefs.saveLoginConfirmationToken(loginResponse.getResponseObject().getLoginConfirmationToken());
                prefs.saveUserPhone(loginResponse.getResponseObject().getMobileNumber());
                prefs.saveExchangeBlocked(loginResponse.getResponseObject().isIsUserTradeBlocked());
                prefs.saveKycState(loginResponse.getResponseObject().getDocumentStatus());
                prefs.saveAccessToken(loginResponse.getResponseObject().getAuthToken());
                prefs.saveRefreshToken(loginResponse.getResponseObject().getRefreshToken());
                prefs.saveFirstName(loginResponse.getResponseObject().getFirstName());
                prefs.saveLastName(loginResponse.getResponseObject().getLastName());
                prefs.saveUserEmail(loginResponse.getResponseObject().getEmail());
                prefs.saveUserId(loginResponse.getResponseObject().getId() + "");
                prefs.saveBankDetailsSubmitted(loginResponse.getResponseObject().getIsBankDetailsSubmitted());
                prefs.saveMobileVerifyStatus(loginResponse.getResponseObject().isIsMobileVerified());
                prefs.saveUserCountryCode(loginResponse.getResponseObject().getCountryCode());
                // countryName comes from the JWT claims, not from the response body.
                prefs.saveUserCountry(jwt.getClaim("countryName").asString());
                prefs.saveKycVerified(loginResponse.getResponseObject().isKycDocVerified());
                prefs.saveKycSubmitted(loginResponse.getResponseObject().isKycSubmitted());
                prefs.saveProfileSubmitted(loginResponse.getResponseObject().isProfileSubmitted());
                prefs.save2faType(loginResponse.getResponseObject().getTwoFactorType());
                prefs.saveKycSubmissions(loginResponse.getResponseObject().getPassportUploadCount());
                prefs.saveIsFirstLogin(loginResponse.getResponseObject().isIsFirstLogin());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (loginResponse.getResponseObject().getForce2FA()) {
                prefs.saveConfirmationToken(loginResponse.getResponseObject().getConfirmationToken());
                prefs.saveLoginConfirmationToken(loginResponse.getResponseObject().getLoginConfirmationToken());
                Intent intent = new Intent(this, GoogleAuthActivity.class);
                intent.putExtra("QRCODE", loginResponse.getResponseObject().getKey());
                intent.putExtra("QRIMAGE", loginResponse.getResponseObject().getBase64Image());
                intent.putExtra("IS_FROM_LOGIN", true);
                intent.putExtra("IS_FROM_EMAIL", true);
                startActivityForResult(intent, 10);
                // Finishing removes the login screen, so going back from the set-up screen does
                // not return here.
                finish();
            }
        }
    }

    /*
     * bind views with butterknife,
     * read intent extras, set up presenter and listeners
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_login);
        ButterKnife.bind(this);

        // Read before initState and handleIntentData. It keeps this value for the life of the
        // activity, because onNewIntent does not read it again.
        fromInputPin = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN", false);

        checkLoginMessage();

        initState();

        // Must follow initState, because verifyEmail is sent only when presenter is non-null.
        handleIntentData();

        setupEnterKeyListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent first so that handleIntentData, which reads getIntent(), sees
        // the new link when the running activity is reused.
        setIntent(intent);
        handleIntentData();
    }

    /**
     * Runs from the sign-in button binding. The presenter checks for empty fields and for
     * connectivity before any request is sent.
     */
    public void onSignIn() {
        // clear the session before a new login

        prefs.clearSession();
        prefs = SharedPrefsManager.getInstance(context);

        // call presenter, authenticate user
        UtilityMethod.hideKeyBoard(context);
        String strEmail = etEmail.getText().toString().trim();
        String strPassword = etPassword.getText().toString().trim();
        presenter.login(strEmail, strPassword);
    }

    @Override
    public void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActivityVisible = false;
    }

    /**
     * Stores the endpoint, username and password delivered by the presenter's
     * GetNorrilinCredentials result.
     */
    @Override
    public void onNorrilinCredentials(NorrilinCredentials credentials) {
        prefs.saveNorrilinEndpoint(credentials.getIdEndpoint());
        prefs.saveNorrilinUsername(credentials.getUsername());
        prefs.saveNorrilinUPassworde(credentials.getPassword());
    }

    public void clickForgetPassword() {
        startActivity(new Intent(context, ForgotPasswordActivity.class));
        UtilityMethod.activityEnterAnimation(context);
    }

    public void clickBack() {
        onBackPressed();
    }

    /**
     * Does nothing while the trimmed field is empty, for example when it holds only spaces.
     * Otherwise it swaps between plain and masked display, updates the label, and keeps the cursor
     * at the end of the text.
     */
    public void setTvShowpassword(View view) {

        EditText edittext = etPassword;
        String value = edittext.getText().toString().trim();
        if (value.length() > 0) {

            if (!passwordVisible) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().length());
                tvShowpassword.setText(getString(R.string.hide));
                passwordVisible = true;
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etPassword.setSelection(etPassword.getText().toString().length());
                tvShowpassword.setText(getString(R.string.show));
                passwordVisible = false;
            }
        }
    }

    /**
     * Opens ForgotPasswordActivity with the RESENDVERIFICATION extra set; it is bound to the
     * tv_resend_otp view.
     */
    public void clickEmail() {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra("RESENDVERIFICATION", true);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(context);
    }

    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, then plays the exit animation.
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onLoginResponse(LoginResponse loginResponse) {
        handleLoginResponse(loginResponse);
        UtilityMethod.hideKeyBoard(context);
        // Without a token nobody is signed in yet; handleLoginResponse has opened a forced 2FA set-up.
        if (!TextUtils.isEmpty(loginResponse.getResponseObject().getAuthToken())) {
            navigateAfterLogin();
        }
    }

    @Override
    public void onLoginResponseMessage(LoginResponse loginResponse, String twoFa) {

        // SAVE THE TEMP TOKEN
        prefs.saveConfirmationToken(loginResponse.getResponseObject().getConfirmationToken());
        prefs.saveLoginConfirmationToken(loginResponse.getResponseObject().getLoginConfirmationToken());
        // Saves the response's own login type, which can differ from twoFa; for example, an
        // unrecognised type arrives here labelled EMPTY, but its real value is what gets stored.
        prefs.save2faType(loginResponse.getResponseObject().getLoginType());

        switch (twoFa) {
            case "MOBILE_PIN":
                startLoginScreen("MOBILE_PIN");
                break;

            case "TOUCH_ID":
                startLoginScreen("TOUCH_ID");
                break;

            case "GOOGLE_AUTHENTICATION":
                // Records Google authentication as active before opening InputOtpActivity with the
                // email and password.
                prefs.saveGoogleAuthStatus(true);
                Intent intent = new Intent(context, InputOtpActivity.class);
                intent.putExtra("2FATYPE", twoFa);
                intent.putExtra("IS_FROM_LOGIN", true);
                intent.putExtra("INTENT_IS_FROM_INPUT_PIN", fromInputPin);
                prefs.savePrd(etPassword.getText().toString().trim());
                intent.putExtra("EMAIL", etEmail.getText().toString().trim());
                intent.putExtra("PASSWORD", etPassword.getText().toString().trim());
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(LoginActivity.this);
                break;

            default:
                startEmailOtpActivity(twoFa);
        }
    }
}
