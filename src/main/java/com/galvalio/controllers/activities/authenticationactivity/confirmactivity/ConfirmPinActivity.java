/*
 * Second step of PIN setup: the user re-enters a four-digit PIN, which is checked against the PIN
 * in the CREATEDPIN extra. An EditText holds the typed digits while four TextViews show filled or
 * empty indicators, and a TextWatcher runs the check once the length reaches four. On a match the
 * PIN goes to PinConfirmPresenter, and navigateToNextStep either returns result 10 to the caller
 * or, in the login flow, stores the login flags and opens the next screen.
 */
package com.galvalio.controllers.activities.authenticationactivity.confirmactivity;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.KeyboardUtils;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import permissions.AppPermissions;

public class ConfirmPinActivity extends BaseActivity implements ConfirmActivityView {

    TextView tvActionBack;
    TextView tvScreenName;
    TextView tvPinHeader;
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

    private boolean isComingFromLoginSide;
    private boolean isSettingPinFromLogin;
    /**
     * Indicators in digit order; index i is filled while the typed length exceeds i.
     */
    private TextView[] pinViews;
    private AppCompatActivity activity;
    /**
     * The PIN to match, set from the CREATEDPIN extra in onResume, which runs before any typing.
     */
    private String createdPin = "";
    private SharedPrefsManager prefsManager;
    private PinConfirmPresenter presenter;
    double balance = 0;


    private void initViews() {
        tvLabelOtpScreenMesg.setText(getString(R.string.confirmpincode));

        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new ConfirmActivityPresenter(this, this);

        boolean isFromInputPinScreen = getIntent().getBooleanExtra("INTENT_IS_FROM_INPUT_PIN", false);
        isSettingPinFromLogin = getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN", false);
        // prepareConfirmation runs once per creation and only in the login flow.
        if (isSettingPinFromLogin) {

            presenter.prepareConfirmation();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_new_pin);
        ButterKnife.bind(this);

        initViews();

        // Built after bind fills the four fields; the watcher and clearPins rely on this array.
        pinViews = new TextView[]{edtPin1, edtPin2, edtPin3, edtPin4};

        setupPinWatcher();

    }

    private void resetPinInput() {
        clearPins(pinViews);
        edtPinInfo.setText("");
    }

    private void setupPinWatcher() {
        edtPinInfo.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Uses the trimmed length, and every change redraws the indicators.
                int pinLength = edtPinInfo.getText().toString().trim().length();
                updatePinIndicators(pinLength);

                if (pinLength == 4) {
                    // On a mismatch, resetPinInput's setText("") re-enters this listener with
                    // length 0, which only clears indicators.
                    if (!createdPin.equals(edtPinInfo.getText().toString().trim())) {
                        AppToast.showToast(activity, "Pin doesn't match", Toast.LENGTH_SHORT);
                        resetPinInput();
                        return;
                    }
                    // Both flows pass the confirmed PIN, AUTH_METHODS[1] and the stored access
                    // token to the presenter.
                    if (!isSettingPinFromLogin) {

                        presenter.confirmPin(createdPin, AppPermissions.AUTH_METHODS[1], prefsManager.getAccessToken());

                    } else {

                        presenter.confirmPin(createdPin, AppPermissions.AUTH_METHODS[1], prefsManager.getAccessToken());

                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * NavActivity opens when this is neither a first login nor the login flow, or when balance is
     * positive; the clear-task flags leave it alone in a new task so back doesn't return to PIN
     * setup. Otherwise SelectInstitution opens with BALANCE and KEY_IS_FROM_MAIN_MENU false.
     * Example: login flow with balance 0 opens SelectInstitution.
     */
    private void navigateAfterConfirm() {
        Intent intent = null;
        if (!prefsManager.getIsFirstLogin() && !isSettingPinFromLogin) {
            intent = new Intent(ConfirmPinActivity.this, NavActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

        } else {
            if(balance > 0) {

                intent = new Intent(ConfirmPinActivity.this, NavActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

            } else {
                intent = new Intent(activity, SelectInstitution.class);
                intent.putExtra("BALANCE", balance);
                intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
            }
        }
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(this);
        finish();
    }

    @Override
    public void showSetupError() {

    }

    @Override
    public void navigateToNextStep(String authType) {

        UtilityMethod.hideKeyBoard(activity);
        // Outside the login flow the type becomes the 2FA type and result code 10 goes back to the
        // starting screen. In the login flow it is saved as the auto-login type, 2FA is set to
        // "MOBILE_PIN" and the user is marked logged in before navigating.
        if (!isSettingPinFromLogin) {
            setResult(10);
            prefsManager.save2faType(authType);
            finish();
        } else {

            prefsManager.saveAutoLoggedInType(authType);
            prefsManager.save2faType("MOBILE_PIN");
            prefsManager.saveLoggedin(true);
            UtilityMethod.hideKeyBoard(activity);
            navigateAfterConfirm();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen restarts entry from an empty PIN.
        resetPinInput();
    }

    // Removes the last entered digit when the keyboard's "previous" action is pressed
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // For lengths 1 to 4 the last digit and its indicator are cleared; for example "123"
        // becomes "12" and edtPin3 turns empty. Other lengths are consumed without change.
        if (textView.getId() == R.id.edt_pin_info && actionId == EditorInfo.IME_ACTION_PREVIOUS) {
            switch (edtPinInfo.getText().toString().length()) {
                case 1:
                    deleteLastDigit(edtPin1);
                    break;

                case 2:
                    deleteLastDigit(edtPin2);
                    break;

                case 3:
                    deleteLastDigit(edtPin3);
                    break;

                case 4:
                    deleteLastDigit(edtPin4);
                    break;
            }

            return true;
        }

        return false;
    }

    public void clickBack() {
       // Finishes with the exit transition and sets no result, the same as onBackPressed.
       finish();
       UtilityMethod.activityExitAnimation(this);
    }

    public void clickCenter() {
        edtPinInfo.requestFocus();
        // Tapping the indicator row focuses the PIN field and opens the keyboard.
        KeyboardUtils.showKeyBoard(activity, edtPinInfo);
    }

    @Override
    public void onBackPressed() {

        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The extras are read again here, so they are refreshed on every resume.
        createdPin = getIntent().getStringExtra("CREATEDPIN");
        isComingFromLoginSide = getIntent().getBooleanExtra("ISCOMINGFROMLOGINSIDE", false);
        isSettingPinFromLogin = getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN", false);

        // Header and screen name are hidden only in the login flow when not coming from the login
        // side.
        if (isSettingPinFromLogin && !isComingFromLoginSide) {
            tvPinHeader.setVisibility(View.INVISIBLE);
            tvScreenName.setVisibility(View.INVISIBLE);
        }

    }

    private void updatePinIndicators(int length) {
        for (int i = 0; i < pinViews.length; i++) {
            // Example: length 2 fills pinViews[0] and [1] and empties [2] and [3].
            if (i < length) {
                pinViews[i].setBackgroundResource(R.drawable.pinfilled);
            } else {
                pinViews[i].setBackgroundResource(R.drawable.pinunfilled);
            }
        }
    }

    private void clearPins(TextView[] textViews) {
        for (int i = 0; i < textViews.length; i++) {
            // Unlike updatePinIndicators, this also blanks each indicator's text.
            textViews[i].setText("");
            textViews[i].setBackgroundResource(R.drawable.pinunfilled);
        }

    }

    private void deleteLastDigit(TextView tv) {

        // Expects non-empty text, or substring(0, -1) throws; onEditorAction calls this only for
        // lengths 1 to 4.
        String input = edtPinInfo.getText().toString().trim();
        // setText triggers the watcher, which also redraws the indicators for the new length.
        edtPinInfo.setText(input.substring(0, input.length() - 1));
        // Moves the cursor to the end so the next digit appends.
        edtPinInfo.setSelection(edtPinInfo.getText().toString().length());

        tv.setBackgroundResource(R.drawable.pinunfilled);
    }


}
