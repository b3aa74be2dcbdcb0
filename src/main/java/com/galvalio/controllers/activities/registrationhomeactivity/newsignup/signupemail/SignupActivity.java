/*
 * Collects email, password, confirmation and an optional referral token, checks them locally, and
 * hands sign-up and referral checks to the presenter, which answers through the SignupView
 * callbacks. A token can arrive from a deep link or stored preferences at start-up, from leaving
 * the token field, or from Continue, and every check ends in showReferralResult, which updates the
 * hint and may itself submit. referralValidated, referralStatus and continuePending are shared by
 * onContinue and showReferralResult and decide whether Continue submits at once, submits without
 * the token, or waits for a check.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.registrationbean.referraltoken.ReferralTokenResponse;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.EventHandler;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class SignupActivity extends BaseActivity implements SignupView {

    TextView tvClickBack;
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    EditText etEmail;
    EditText etPassword;
    EditText etConfirmPassword;
    Button btnContinue;
    TextView tvShowpassword;
    EditText etReferraltoken;

    TextView tvMessageReferralRoken;

    LinearLayout llMainLayout;

    /**
     * True once a check has settled the token: set in onCreate when a stored token is sent, after
     * any non-VALID result, or after a VALID result that answered Continue. While false and the
     * field has text, Continue checks the token first.
     */
    private boolean referralValidated=false;
    /**
     * Becomes "NOT_FOUND" after any non-VALID result, which makes onContinue send an empty token;
     * a VALID result resets it to empty.
     */
    public String referralStatus="";
    /** Set when Continue sent the referral token for checking and the result should submit. */
    private boolean continuePending=false;

    private boolean passwordVisible;
    private AppCompatActivity activity;
    private SignupPresenter presenter;

    private static boolean isValidEmail(String email) {
        if (email.isEmpty()) {
            return false;
        }
        if (email.endsWith(".web")) {
            return false;
        }
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-[$&+,:;=?@#|'<>-^*()%!]]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return email.matches(regex);
    }

    /**
     * Stops at the first failure and shows one toast for it, in this order: empty email, bad email
     * format, password under 8 characters, confirmation different from the password. A valid email
     * with "abc12345" and "abc1234" passes the length check and fails on the mismatch.
     */
    private boolean validateInputs(String email, String password, String CpassWord) {

        boolean b = true;

        if (email.length() == 0) {
            b = false;
            AppToast.showToast(this, getString(R.string.enteremail), Toast.LENGTH_SHORT);
        } else if (isValidEmail(email)) {

            if (password.length() < 8) {
                b = false;
                AppToast.showToast(this, getString(R.string.entervalidpassword), Toast.LENGTH_SHORT);
            } else {
                if (CpassWord.equals(password)) {
                    b = true;
                } else {
                    b = false;
                    AppToast.showToast(this, getString(R.string.confirmpassword), Toast.LENGTH_SHORT);
                }

            }
        } else {
            b = false;
            AppToast.showToast(this, getString(R.string.entervalidemail), Toast.LENGTH_SHORT);
        }
        return b;
    }
    private SharedPrefsManager prefsManager;

    private void initDependencies() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new SignupPresenterImpl(this);
        SignUpSingleTonClassUtils.getInstance(activity);

    }

    private void logRegistrationEvent() {
        Bundle eventBundle = new Bundle();
        eventBundle.putString("registration", "Registered");
        EventHandler.logEvent("initial_registration", eventBundle);
    }

    /**
     * The presenter calls this only for a reply without an error flag. The logged-in flag is saved
     * as false so the login screen asks for credentials, and the flags open login in a new task
     * with this screen's stack cleared.
     */
    @Override
    public void onSignUpSuccess(String status) {
        logRegistrationEvent();
        showToastText(status);
        SharedPrefsManager.getInstance(activity).saveLoggedin(false);
        Intent login = new Intent(activity, LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(login);
         UtilityMethod.activityEnterAnimation(this);
    }

    public void clickBack() {
        UtilityMethod.hideKeyBoard(this);
        finish();
       UtilityMethod.activityExitAnimation(this);
    }

    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void showError(String message) {
        showToastText(message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
      UtilityMethod.activityExitAnimation(this);
    }

    /**
     * Email and passwords are trimmed, the token is sent as typed. A settled token picks an empty
     * or the typed token from referralStatus; an empty field submits at once; otherwise
     * continuePending is set and submission waits for showReferralResult.
     */
    public void onContinue() {

        UtilityMethod.hideKeyBoard(this);

        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String cpassword = etConfirmPassword.getText().toString().trim();

        if(validateInputs(email, password, cpassword)){
            if(referralValidated){
                if(referralStatus.equals("NOT_FOUND")){
                    presenter.signUp(email, password, cpassword,"");
                }else{
                    presenter.signUp(email, password, cpassword,etReferraltoken.getText().toString());
                }
            }else{
                if(etReferraltoken.getText().toString().isEmpty()) {
                    presenter.signUp(email, password, cpassword, etReferraltoken.getText().toString());
                    Log.e("jdoe","onMobileSignUp call with new ref token : "+prefsManager.getReferralToken());
                }else{
                    continuePending=true;
                    presenter.validateReferralToken(etReferraltoken.getText().toString());
                }
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_signup);
        ButterKnife.bind(this);
        initDependencies();

        // Deep link: a signup token goes on to the KYC step, a referral token is stored
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical()) {
            if (activity != null) {
                // The signup token wins: when both parameters are present only the KYC step starts
                // and the referral token is not stored. That screen gets the same URI while this
                // one stays open beneath it.
                if (data.getQueryParameter("token") != null) {
                    String param1 = data.getQueryParameter("token");
                    Intent intent = new Intent(this, SignUpStep1Activity.class);
                    intent.setData(data);
                    this.startActivity(intent);
                } else if (data.getQueryParameter("referralToken") != null) {
                    String param1 = data.getQueryParameter("referralToken");
                    prefsManager.saveReferralToken(param1);
                    Log.e("jdoe","param1 slpash screen : "+param1);
                }
            }
        }
        // referralValidated is set before the check answers, so a VALID answer here never submits;
        // Continue then sends the typed token, or an empty one if the answer was not VALID.
        if(!prefsManager.getReferralToken().isEmpty()){
            etReferraltoken.setText(prefsManager.getReferralToken());
            presenter.validateReferralToken(prefsManager.getReferralToken());
            referralValidated=true;
        }

        // A check on losing focus leaves continuePending false, so a VALID answer only updates the
        // hint and leaves referralValidated false, while any other answer settles the token.
        etReferraltoken.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus && !TextUtils.isEmpty(etReferraltoken.getText().toString())) {
                    presenter.validateReferralToken(etReferraltoken.getText().toString());
                }
            }
        });

    }

    /**
     * Only stores the new intent for getIntent; the deep-link handling in onCreate does not run
     * again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Does nothing while the trimmed password is empty. Each tap flips the masking of the password
     * field only and its label, and puts the cursor back at the end.
     */
    public void setTvShowpassword(View view) {

        if (etPassword.getText().toString().trim().length() > 0) {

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
     * VALID shows the referrer's name and, if Continue was waiting, submits with the token. Any
     * other status keeps sign-up possible without the referral, clears the stored token so the
     * next start does not check it again, and marks the token settled as NOT_FOUND.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showReferralResult(ReferralTokenResponse response){
        if(response.getIsSuccess()) {
            if (response.getResponseObject().getStatus().equalsIgnoreCase("VALID")) {
                etReferraltoken.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen1, 0);
                tvMessageReferralRoken.setText("You are being referred by "+response.getResponseObject().getName());
                referralStatus = "";
                if(!referralValidated && continuePending) {
                    continuePending = false;
                    referralValidated = true;
                    String email = etEmail.getText().toString().trim();
                    String password = etPassword.getText().toString().trim();
                    String cpassword = etConfirmPassword.getText().toString().trim();

                    // The fields may have changed since Continue was tapped, so they are validated
                    // again before submitting.
                    if (validateInputs(email, password, cpassword)) {
                        presenter.signUp(email, password, cpassword, etReferraltoken.getText().toString());
                        Log.e("jdoe", "onMobileSignUp call with new ref token : " + prefsManager.getReferralToken());
                    }
                }
            } else if (response.getResponseObject().getStatus().equalsIgnoreCase("NOT_FOUND")) {
                referralStatus = "NOT_FOUND";
                tvMessageReferralRoken.setTextColor(getResources().getColor(R.color.orange));
                etReferraltoken.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0);
                tvMessageReferralRoken.setText("Token not found. You can still signup but you will not receive rewards.");
                prefsManager.saveReferralToken("");
                referralValidated = true;
            } else {
                referralStatus = "NOT_FOUND";
                etReferraltoken.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0);
                tvMessageReferralRoken.setTextColor(getResources().getColor(R.color.orange));
                tvMessageReferralRoken.setText("Token from " + response.getResponseObject().getExternalIdOwner() + " has been used. You can still signup but the account will not be linked to "+ response.getResponseObject().getExternalIdOwner()+".");
                prefsManager.saveReferralToken("");
                referralValidated = true;
            }

        }
    }

}
