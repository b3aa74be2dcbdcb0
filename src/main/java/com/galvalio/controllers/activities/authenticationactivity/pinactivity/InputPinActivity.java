/*
 * Drives a four-digit passcode screen: a hidden EditText holds the digits while four TextViews
 * show filled or unfilled dots. Intent extras read in onCreate and onResume choose the screen's
 * labels and what happens when the fourth digit arrives. On the login side the passcode goes to
 * PinPresenter for verification; otherwise it is handed to ConfirmPinActivity. After a successful
 * verification, tokens, profile fields and role flags are stored in SharedPrefsManager, and the
 * user is sent onward based on stored KYC state, Google-auth flag, balance and country.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.controllers.activities.authenticationactivity.confirmactivity.ConfirmPinActivity;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.MandetoryGoogleAuthActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycdialog.KycDialogActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.utilities.util.KeyboardUtils;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;

/**
 * Implements PinView so PinPresenterImpl can report progress, the verified passcode response and
 * the support flag back to this screen.
 */
public class InputPinActivity extends BaseActivity implements PinView {


    /**
     * These views are assigned by InputPinActivity_ViewBinding during ButterKnife.bind, so they
     * are package-private and stay null until onCreate has bound them.
     */
    TextView tvActionBack;
    TextView tvLabelOtpScreenMesg;
    EditText edtPinInfo;
    TextView edtPin1;
    TextView edtPin2;
    TextView edtPin3;
    TextView edtPin4;
    LinearLayout llCentered;
    LinearLayout llEditpin;
    ConstraintLayout cl2faAuth1;
    ConstraintLayout parent;

    TextView tvScreenName;
    TextView tvPinHeader;
    TextView tvForgetPin;

    /**
     * Created in initDependencies with this activity as its view, so every presenter callback
     * lands in this class.
     */
    private PinPresenter presenter;
    private AppCompatActivity context;
    private SharedPrefsManager prefs;
    /**
     * Index i is the dot for digit i+1; updatePinDots and clearPinViews depend on this
     * left-to-right order.
     */
    private TextView[] pinViews;

    /**
     * Read from the launching intent in onResume; decides between verifying the passcode and
     * creating a new one in onPinComplete.
     */
    private boolean isComingFromLoginSide;
    private boolean isSettingPinFromLogin;
    private boolean isEnablingTouchId;
    /**
     * Read once in onCreate; forwarded to ConfirmPinActivity and used to choose routeAfterLogin
     * after verification or a confirm result.
     */
    private boolean isFromInputPin;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_pin);
        ButterKnife.bind(this);
        // Must run before the text watcher is added, because onPinComplete uses prefs and
        // presenter as soon as four digits are typed.
        initDependencies();

        isFromInputPin = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN", false);

        // Built after ButterKnife.bind; before that the four fields are still null.
        pinViews = new TextView[]{edtPin1, edtPin2, edtPin3, edtPin4};
        addPinTextWatcher();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume and applied at once through updateScreenState, so the labels
        // always match the extras.
        isComingFromLoginSide = getIntent().getBooleanExtra("ISCOMINGFROMLOGINSIDE", false);
        isSettingPinFromLogin = getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN", false);
        isEnablingTouchId = getIntent().getBooleanExtra("ISENABLINGTOUCHID",false);
        updateScreenState();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Emptying the field on restart, for example after returning from ConfirmPinActivity, also
        // fires the text watcher, which redraws all four dots as unfilled.
        clearPin();
    }


    /**
     * Four layouts from two flags: setting-from-login plus login side shows "Unlock" with back
     * visible and forget hidden; setting-from-login alone shows "Create" with header and screen
     * name hidden; login side alone shows "Enter" with forget visible and back hidden; neither
     * flag shows back, screen name and header.
     */
    private void updateScreenState() {

        if (isSettingPinFromLogin) {
            if (isComingFromLoginSide) {
                tvLabelOtpScreenMesg.setText("Unlock With Your Passcode");
                tvActionBack.setVisibility(View.VISIBLE);
                tvScreenName.setVisibility(View.INVISIBLE);
                tvPinHeader.setVisibility(View.INVISIBLE);
                tvForgetPin.setVisibility(View.INVISIBLE);
            } else {
                tvPinHeader.setVisibility(View.INVISIBLE);
                tvScreenName.setVisibility(View.INVISIBLE);
                tvLabelOtpScreenMesg.setText("Create Your Passcode");
            }
        } else {
            if (isComingFromLoginSide) {
                tvLabelOtpScreenMesg.setText("Enter Your Passcode");
                tvActionBack.setVisibility(View.INVISIBLE);
                tvScreenName.setVisibility(View.INVISIBLE);
                tvPinHeader.setVisibility(View.INVISIBLE);
                tvForgetPin.setVisibility(View.VISIBLE);
            } else {
                tvActionBack.setVisibility(View.VISIBLE);
                tvScreenName.setVisibility(View.VISIBLE);
                tvPinHeader.setVisibility(View.VISIBLE);
                tvForgetPin.setVisibility(View.INVISIBLE);
            }
        }


    }

    private void initDependencies() {
        context = this;
        prefs = SharedPrefsManager.getInstance(context);
        presenter = new PinPresenterImpl(this);
    }

    private void addPinTextWatcher() {
        edtPinInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trimming, so spaces add no dots. For example, "12" fills
                // dots 1 and 2 and empties dots 3 and 4.
                int length = edtPinInfo.getText().toString().trim().length();
                updatePinDots(length);
                // Only a length of exactly 4 submits; any other length just redraws the dots.
                if (length == 4) {
                    onPinComplete();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void updatePinDots(int length) {
        for (int i = 0; i < pinViews.length; i++) {
            if (i < length) {
                pinViews[i].setBackgroundResource(R.drawable.pinfilled);
            } else {
                pinViews[i].setBackgroundResource(R.drawable.pinunfilled);
            }
        }
    }

    private void onPinComplete() {
        if (isComingFromLoginSide) {
            // Verification uses the confirmation token, 2FA type and access token already saved in
            // prefs; the result comes back through onPasscodeVerified or a toast.
            presenter.verifyPasscode(prefs.getConfirmationToken(), prefs.get2faType(), prefs.getAccessToken(), edtPinInfo.getText().toString().trim());
        } else {
            UtilityMethod.hideKeyBoard(context);
            openConfirmPin(edtPinInfo.getText().toString().trim());
        }
    }

    private void openConfirmPin(String pin) {
        Intent intent = new Intent(this, ConfirmPinActivity.class);
        intent.putExtra("CREATEDPIN", pin);
        intent.putExtra("INTENT_IS_FROM_INPUT_PIN", isFromInputPin);
        intent.putExtra("ISCOMINGFROMLOGINSIDE", isComingFromLoginSide);
        intent.putExtra("ISSETTINGSPINFROMLOGIN", isSettingPinFromLogin);
        // onActivityResult reacts to result code 10 coming back from this launch.
        startActivityForResult(intent, 10);
    }

    @Override
    public void hideProgress2() {

    }

    /**
     * Bound to the back label's click; does the same as onBackPressed, without calling the
     * superclass.
     */
    public void clickBack() {
        UtilityMethod.hideKeyBoard(context);
        finish();
        UtilityMethod.activityExitAnimation(InputPinActivity.this);
    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(context);
        finish();
        UtilityMethod.activityExitAnimation(InputPinActivity.this);
    }

    @Override
    public void setUulalaSupported(String response) {
        // Compared without regard to case, so "true" or "TRUE" stores true and any other text
        // stores false.
        if (response.equalsIgnoreCase("true"))
            prefs.saveUulalaSupported(true);
        else
            prefs.saveUulalaSupported(false);
    }

    @Override
    public void onPasscodeVerified(VerifyEmailOtpResponse response) {
        // The 2FA type is saved before branching, so it is set on every path, including the
        // LoginActivity one.
        prefs.save2faType("MOBILE_PIN");

        if (isSettingPinFromLogin) {
            saveLoginData(response);
            navigateAfterPin();
        } else if (isFromInputPin) {
            saveLoginData(response);
            routeAfterLogin(false);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);

            // This branch opens LoginActivity without finishing this screen.
            startActivity(intent);
        }
    }

    /**
     * Decodes the returned auth token as a JWT and reads its role list. Only matches write a flag,
     * and only as true: roles ["ROLE_PERFORM_ACH"] save the ACH flag and leave the private-symbols
     * flag untouched.
     */
    private void saveLoginData(VerifyEmailOtpResponse response) {
        JWT parsedJWT = new JWT(response.getResponseObject().getAuthToken());
        parsedJWT.getClaim("countryName").asString();
        Claim role = parsedJWT.getClaim("role");
        ArrayList<String> listRoles = new ArrayList<>(role.asList(String.class));

        for (int i = 0; i < listRoles.size(); i++) {
            if (listRoles.get(i).equalsIgnoreCase("ROLE_PRIVATE_SYMBOLS")) {
                prefs.saveUserRoles(true);
            }
            if (listRoles.get(i).equalsIgnoreCase("ROLE_PERFORM_ACH")) {
                prefs.saveUserACHRoles(true);
            }
        }
        // The new auth token replaces the saved access token here, so the support check below
        // sends this token.
        prefs.saveAccessToken(response.getResponseObject().getAuthToken());
        prefs.saveRefreshToken(response.getResponseObject().getRefreshToken());
        prefs.saveFirstName(response.getResponseObject().getFirstName());
        prefs.saveLastName(response.getResponseObject().getLastName());
        prefs.saveUserEmail(response.getResponseObject().getEmail());
        prefs.saveUserId(response.getResponseObject().getId() + "");
        prefs.saveMobileVerifyStatus(response.getResponseObject().isIsMobileVerified());
        prefs.saveUserCountry(parsedJWT.getClaim("countryName").asString());
        prefs.saveZoomMeHandle(response.getResponseObject().getZoomMeHandle());
        prefs.saveZoomHandleQR(response.getResponseObject().getZoomMeHandleQr());

        // The call is asynchronous; onPasscodeVerified goes on to navigate right after this
        // returns, without waiting for setUulalaSupported.
        presenter.checkUulalaSupport(prefs.getAccessToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int result, Intent data) {
        // Runs only when the returned result code is 10; the request code is not checked.
        if (result == 10) {
            if (isFromInputPin) {
                routeAfterLogin(false);
            } else {
                finish();
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
        super.onActivityResult(requestCode, result, data);
    }


    public void clickCenter() {
        // Bound to the centre layout's click; focusing the hidden field and opening the keyboard
        // lets the user type into it.
        edtPinInfo.requestFocus();
        KeyboardUtils.showKeyBoard(context, edtPinInfo);
    }


    // The "previous" IME action removes the last entered digit.
    public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
        // Handles only the PIN field's "previous" action and consumes it with true. The switch
        // uses the untrimmed length, so a length of 0 or above 4 deletes nothing but still returns
        // true.
        if (view.getId() == R.id.edt_pin_info && id == EditorInfo.IME_ACTION_PREVIOUS) {
            int length = edtPinInfo.getText().toString().length();

            switch (length) {
                case 4:
                    deleteLastDigit(edtPin4);
                    break;
                case 3:
                    deleteLastDigit(edtPin3);
                    break;
                case 2:
                    deleteLastDigit(edtPin2);
                    break;
                case 1:
                    deleteLastDigit(edtPin1);
                    break;
            }
            return true;
        }

        return false;
    }

    /**
     * Precondition: the trimmed text is non-empty, or the substring end index is -1. For example,
     * "123" becomes "12", the cursor moves to the end, and setText also triggers the watcher,
     * which redraws the dots.
     */
    private void deleteLastDigit(TextView currentPinView) {
        String currentText = edtPinInfo.getText().toString().trim();
        String newText = currentText.substring(0, currentText.length() - 1);
        edtPinInfo.setText(newText);
        edtPinInfo.setSelection(edtPinInfo.getText().toString().length());
        currentPinView.setBackgroundResource(R.drawable.pinunfilled);
    }

    public void clickForgetPin() {
        ((BaseActivity) context).navigateToLogin(context);
    }

    /**
     * With touch ID being enabled, opens BioMetricActivity in the set-from-login mode. Otherwise
     * it relaunches this screen with no extras, so every flag reads false and the screen shows the
     * back, screen name and header layout; four digits then open ConfirmPinActivity.
     */
    private void navigateAfterPin() {
        Intent intent;
        if(isEnablingTouchId) {
            intent = new Intent(InputPinActivity.this, BioMetricActivity.class);
            intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
            intent.putExtra("ISSETTINGSPINFROMLOGIN", true);
            intent.putExtra("ISENABLINGTOUCHID",true);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(InputPinActivity.this);
            finish();
        }
        else {
            intent = new Intent(context ,InputPinActivity.class);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(InputPinActivity.this);
            finish();
        }
    }

    private void clearPin() {
        clearPinViews(pinViews);
        // Setting empty text fires the watcher with length 0, which unfills the dots again after
        // clearPinViews.
        edtPinInfo.setText("");
    }

    private void clearPinViews(TextView[] views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText("");
            views[i].setBackgroundResource(R.drawable.pinunfilled);
        }
    }

    /**
     * Chooses the next screen from stored state. Both callers here pass false, so
     * pending-and-submitted KYC goes to NavActivity. For example, KYC "VERIFIED", Google auth on,
     * balance 0 and country "United States" leads to SetUpBanking.
     */
    private void routeAfterLogin(boolean isFromVerified) {
        Intent intent;
        if (prefs.getKycState().equals("PENDING") && prefs.isKycSubmitted()) {
            if (!isFromVerified) {
                intent = new Intent(InputPinActivity.this, NavActivity.class);
                intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
            } else {
                intent = new Intent(InputPinActivity.this, KycDialogActivity.class);
            }
        } else {
            if (prefs.getKycState().equals("VERIFIED")) {
                // A verified user without Google auth must pass through the mandatory Google-auth
                // screen before balance or country are checked.
                if (!prefs.getGoogleAuth()) {
                    intent = new Intent(InputPinActivity.this, MandetoryGoogleAuthActivity.class);
                    intent.putExtra("ISENABLINGTOUCHID",true);
                    intent.putExtra("IS_FROM_LOGIN",true);
                } else {
                    if (prefs.getTotalBalance() > 0) {
                        intent = new Intent(InputPinActivity.this, NavActivity.class);
                        intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                        intent.putExtra("ISSETTINGSPINFROMLOGIN", false);

                    } else {

                        if (prefs.getUserCountry().equalsIgnoreCase("United States")) {
                            intent = new Intent(InputPinActivity.this, SetUpBanking.class);
                            // This branch lies inside the Google-auth-on case, so the BALANCE
                            // extra always carries true here.
                            intent.putExtra("BALANCE", prefs.getGoogleAuth());
                        } else {
                            intent = new Intent(context, SelectInstitution.class);
                            intent.putExtra("BALANCE", prefs.getGoogleAuth());
                            intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
                        }
                    }
                }
            } else {
                if (!prefs.isKycSubmitted()) {
                    // Unsubmitted KYC allows re-verification while fewer than 3 submissions are
                    // recorded; from 3 onward, KycDialogActivity is shown instead.
                    if (prefs.getKycSubmissions() < 3) {
                        intent = new Intent(InputPinActivity.this, VerifyYourIdentityActivity.class);
                        intent.putExtra("CALL", true);
                    } else {
                        intent = new Intent(InputPinActivity.this, KycDialogActivity.class);
                    }
                } else {
                    intent = new Intent(InputPinActivity.this, KycDialogActivity.class);
                }
            }
        }
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(InputPinActivity.this);
        // Finishing after the start removes this screen from the back stack, so back never returns
        // to the passcode entry.
        finish();
    }


}
