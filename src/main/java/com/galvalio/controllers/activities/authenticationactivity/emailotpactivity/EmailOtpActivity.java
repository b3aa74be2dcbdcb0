/*
 * Screen where the user types a six-digit emailed code, either to finish a login or to continue a
 * password reset. onCreate reads the flow flags and tokens from the launching Intent, then builds
 * SharedPrefsManager and EmailOtpPresenterImpl. The click handlers wired by the view binding call
 * the presenter, which answers through the EmailOtpView callbacks. A verified login stores the
 * session from the response and its JWT claims into SharedPrefsManager, then chooses the next
 * screen from the saved profile and first-login flags. A verified reset code saves the
 * confirmation token and opens ResetPasswordActivity.
 */
package com.galvalio.controllers.activities.authenticationactivity.emailotpactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.ForgetPasswordOtpResponse;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.GoogleAuthActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.controllers.activities.authenticationactivity.resetpassword.ResetPasswordActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.ArrayList;

public class EmailOtpActivity extends BaseActivity implements EmailOtpView {

    Button btnContinue;
    Intent nextIntent;
    TextView tvClickBack;
    Toolbar tbToolbarLogin;
    TextView tvResendOtp;
    EditText edtPinInfo;
    private AppCompatActivity activityContext;
    private SharedPrefsManager prefsManager;
    private EmailOtpPresenter presenter;
    /**
     * These start as "" but onCreate overwrites them with the EMAIL and PASSWORD extras, which are
     * null when the launching Intent lacks them.
     */
    private String email = defaultEmail();
    private String password = defaultPassword();
    /**
     * Set from the verified response in onEmailOtpVerified.
     */
    boolean touchIdEnabled = false;
    /**
     * The 2FATYPE extra; on the login path it is the first verifyOtp argument, and it is passed to
     * LoginFingerprintActivity as LOGIN_TYPE.
     */
    String token;
    private boolean isFromInputPin = false;
    private boolean isFromForgetPassword;
    /**
     * The ISTEMPTOKEN extra; it is passed as the last verifyOtp argument only on the
     * forget-password path.
     */
    String lt;

    private String defaultEmail(){
        return "";
    }

    private String defaultPassword(){
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * With a non-empty auth token, the token is decoded as a JWT, role flags and every profile
     * field are saved, and then navigation runs. Any exception in that block, such as a token that
     * fails to decode, is only printed, and fields saved before it stay saved. With an empty token
     * and getForce2FA true, GoogleAuthActivity opens with the key and base64 image. An empty token
     * without forced 2FA does nothing.
     */
    private void storeLoginSession(VerifyEmailOtpResponse verifyEmailOtpResponse) {
        if (!TextUtils.isEmpty(verifyEmailOtpResponse.getResponseObject().getAuthToken())) {
            try {
                JWT jwt = new JWT(verifyEmailOtpResponse.getResponseObject().getAuthToken());
                final Claim role = jwt.getClaim("role");
                // Roles are matched case-insensitively, and only true is ever saved. A role absent
                // from this token therefore leaves a flag saved by an earlier login unchanged.
                ArrayList<String> roles = new ArrayList<>(role.asList(String.class));
                for (int index = 0; index < roles.size(); index++) {
                    if (roles.get(index).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                        prefsManager.saveUserRoles(true);
                    }
                    if (roles.get(index).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                        prefsManager.saveUserACHRoles(true);
                    }

                }
                prefsManager.saveUserPhone(verifyEmailOtpResponse.getResponseObject().getMobileNumber());
                prefsManager.saveExchangeBlocked(verifyEmailOtpResponse.getResponseObject().isIsUserTradeBlocked());
                prefsManager.saveKycState(verifyEmailOtpResponse.getResponseObject().getDocumentStatus());
                prefsManager.saveAccessToken(verifyEmailOtpResponse.getResponseObject().getAuthToken());
                prefsManager.saveRefreshToken(verifyEmailOtpResponse.getResponseObject().getRefreshToken());
                prefsManager.saveFirstName(verifyEmailOtpResponse.getResponseObject().getFirstName());
                prefsManager.saveLastName(verifyEmailOtpResponse.getResponseObject().getLastName());
                prefsManager.saveUserEmail(verifyEmailOtpResponse.getResponseObject().getEmail());
                // String concatenation turns the id into text for saveUserId.
                prefsManager.saveUserId("" + verifyEmailOtpResponse.getResponseObject().getId());
                prefsManager.saveBankDetailsSubmitted(verifyEmailOtpResponse.getResponseObject().getIsBankDetailsSubmitted());
                prefsManager.saveMobileVerifyStatus(verifyEmailOtpResponse.getResponseObject().isIsMobileVerified());
                prefsManager.saveUserCountryCode(verifyEmailOtpResponse.getResponseObject().getCountryCode());
                final Claim countryClaim = jwt.getClaim("countryName");
                // The country name comes from the JWT claim, not from the response object.
                prefsManager.saveUserCountry(countryClaim.asString());
                prefsManager.saveKycVerified(verifyEmailOtpResponse.getResponseObject().isKycDocVerified());
                prefsManager.saveKycSubmitted(verifyEmailOtpResponse.getResponseObject().isKycSubmitted());
                prefsManager.saveProfileSubmitted(verifyEmailOtpResponse.getResponseObject().isProfileSubmitted());
                prefsManager.save2faType(verifyEmailOtpResponse.getResponseObject().getTwoFactorType());
                prefsManager.saveKycSubmissions(verifyEmailOtpResponse.getResponseObject().getPassportUploadCount());
                prefsManager.saveIsFirstLogin(verifyEmailOtpResponse.getResponseObject().isIsFirstLogin());
                // Navigation runs last because navigateAfterVerification reads isProfileSubmitted
                // and getIsFirstLogin back from the prefs saved just above.
                navigateAfterVerification(touchIdEnabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (verifyEmailOtpResponse.getResponseObject().getForce2FA()){
                Intent ygh = new Intent(this, GoogleAuthActivity.class);
                ygh.putExtra("QRCODE", verifyEmailOtpResponse.getResponseObject().getKey());
                ygh.putExtra("QRIMAGE", verifyEmailOtpResponse.getResponseObject().getBase64Image());
                ygh.putExtra("IS_FROM_LOGIN", true);
                ygh.putExtra("IS_FROM_EMAIL", true);
                this.startActivityForResult(ygh, 10);
                // The screen finishes right after the launch, so backing out of GoogleAuthActivity
                // does not return here.
                finish();
            }
        }
    }

    /**
     * Decides from saved prefs. A submitted profile on a non-first login goes to InputPinActivity
     * when this screen was opened from the PIN screen, and otherwise to LoginFingerprintActivity
     * with the email, password, login type and balance. Every other case starts
     * SignUpStep1Activity. This activity is not finished on any of these paths. A
     * NullPointerException during the choice is logged and stops navigation.
     */
    private void navigateAfterVerification(boolean touchIdEnabled) {
        nextIntent = null;

        try {
            if (prefsManager.isProfileSubmitted() && !prefsManager.getIsFirstLogin()) {
                if(isFromInputPin){
                    Intent intent = new Intent(activityContext, InputPinActivity.class);
                    intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
                    intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                    intent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
                    startActivity(intent);
                    UtilityMethod.activityEnterAnimation(this);
                }
                else {
                    Intent intent = new Intent(activityContext, LoginFingerprintActivity.class);
                    intent.putExtra("EMAIL", email);
                    intent.putExtra("FROMOTP", true);
                    intent.putExtra("LOGIN_TYPE", token);
                    intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                    intent.putExtra("PASSWORD", password);
                    intent.putExtra("BALANCE", prefsManager.getTotalBalance());
                    startActivity(intent);
                }
            } else {
                nextIntent = new Intent(this, SignUpStep1Activity.class);
                startActivity(nextIntent);
                UtilityMethod.activityEnterAnimation(this);
            }
        } catch (NullPointerException e) {
            Logger.logError(EmailOtpActivity.class.getSimpleName(), e.getMessage());
        }
    }

    private void initDependencies() {
        activityContext = this;
        prefsManager = SharedPrefsManager.getInstance(activityContext);
        presenter = new EmailOtpPresenterImpl(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, then plays the exit animation.
        EmailOtpActivity.this.finish();
        UtilityMethod.activityExitAnimation(EmailOtpActivity.this);
    }

    public void onClickBack() {
        onBackPressed();
    }

    public void onClickContinue() {
        // Only exactly six characters after trimming go on. For example, " 123456 " is sent as
        // "123456", while "12345" shows please_fill_the_otp; substring(0, 6) then keeps the whole
        // trimmed text.
        if (edtPinInfo.getText().toString().trim().length() == 6) {
            String text = edtPinInfo.getText().toString().trim();
            String mStr = text;
            if(isFromForgetPassword){
                // Reset path: passes the saved 2fa type, the confirmation token and lt. The
                // presenter sends only lt and the code on this path.
                presenter.verifyOtp(prefsManager.get2faType(), prefsManager.getConfirmationToken(),mStr.substring(0, 6),isFromForgetPassword, lt);

            }else{
                // Login path: passes the intent's 2FA type and the saved login confirmation token,
                // which also fills the last argument. The presenter uses only the first three
                // arguments here.
                presenter.verifyOtp(token, prefsManager.getLoginConfirmationToken(),mStr.substring(0, 6),isFromForgetPassword, prefsManager.getLoginConfirmationToken());
            }
        } else {
            showToastRes(R.string.please_fill_the_otp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_email_otp);
        ButterKnife.bind(this);

        // Missing boolean extras default to false, which selects the login flow and the
        // fingerprint route.
        isFromForgetPassword = getIntent().getBooleanExtra("ISFROMFORGETPASSWORD",false);
        isFromInputPin = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN",false);
        email = getIntent().getStringExtra("EMAIL");
        password = getIntent().getStringExtra("PASSWORD");
        lt = getIntent().getStringExtra("ISTEMPTOKEN");
        token = getIntent().getStringExtra("2FATYPE");
        // Dependencies are built only after the extras are read; presenter and prefsManager stay
        // null until this line.
        initDependencies();

    }

    public void onResendOtp() {
        // On the reset path this asks again for the reset email; on the login path it repeats the
        // login with the email and password from the Intent.
        presenter.requestOtp(isFromForgetPassword, email, password);
    }

    @Override
    public void onForgetPasswordOtpVerified(ForgetPasswordOtpResponse fpOtpResponse) {
        // The confirmation token is both saved to prefs and passed as the ISTEMPTOKEN extra, and
        // finish() afterwards keeps back from returning to this screen.
        prefsManager.saveConfirmationToken(fpOtpResponse.getResponseObject().getConfirmationToken());
        Intent it = new Intent(activityContext, ResetPasswordActivity.class);
        it.putExtra("ISTEMPTOKEN",fpOtpResponse.getResponseObject().getConfirmationToken());
        it.putExtra("ISPASSWORDRESETTOKEN",fpOtpResponse.getResponseObject().getPasswordResetToken());

        startActivity(it);
        UtilityMethod.activityEnterAnimation(activityContext);

        finish();
    }

    @Override
    public void onLoginOtpVerified(LoginResponse loginResponse) {
        // After a login resend, the fresh type and tokens are saved. The next onClickContinue
        // reads getLoginConfirmationToken, so it sends the new token.
        prefsManager.save2faType(loginResponse.getResponseObject().getLoginType());
        prefsManager.saveConfirmationToken(loginResponse.getResponseObject().getConfirmationToken());
        prefsManager.saveLoginConfirmationToken(loginResponse.getResponseObject().getLoginConfirmationToken());
    }

    @Override
    public void onEmailOtpVerified(VerifyEmailOtpResponse verifyEmailOtpResponse) {
            // The session is stored, and navigation may start, before the keyboard is hidden and
            // touchIdEnabled is set.
            storeLoginSession(verifyEmailOtpResponse);
        UtilityMethod.hideKeyBoard(activityContext);
        touchIdEnabled = verifyEmailOtpResponse.getResponseObject().isTouchIdEnabled();
    }

    @Override
    public void onOtpRetry() {
        // A rejected code empties the field so the user can type a fresh one.
        clearPinInput();
    }

    @Override
    public void onForgetPasswordStep1Loaded(ForgetPasswordStep1Bean fpsResponse) {
        // Saves the new confirmation token from a reset resend; the reset branch of
        // onClickContinue reads it back from prefs.
        prefsManager.saveConfirmationToken(fpsResponse.getResponseObject().getConfirmationtoken());
    }

    private void clearPinInput(){
        edtPinInfo.setText("");
    }
}
