/*
 * Runs a biometric check and routes the outcome by how the screen was opened. onCreate binds the
 * views, reads five boolean intent flags, builds and shows the BiometricPrompt at once, and asks
 * the FingerprintAuthPresenter to validate the stored access token. A recognised biometric makes a
 * fresh RSA key pair and then calls onBiometricSuccess, which picks one branch from the flags. The
 * presenter answers through the FingerprintAuthView callbacks here. These write session data to
 * SharedPrefsManager and close the screen with RESULT_OK or RESULT_FIRST_USER, so the caller can
 * tell the outcomes apart.
 */
package com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.beans.fingerprintloginresponse.FingerprinttLoginResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import permissions.AppPermissions;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;

public class BioMetricActivity extends BaseActivity implements FingerprintAuthView {
    TextView tvClickBack;
    Toolbar tbToolbarLogin;
    ImageView ivLogoCz;
    CardView shakeField;
    ImageView ivFingerLogo;
    TextView tvTouchidLabel;
    TextView tvTouchidUnlock;
    View vvLineTouch;
    TextView tvCancel;
    TextView errorText;
    private SharedPrefsManager prefsManager;
    private AppCompatActivity activity;

    private FingerprintAuthPresenter presenter;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Read once in onCreate, and a missing extra gives false. Each handler tests these in a fixed
     * order and acts on the first that is true, so onBiometricSuccess with both isFromFingerprint
     * and isEnablingTouchId set only verifies the token.
     */
    private boolean isFromFingerprint, isComingFromLogin, isFromSettingsPin, isFromInputPin, isEnablingTouchId;
    /**
     * Replaced with a new 2048-bit RSA pair on every recognised biometric. It stays null until the
     * first one, and the login branch of onBiometricSuccess depends on it.
     */
    KeyPair keyPair;
    private String keyLabel;

    static {
        UUID.randomUUID().toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        // Must run before ivFingerLogo and errorText are touched, since the binding class is what
        // assigns those fields; without it they stay null.
        ButterKnife.bind(this);
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new FingerprintAuthPresenterImpl(this);
        ivFingerLogo.setColorFilter(ContextCompat.getColor(this, R.color.colorBlueExplore));
        isComingFromLogin = getIntent().getBooleanExtra("ISCOMINGFROMLOGINSIDE",false);
        isFromFingerprint = getIntent().getBooleanExtra("INTENT_IS_FROM_FINGERPRINT", false);
        isFromSettingsPin = getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN",false);
        isFromInputPin = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN", false);
        isEnablingTouchId = getIntent().getBooleanExtra("ISENABLINGTOUCHID", false);
        // The prompt is shown here, before validateSession is sent, so it is already on screen
        // when the token check starts.
        setupBiometricPrompt();
        // The presenter was given this activity as its view, so its answers to this check come
        // back through the callbacks below.
        presenter.validateSession(prefsManager.getAccessToken());
    }

    /**
     * Copies the login response into preferences, then asks for account details. The access token
     * save must stay before the fetchAccountDetails call, which reads the token back from
     * preferences.
     */
    private void saveLoginSession(FingerprinttLoginResponse response){
        JWT jwt = new JWT(response.getResponseObject().getAuthToken());
        jwt.getClaim("countryName").asString();
        Claim roleInClaims = jwt.getClaim("role");
        List<String> iconStringList = roleInClaims.asList(String.class);
        List<String> list = new ArrayList<>(iconStringList);
        // Role flags are only ever set to true here, never cleared, so a role flag kept from an
        // earlier session stays on. Matching ignores case: roles ["role_perform_ach"] set the ACH
        // flag and leave the private-symbols flag as it was.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                prefsManager.saveUserRoles(true);
            }
            if (list.get(i).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                prefsManager.saveUserACHRoles(true);
            }
        }
        prefsManager.saveUserPhone(response.getResponseObject().getMobileNumber());
        prefsManager.saveExchangeBlocked(response.getResponseObject().isUserTradeBlocked());
        prefsManager.saveKycState(response.getResponseObject().getDocumentStatus());
        prefsManager.saveAccessToken(response.getResponseObject().getAuthToken());
        prefsManager.saveRefreshToken(response.getResponseObject().getRefreshToken());
        prefsManager.saveFirstName(response.getResponseObject().getFirstName());
        prefsManager.saveLastName(response.getResponseObject().getLastName());
        prefsManager.saveUserEmail(response.getResponseObject().getEmail());
        // Concatenation with an empty string turns the id into text, so an id of 42 is stored as
        // "42".
        prefsManager.saveUserId("" + response.getResponseObject().getId());
        prefsManager.saveBankDetailsSubmitted(response.getResponseObject().getIsBankDetailsSubmitted());
        prefsManager.saveMobileVerifyStatus(response.getResponseObject().isIsMobileVerified());
        prefsManager.saveUserCountryCode(response.getResponseObject().getCountryCode());
        // The country comes from the countryName claim of the token, not from the response body.
        prefsManager.saveUserCountry(jwt.getClaim("countryName").asString());
        prefsManager.saveKycVerified(response.getResponseObject().isKycDocVerified());
        prefsManager.saveKycSubmitted(response.getResponseObject().isIsKycSubmitted());
        prefsManager.saveKycSubmissions(response.getResponseObject().getPassportUploadCount());
        prefsManager.saveIsFirstLogin(response.getResponseObject().isFirstLogin());
        presenter.fetchAccountDetails(prefsManager.getAccessToken());
    }

    // Builds the biometric prompt and shows it.
    private void setupBiometricPrompt() {
        // The main-thread executor makes every callback below run on the UI thread, so they can
        // update errorText and show toasts directly.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(BioMetricActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {

            // Called when an unrecoverable error has been encountered and the operation is complete.
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Only the no-enrolled-biometrics error code gets a hint. Every other error, including a cancel,
                // leaves the screen as it is.
                if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS)
                {
                    Toast.makeText(getApplicationContext(),
                            "Register at least one fingerprint in Settings", Toast.LENGTH_SHORT).show();
                    errorText.setText("Register at least one fingerprint in Settings");
                }

            }

            // Called when a biometric is recognized.
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                try {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
                    // A new pair is made on every success and overwrites keyPair, so a signature
                    // made afterwards uses the key from the latest scan.
                    keyPairGenerator.initialize(2048,new SecureRandom());
                    keyPair=keyPairGenerator.generateKeyPair();
                    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyPair.getPublic().getEncoded());
                    String base64EncodedPublicKey = Base64.encodeToString(x509EncodedKeySpec.getEncoded(), Base64.NO_WRAP);
                    Toast.makeText(getApplicationContext(), keyLabel + ":" + base64EncodedPublicKey, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This call sits outside the try, so the success path runs even when key
                // generation throws; keyPair then keeps its previous value, or null.
                onBiometricSuccess();
            }
            @Override // Called when a biometric is valid but not recognized.
            public void onAuthenticationFailed() {
                // Only a toast is shown; errorText and the flags are left unchanged, so another
                // attempt can follow.
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(),
                        "Authentication failed", Toast.LENGTH_SHORT)
                        .show();
            }

        });
        // Displays the "log in" prompt.
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("Biometric login for ExampleWallet");
        builder.setSubtitle("Unlock with Bio-Metric");
        // A negative button text is required here because the prompt offers no device-credential
        // fallback; without it, build() rejects the prompt.
        builder.setNegativeButtonText( "Cancel");
        promptInfo = builder.build();
        biometricPrompt.authenticate(promptInfo);
    }

    @Override
    public void onBiometricResult(String result) {
        // Only the exact, case-sensitive string "Success" leads on. Any other value is ignored,
        // and a null result throws.
        if (result.equals("Success")) {
            onBiometricSuccess();
        }
    }

    public void onBiometricSuccess() {
        errorText.setText("");
        if(isComingFromLogin)
        {
            try {
                Random random = new SecureRandom();
                long nonce = random.nextLong();
                long time = System.currentTimeMillis();
                Signature signature = Signature.getInstance("SHA256withRSA");
                // Needs keyPair from a recognised biometric. If onBiometricResult arrives first,
                // keyPair is null and the resulting exception lands in the last catch.
                signature.initSign(keyPair.getPrivate());
                // With confirmation token abc, time 1000 and nonce 7, the signed text is
                // "confirmationToken=abc,timestamp=1000,nounce=7"; the nonce comes from
                // SecureRandom and may be negative.
                String message = "confirmationToken="+ prefsManager.getConfirmationToken()+",timestamp="+time+",nounce="+nonce;
                signature.update(message.getBytes());
                byte[] signatureBytes = signature.sign();
                String encodedSignature = Base64.encodeToString(signatureBytes, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (SignatureException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            if (isFromFingerprint) {
                // Passes the second entry of AppPermissions.AUTH_METHODS as the auth type. The
                // screen stays open until a callback such as onAuthenticated closes it.
                presenter.verifyAccessToken(prefsManager.getAccessToken(),
                        AppPermissions.AUTH_METHODS[1]);
            } else if (isEnablingTouchId) {
                // Records the touch-id string as the second-factor type and closes without setting
                // a result, so the caller gets the default cancelled result.
                prefsManager.save2faType(getString(R.string.touch_id));
                finish();
            } else if (isFromInputPin) {
                // finish() comes first, so this screen leaves the back stack. The PIN screen still
                // starts, and Back from it does not return here.
                finish();
                Intent intent = new Intent(this, InputPinActivity.class);
                intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAuthenticated(String result) {
        showToastText(result);
        // RESULT_OK marks a token verification; the login callbacks use RESULT_FIRST_USER instead.
        setResult(Activity.RESULT_OK);
        activity.finish();
    }
    @Override
    public void onVerifyEmailOtpSuccess(VerifyEmailOtpResponse response) {

        // Unlike saveLoginSession, this sets the second-factor type to MOBILE_PIN and stores the
        // zoom handles. It neither fetches account details nor closes the screen.
        JWT jwt = new JWT(response.getResponseObject().getAuthToken());
        jwt.getClaim("countryName").asString();
        Claim roleInClaims = jwt.getClaim("role");
        List<String> iconStringList = roleInClaims.asList(String.class);
        List<String> list = new ArrayList<>(iconStringList);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                prefsManager.saveUserRoles(true);
            }
            if (list.get(i).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                prefsManager.saveUserACHRoles(true);
            }
        }
        prefsManager.saveKycState(response.getResponseObject().getDocumentStatus());
        prefsManager.saveExchangeBlocked(response.getResponseObject().isIsUserTradeBlocked());
        prefsManager.saveAccessToken(response.getResponseObject().getAuthToken());
        prefsManager.saveRefreshToken(response.getResponseObject().getRefreshToken());
        prefsManager.saveFirstName(response.getResponseObject().getFirstName());
        prefsManager.saveLastName(response.getResponseObject().getLastName());
        prefsManager.saveUserEmail(response.getResponseObject().getEmail());
        prefsManager.saveUserId("" + response.getResponseObject().getId());
        prefsManager.saveKycVerified(response.getResponseObject().isKycDocVerified());
        prefsManager.saveMobileVerifyStatus(response.getResponseObject().isIsMobileVerified());
        prefsManager.save2faType("MOBILE_PIN");
        prefsManager.saveUserCountry(jwt.getClaim("countryName").asString());
        prefsManager.saveZoomMeHandle(response.getResponseObject().getZoomMeHandle());
        prefsManager.saveZoomHandleQR(response.getResponseObject().getZoomMeHandleQr());
    }

    @Override
    public void onTrade2FAResponse(GetTrade2FAResponseBean responseBean) {
        // Mirrors the isGoogleAuthRequired flag into preferences, overwriting whatever was stored
        // before.
        if (responseBean.getResponseObject().isGoogleAuthRequired()) {
            prefsManager.saveGoogleAuthStatus(true);
        } else {
            prefsManager.saveGoogleAuthStatus(false);
        }
    }

    @Override
    public void onFingerprintLoginSuccess(FingerprinttLoginResponse response) {
        // Session data is saved before the logged-in flag and second-factor type. saveLoginSession
        // also starts the account-details request before finish() runs.
        saveLoginSession(response);
        prefsManager.saveLoggedin(true);
        prefsManager.save2faType(getString(R.string.touch_id));
        setResult(Activity.RESULT_FIRST_USER);
        activity.finish();
    }

    @Override
    public void onAutoLoginType(String type) {
        // The login and settings-PIN openings end the same way. The input-PIN case opens
        // InputPinActivity but leaves this screen on the stack, and with no flag set only a
        // failure toast is shown.
        if (isComingFromLogin) {
            prefsManager.saveLoggedin(true);
            prefsManager.save2faType(getString(R.string.touch_id));
            prefsManager.saveAutoLoggedInType(type);
            setResult(Activity.RESULT_FIRST_USER);
            activity.finish();
        } else if (isFromSettingsPin) {
            prefsManager.saveLoggedin(true);
            prefsManager.save2faType(getString(R.string.touch_id));
            prefsManager.saveAutoLoggedInType(type);
            setResult(Activity.RESULT_FIRST_USER);
            activity.finish();
        } else if (isFromInputPin) {
            Intent intent = new Intent(this, InputPinActivity.class);
            intent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
            startActivity(intent);
        } else
            showToastRes(R.string.auth_failed);

    }

    @Override
    public void onUulalaSupportChecked(String isSupported){
        // Only "true", in any letter case, counts as supported. Any other text stores false, and
        // null throws.
        if (isSupported.equalsIgnoreCase("true"))
            prefsManager.saveUulalaSupported(true);
        else
            prefsManager.saveUulalaSupported(false);
    }

    @Override
    public void onAuthFailed() {
        showToastRes(R.string.auth_failed);
    }

    /**
     * The binding class wires this to the back text. This method, onBackPressed and onCancel each
     * finish and then run the exit animation, without setting a result.
     */
    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void onCancel() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onFlowComplete() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
