/*
 * Drives a returning user's sign-in by biometric prompt or a four-digit PIN, then sends them to
 * the next screen based on stored KYC, Google-auth, balance and country state. The biometric
 * prompt is shown from onCreate. On success the activity either signs a login request with the
 * stored RSA private key, or first generates a key pair and sends the public key with a random
 * unique key to the presenter. Generated key material waits in fields until onBiometricResult
 * saves it, and awaitingKeyRegistration then decides whether that callback signs in or navigates.
 * Typing the fourth PIN digit submits the PIN instead, and the login callbacks copy the response
 * into SharedPrefsManager before asking the presenter to fetch account details and validate the
 * session.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginfingerprint;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.beans.fingerprintloginresponse.FingerprinttLoginResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.FingerprintAuthPresenter;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.FingerprintAuthPresenterImpl;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.FingerprintAuthView;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.MandetoryGoogleAuthActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycdialog.KycDialogActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.MainActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.BaseActivity;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;


/**
 * This class contains the view implementation of LoginFingerprint Activity
 */
public class LoginFingerprintActivity extends BaseActivity implements TextView.OnEditorActionListener, FingerprintAuthView {

    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.edt_pin1)
    TextView edtPin1;
    @BindView(R.id.edt_pin2)
    TextView edtPin2;
    @BindView(R.id.edt_pin3)
    TextView edtPin3;
    @BindView(R.id.edt_pin4)
    TextView edtPin4;
    @BindView(R.id.edt_pin_info)
    EditText edtPinInfo;
    @BindView(R.id.tvForgetPin)
    TextView tvForgetPin;
    @BindView(R.id.tv_nt_supported)
    TextView tvNotSupportdMsg;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.note)
    TextView noteTextView;

    @BindView(R.id.tvTouchID)
    TextView tvTouchID;

    @BindView(R.id.tvUsername)
    TextView tvUsername;
    private AppCompatActivity activityContext;
    /**
     * Static, so one random value is created when the class loads and is shared by every instance
     * of this activity.
     */
    private static final String SESSIONID = UUID.randomUUID().toString();
    /**
     * Digit indicator dots in PIN order; index i shows whether digit i+1 has been entered.
     */
    private TextView[] pinViews;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * publicKeyEncoded, uniqueKey and privateKey hold a freshly generated key pair and its
     * registration name until onBiometricResult writes them to preferences.
     */
    private String publicKeyEncoded;
    private String uniqueKey;
    private PrivateKey privateKey;
    private WalletRepository walletRepository;
    /**
     * Balance read from preferences once in onCreate; navigateAfterLogin sends this snapshot as
     * the BALANCE extra, while its own balance check reads the stored value again.
     */
    double totalBalance = 0.0;
    /**
     * Public and static so other classes can tell whether this screen is between onStart and
     * onStop.
     */
    public static boolean isActivityVisible = false;
    /**
     * Taken from the PIN login response and cleared by a fingerprint login; navigateAfterLogin
     * uses it to choose between the home screen and the KYC dialog.
     */
    private boolean touchIdEnabled = false;
    /**
     * Set only when onTrade2FAResponse starts a key registration, so the next onBiometricResult
     * navigates instead of sending a signed login.
     */
    private boolean awaitingKeyRegistration = false;

    private FingerprintAuthPresenter presenter;

    /**
     * Get the shared preferences from the prefs manager.
     */
    private SharedPrefsManager sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_login);
        ButterKnife.bind(this);
        walletRepository = WalletRepository.getInstance(this);
        activityContext = this;
        sharedPrefs = SharedPrefsManager.getInstance(activityContext);
        pinViews = new TextView[]{edtPin1, edtPin2, edtPin3, edtPin4};
        edtPinInfo.setOnEditorActionListener(this);
        tvUsername.setText(sharedPrefs.getFirstName() + " " + sharedPrefs.getLastName());
        presenter = new FingerprintAuthPresenterImpl(this);
        walletRepository.fetch();

        totalBalance = sharedPrefs.getTotalBalance();
        // Builds the prompt and shows it at once, so the biometric dialog appears as soon as the
        // screen opens; the PIN watcher is attached afterwards and works alongside it.
        setupBiometricPrompt();
        attachPinWatcher();

        // Both branches hide the layout; only devices below Android 6.0 (API 23), which lack the
        // platform fingerprint API, show the not-supported message.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            relativeLayout.setVisibility(View.GONE);
            tvNotSupportdMsg.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.GONE);
            tvNotSupportdMsg.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Treats the keyboard's Previous action on the hidden PIN field as a backspace, with the
     * current length picking the dot to clear: with 3 digits entered, deleteLastPinDigit drops the
     * third digit and empties edtPin3. An empty field falls to default and changes nothing, but
     * the action is still consumed by returning true; other fields or actions return false so
     * default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (textView.getId() == R.id.edt_pin_info) {
            if (i == EditorInfo.IME_ACTION_PREVIOUS) {
                int length = edtPinInfo.getText().toString().length();
                switch (length) {
                    case 1:
                        deleteLastPinDigit(edtPin1);
                        break;
                    case 2:
                        deleteLastPinDigit(edtPin2);
                        break;
                    case 3:
                        deleteLastPinDigit(edtPin3);
                        break;
                    case 4:
                        deleteLastPinDigit(edtPin4);
                        break;
                    default:
                        break;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Clears any partly typed PIN whenever the user comes back to this screen after it was
     * stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        clearPinFields();
    }


    @Override
    protected void onStart() {
        super.onStart();
        isActivityVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityVisible = false;
    }

    /**
     * Clearing edtPinInfo also fires the text watcher with length 0, which repaints every dot as
     * unfilled.
     */
    private void clearPinFields() {
        clearPinViews(pinViews);
        edtPinInfo.setText("");
    }

    private void attachPinWatcher() {
        edtPinInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length is counted after trimming, so surrounding spaces do not count as digits.
                int length = edtPinInfo.getText().toString().trim().length();
                Logger.logError("Text", String.valueOf(length));

                updatePinIndicators(length);

                // Fires each time the text reaches exactly four characters, including after a
                // delete and retype, sending the PIN with the stored confirmation token, 2FA type
                // and access token.
                if (length == 4) {
                    presenter.registerFingerprintKey(sharedPrefs.getConfirmationToken(), sharedPrefs.get2faType(), edtPinInfo.getText().toString().trim(), sharedPrefs.getAccessToken());
                }

            }
        });
    }

    private void setupBiometricPrompt() {
        // Main-thread executor, so the callbacks below may update views directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only the no-enrolled-fingerprint error gives feedback; cancellation and every
                // other error code are ignored, and the PIN field stays usable.
                if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                    Toast.makeText(getApplicationContext(), "Register at least one fingerprint in Settings", Toast.LENGTH_SHORT).show();
                    errorText.setText("Register at least one fingerprint in Settings");
                    noteTextView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                try {

                    // No stored private key means this device has not registered yet: create a
                    // 2048-bit RSA pair, keep it in fields, and send the Base64 public key with a
                    // new random UUID as its unique key plus the Firebase token. Otherwise sign a
                    // login with the stored key.
                    if (sharedPrefs.getPrivateKey().isEmpty()) {
                        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                        generator.initialize(2048, new SecureRandom());
                        KeyPair pair = generator.generateKeyPair();
                        // Re-wrapping the public key in X509EncodedKeySpec yields the same X.509
                        // bytes; NO_WRAP keeps the Base64 text on one line.
                        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pair.getPublic().getEncoded());
                        publicKeyEncoded = android.util.Base64.encodeToString(keySpec.getEncoded(), android.util.Base64.NO_WRAP);
                        uniqueKey = UUID.randomUUID().toString();
                        privateKey = pair.getPrivate();
                        presenter.loginWithFingerprint(uniqueKey, sharedPrefs.getAccessToken(), publicKeyEncoded, FirebaseInstanceId.getInstance().getToken());


                    } else {
                        sendSignedLogin();
                    }
                } catch (Exception e) {
                    // Any failure is only logged; the user sees nothing and no request is sent.
                    e.printStackTrace();
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // Called for a fingerprint that does not match; the system prompt stays open for
                // another try.
                Toast.makeText(getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
            }

        });
        BiometricPrompt.PromptInfo.Builder b = new BiometricPrompt.PromptInfo.Builder();
        b.setTitle("Biometric login for Brightleaf");
        b.setSubtitle("Unlock with Bio-Metric");
        // BiometricPrompt requires a negative button unless device-credential fallback is allowed,
        // and build() throws without it.
        b.setNegativeButtonText("Cancel");
        promptInfo = b.build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Both buttons open LoginActivity; sign-up adds a slide transition, and neither finishes this
     * screen.
     */
    public void signInButton() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    public void signUpButton() {
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }


    /**
     * Writes the pending key pair and unique key to preferences, so it relies on a key-generation
     * path having set privateKey, publicKeyEncoded and uniqueKey first. When no registration is
     * pending, a result of exactly "Success" goes on to sendSignedLogin, which reads the key just
     * saved. After a registration started by onTrade2FAResponse it navigates instead, passing
     * touchIdEnabled.
     */
    @Override
    public void onBiometricResult(String result) {
        savePrivateKey(privateKey);
        sharedPrefs.savepublickey(publicKeyEncoded);
        sharedPrefs.saveUniqueKey(uniqueKey);
        if (!awaitingKeyRegistration) {
            if (result.equals("Success")) {
                sendSignedLogin();
            }
        } else {
            navigateAfterLogin(touchIdEnabled);
        }
    }

    @Override
    public void onAuthenticated(String result) {

    }

    @Override
    public void onUulalaSupportChecked(String result) {
        // Any letter case of "true" stores true; every other string stores false.
        if (result.equalsIgnoreCase("true")) {
            sharedPrefs.saveUulalaSupported(true);
        } else {
            sharedPrefs.saveUulalaSupported(false);
        }
    }

    @Override
    public void onAuthFailed() {
        // Drops the stored session and restarts at LoginActivity in a fresh task, so no earlier
        // screen stays on the back stack; the extra carries the message asking for a full login.
        sharedPrefs.clearSession();
        Intent intent = new Intent(LoginFingerprintActivity.this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("LOGIN_MSG", "We are not able to perform a biometric login and require you to perform a full login.");
        startActivity(intent);
    }

    public void onPinFocus() {

    }

    @Override
    public void onVerifyEmailOtpSuccess(VerifyEmailOtpResponse verifyEmailOtpResponse) {
        // Decodes the auth token's claims to store the country name and role flags, then copies
        // the rest of the PIN login response into preferences.
        JWT jwt = new JWT(verifyEmailOtpResponse.getResponseObject().getAuthToken());
        Claim claim_one = jwt.getClaim("countryName");
        String content = claim_one.asString();
        Claim role_CLaims = jwt.getClaim("role");
        List<String> role = role_CLaims.asList(String.class);
        ArrayList<String> list = new ArrayList<String>(role);
        // Role flags are only ever set to true here; a role missing from the token leaves any
        // earlier stored value unchanged.
        for (int p = 0; p < list.size(); p++) {
            if (list.get(p).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                sharedPrefs.saveUserRoles(true);

            }
            if (list.get(p).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                sharedPrefs.saveUserACHRoles(true);
            }
        }
        sharedPrefs.saveExchangeBlocked(verifyEmailOtpResponse.getResponseObject().isIsUserTradeBlocked());
        sharedPrefs.saveUserPhone(verifyEmailOtpResponse.getResponseObject().getMobileNumber());
        sharedPrefs.saveKycState(verifyEmailOtpResponse.getResponseObject().getDocumentStatus());
        sharedPrefs.saveAccessToken(verifyEmailOtpResponse.getResponseObject().getAuthToken());
        sharedPrefs.saveRefreshToken(verifyEmailOtpResponse.getResponseObject().getRefreshToken());
        sharedPrefs.saveFirstName(verifyEmailOtpResponse.getResponseObject().getFirstName());
        sharedPrefs.saveLastName(verifyEmailOtpResponse.getResponseObject().getLastName());
        sharedPrefs.saveUserEmail(verifyEmailOtpResponse.getResponseObject().getEmail());
        sharedPrefs.saveUserId("" + verifyEmailOtpResponse.getResponseObject().getId() + "");
        sharedPrefs.saveBankDetailsSubmitted(verifyEmailOtpResponse.getResponseObject().getIsBankDetailsSubmitted());
        sharedPrefs.saveMobileVerifyStatus(verifyEmailOtpResponse.getResponseObject().isIsMobileVerified());
        sharedPrefs.saveUserCountryCode(verifyEmailOtpResponse.getResponseObject().getCountryCode());
        sharedPrefs.saveKycVerified(verifyEmailOtpResponse.getResponseObject().isKycDocVerified());
        sharedPrefs.saveKycSubmitted(verifyEmailOtpResponse.getResponseObject().isKycSubmitted());
        sharedPrefs.saveUserCountry(content);
        sharedPrefs.saveProfileSubmitted(verifyEmailOtpResponse.getResponseObject().isProfileSubmitted());
        sharedPrefs.saveUserCountryCode(verifyEmailOtpResponse.getResponseObject().getCountryCode());
        sharedPrefs.saveKycSubmissions(verifyEmailOtpResponse.getResponseObject().getPassportUploadCount());
        sharedPrefs.saveIsFirstLogin(verifyEmailOtpResponse.getResponseObject().isIsFirstLogin());
        // Marks the session as PIN-based; a fingerprint login stores the touch ID string instead.
        sharedPrefs.save2faType("MOBILE_PIN");
        sharedPrefs.saveZoomMeHandle(verifyEmailOtpResponse.getResponseObject().getZoomMeHandle());
        sharedPrefs.saveZoomHandleQR(verifyEmailOtpResponse.getResponseObject().getZoomMeHandleQr());

        // Both calls read the token saved just above, so they must come after saveAccessToken.
        presenter.fetchAccountDetails(sharedPrefs.getAccessToken());
        presenter.validateSession(sharedPrefs.getAccessToken());


        UtilityMethod.hideKeyBoard(activityContext);

        // Kept for navigateAfterLogin, which runs later from onTrade2FAResponse or
        // onBiometricResult.
        touchIdEnabled = verifyEmailOtpResponse.getResponseObject().isTouchIdEnabled();

        Log.e("Refresh token", "initial token");

    }

    @Override
    public void onFlowComplete() {

    }

    @Override
    public void onAutoLoginType(String type) {

    }

    /**
     * Empties each dot's text and resets it to the unfilled drawable.
     */
    private void clearPinViews(TextView[] pinViews) {
        for (int i = 0; i < pinViews.length; i++) {
            pinViews[i].setText("");
            pinViews[i].setBackgroundResource(R.drawable.pinunfilled);
        }

    }

    /**
     * Opens LoginActivity flagged as coming from PIN input and finishes this screen, so Back does
     * not return here.
     */
    public void forgotPin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
        startActivity(loginIntent);
        finish();

    }


    /**
     * Fills the first length dots and empties the rest; for example, length 2 fills dots 1 and 2,
     * and any length of four or more fills all four.
     */
    private void updatePinIndicators(int length) {
        for (int i = 0; i < pinViews.length; i++) {
            if (i < length) {
                pinViews[i].setBackgroundResource(R.drawable.pinfilled);
            } else {
                pinViews[i].setBackgroundResource(R.drawable.pinunfilled);
            }
        }
    }

    /**
     * Expects the trimmed PIN to be non-empty, since it cuts one character from the end. The
     * cursor is moved to the end so further typing appends, and setText also fires the watcher,
     * which repaints the dots from the new length.
     */
    private void deleteLastPinDigit(TextView textView) {
        String pinNumber = edtPinInfo.getText().toString().trim();
        pinNumber = pinNumber.substring(0, pinNumber.length() - 1);
        edtPinInfo.setText(pinNumber);
        edtPinInfo.setSelection(edtPinInfo.getText().toString().length());
        textView.setBackgroundResource(R.drawable.pinunfilled);

    }

    public void savePrivateKey(PrivateKey privateKey) {
        // X509EncodedKeySpec only wraps the bytes, so the stored text is the private key's own
        // encoding (PKCS#8 for RSA), which loadPrivateKey reads back. DEFAULT Base64 may insert
        // line breaks, and the decoder skips them.
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(privateKey.getEncoded());
        String privateKey12 = android.util.Base64.encodeToString(x509EncodedKeySpec.getEncoded(), android.util.Base64.DEFAULT);
        sharedPrefs.saveprivatekey(privateKey12);
    }


    public void sendSignedLogin() {
        try {
            //get random 64-bit signed random number
            long nonce = new SecureRandom().nextLong();
            //get timestamp
            long timestamp = System.currentTimeMillis();

            //prepare the signature
            Signature sig = Signature.getInstance("SHA256withRSA");
            // If loadPrivateKey returns null, initSign throws and the generic catch below swallows
            // it, so no request is sent.
            sig.initSign(loadPrivateKey());

            // The signed text joins the stored confirmation token, the current time in
            // milliseconds and a random 64-bit nonce. For example, token abc, time 1000 and nonce
            // -5 give confirmationToken=abc,timestamp=1000,nounce=-5. Any change to this layout,
            // including the label spellings, changes the signature bytes.
            String sigString = "confirmationToken=" + sharedPrefs.getConfirmationToken() + ",timestamp=" + timestamp + ",nounce=" + nonce;
            sig.update(sigString.getBytes());
            byte[] signatureBytes = sig.sign();
            String signature = android.util.Base64.encodeToString(signatureBytes, android.util.Base64.NO_WRAP);


            // Sends the unique key saved with the key pair, plus the exact timestamp and nonce
            // that were signed.
            String regName = sharedPrefs.getUniqueKey();

            //call the webservice
            presenter.submitSignedRequest(regName, sharedPrefs.getConfirmationToken(), timestamp, nonce,
                    signature);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses savePrivateKey: Base64-decodes the stored text and rebuilds an RSA key from PKCS#8
     * bytes. Returns null when preferences hold no valid key or any step fails.
     */
    public PrivateKey loadPrivateKey() {
        PrivateKey mPrivateKey = null;
        try {
            byte[] privateKeyBytes = android.util.Base64.decode(sharedPrefs.getPrivateKey().getBytes(), android.util.Base64.DEFAULT);
            Log.d("RSA", "decode getPrivateKey");
            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            mPrivateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPrivateKey;
    }

    /**
     * Stores the signed-login response, marks the user logged in with touch ID as the 2FA type,
     * and clears touchIdEnabled. A later navigateAfterLogin therefore sees false, so pending,
     * submitted KYC goes to NavActivity.
     */
    @Override
    public void onFingerprintLoginSuccess(FingerprinttLoginResponse fingerprintLoginResponse) {
        saveLoginResponse(fingerprintLoginResponse);
        sharedPrefs.saveLoggedin(true);
        sharedPrefs.save2faType(getString(R.string.touch_id));
        touchIdEnabled = false;
    }

    /**
     * Picks the next screen from stored state, starts it and finishes this activity. Pending,
     * submitted KYC goes home unless touch ID is enabled. Verified users without Google auth go to
     * its setup; otherwise they go home with a positive balance, or else to banking: SetUpBanking
     * for "United States", SelectInstitution elsewhere. In any other state, not submitted with 2
     * earlier submissions opens MainActivity if terms were skipped, else identity verification; 3
     * or more, or submitted KYC, opens the KYC dialog.
     */
    private void navigateAfterLogin(boolean isTouchIdEnabled) {
        Intent moveIntent;

        if (sharedPrefs.getKycState().equals("PENDING") && sharedPrefs.isKycSubmitted()) {
            if (!isTouchIdEnabled) {
                moveIntent = new Intent(LoginFingerprintActivity.this, NavActivity.class);
                moveIntent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                moveIntent.putExtra("ISSETTINGSPINFROMLOGIN", false);
            } else {
                moveIntent = new Intent(LoginFingerprintActivity.this, KycDialogActivity.class);
            }


        } else if (sharedPrefs.getKycState().equals("VERIFIED")) {

            if (!sharedPrefs.getGoogleAuth()) {
                moveIntent = new Intent(this, MandetoryGoogleAuthActivity.class);
                moveIntent.putExtra("ISENABLINGTOUCHID", true);
                moveIntent.putExtra("IS_FROM_LOGIN", true);
            } else {
                if (sharedPrefs.getTotalBalance() > 0) {
                    moveIntent = new Intent(this, NavActivity.class);
                    moveIntent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                    moveIntent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                } else {
                    if (sharedPrefs.getUserCountry().equalsIgnoreCase("United States")) {
                        moveIntent = new Intent(this, SetUpBanking.class);
                        moveIntent.putExtra("BALANCE", totalBalance);
                    } else {
                        moveIntent = new Intent(activityContext, SelectInstitution.class);
                        moveIntent.putExtra("BALANCE", totalBalance);
                        moveIntent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
                    }
                }
            }


        } else {
            if (!sharedPrefs.isKycSubmitted()) {
                if (sharedPrefs.getKycSubmissions() < 3) {
                    if (sharedPrefs.getSkipTermsCondition()) {
                        moveIntent = new Intent(this, MainActivity.class);
                        moveIntent.putExtra("PROFILESUBMITTED", true);
                    } else {
                        moveIntent = new Intent(activityContext, VerifyYourIdentityActivity.class);
                        moveIntent.putExtra("CALL", true);
                    }
                } else {
                    moveIntent = new Intent(activityContext, KycDialogActivity.class);
                }
            } else {
                moveIntent = new Intent(activityContext, KycDialogActivity.class);
            }

        }
        startActivity(moveIntent);
        UtilityMethod.activityEnterAnimation(this);
        // Finishing removes this login screen from the back stack once the next screen is started.
        finish();
    }


    private void saveLoginResponse(FingerprinttLoginResponse loginResponse) {
        // Same copying as the PIN path, plus the new confirmation token, which the next
        // sendSignedLogin signs; the presenter calls at the end use the access token just saved.
        JWT jwt = new JWT(loginResponse.getResponseObject().getAuthToken());
        Claim claim_one = jwt.getClaim("countryName");
        String content = claim_one.asString();
        Claim role_CLaims = jwt.getClaim("role");
        List<String> role = role_CLaims.asList(String.class);
        ArrayList<String> list = new ArrayList<String>(role);
        for (int p = 0; p < list.size(); p++) {
            if (list.get(p).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                sharedPrefs.saveUserRoles(true);

            }
            if (list.get(p).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                sharedPrefs.saveUserACHRoles(true);
            }
        }
        sharedPrefs.saveUserPhone(loginResponse.getResponseObject().getMobileNumber());
        sharedPrefs.saveExchangeBlocked(loginResponse.getResponseObject().isUserTradeBlocked());
        sharedPrefs.saveKycState(loginResponse.getResponseObject().getDocumentStatus());
        sharedPrefs.saveAccessToken(loginResponse.getResponseObject().getAuthToken());
        sharedPrefs.saveRefreshToken(loginResponse.getResponseObject().getRefreshToken());
        sharedPrefs.saveFirstName(loginResponse.getResponseObject().getFirstName());
        sharedPrefs.saveLastName(loginResponse.getResponseObject().getLastName());
        sharedPrefs.saveUserEmail(loginResponse.getResponseObject().getEmail());
        sharedPrefs.saveUserId("" + loginResponse.getResponseObject().getId() + "");
        sharedPrefs.saveBankDetailsSubmitted(loginResponse.getResponseObject().getIsBankDetailsSubmitted());
        sharedPrefs.saveMobileVerifyStatus(loginResponse.getResponseObject().isIsMobileVerified());
        sharedPrefs.saveUserCountryCode(loginResponse.getResponseObject().getCountryCode());
        sharedPrefs.saveUserCountry(content);
        sharedPrefs.saveKycVerified(loginResponse.getResponseObject().isKycDocVerified());
        sharedPrefs.saveKycSubmitted(loginResponse.getResponseObject().isIsKycSubmitted());
        sharedPrefs.saveConfirmationToken(loginResponse.getResponseObject().getConfirmationToken());
        sharedPrefs.saveKycSubmissions(loginResponse.getResponseObject().getPassportUploadCount());
        sharedPrefs.saveIsFirstLogin(loginResponse.getResponseObject().isFirstLogin());
        presenter.fetchAccountDetails(sharedPrefs.getAccessToken());
        presenter.validateSession(sharedPrefs.getAccessToken());

    }

    /**
     * Records whether Google auth is required, then either registers this device for fingerprint
     * login or navigates. With no stored unique key it generates a 2048-bit RSA pair, keeps it in
     * fields and sends the public key; only NoSuchAlgorithmException is caught.
     */
    @Override
    public void onTrade2FAResponse(GetTrade2FAResponseBean response) {
        if (response.getResponseObject().isGoogleAuthRequired()) {
            sharedPrefs.saveGoogleAuthStatus(true);
        } else {
            sharedPrefs.saveGoogleAuthStatus(false);
        }
        if (sharedPrefs.getUniqueKey().isEmpty()) {

            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048, new SecureRandom());
                KeyPair pair = generator.generateKeyPair();
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pair.getPublic().getEncoded());
                publicKeyEncoded = android.util.Base64.encodeToString(keySpec.getEncoded(), android.util.Base64.NO_WRAP);
                uniqueKey = UUID.randomUUID().toString();
                privateKey = pair.getPrivate();
                // Set before the request so the later onBiometricResult takes the navigate branch
                // and saves these keys.
                awaitingKeyRegistration = true;
                presenter.loginWithFingerprint(uniqueKey, sharedPrefs.getAccessToken(), publicKeyEncoded, FirebaseInstanceId.getInstance().getToken());

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        } else {
            navigateAfterLogin(touchIdEnabled);
        }
    }

    /**
     * Opens BioMetricActivity for a result under request code 100, which onActivityResult handles.
     */
    public void validateWithTouchID() {
        Intent validateIntent = new Intent(activityContext, BioMetricActivity.class);
        validateIntent.putExtra("ISCOMINGFROMLOGINSIDE", true);
        startActivityForResult(validateIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Result code 1 (RESULT_FIRST_USER) counts as success and navigates with touch ID
            // treated as disabled; any other code, cancel included, shows an auth-failed toast and
            // stays on this screen.
            if (resultCode == 1) {
                navigateAfterLogin(false);
            } else {
                AppToast.showToast(activityContext, getString(R.string.auth_failed), Toast.LENGTH_SHORT);
            }
        }
    }

}
