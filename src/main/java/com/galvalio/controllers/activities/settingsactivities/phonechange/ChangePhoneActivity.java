/*
 * Lets a signed-in user replace the stored phone number in three network steps driven through
 * PhoneChangePresenter. First it checks that the new number is free, then it sends an OTP and
 * opens a verification screen, and last it submits the number with the OTP that screen returns.
 * The composed number is kept in phoneNumber across these asynchronous steps. The access token,
 * country code and current phone are read from SharedPrefsManager, and each presenter result comes
 * back through the PhoneChangeView callbacks this class implements.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.resetphonenumberbean.ResetPhoneNumberResponse;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity implements PhoneChangeView {
    TextView tvActionBack;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvChangepasswordHeader;
    TextView tvCurrentLabel;
    TextView tvCurrentPhone;
    LinearLayout llEditCurrent;
    View vvCurrentLine;
    EditText etNewPhone;
    LinearLayout llEditNew;
    View vvNewPassword;
    Button btnSubmitChange;
    LinearLayout llMainLayout;
    private PhoneChangePresenter presenter;
    SharedPrefsManager prefs;
    /**
     * Composed "countryCode-digits" value set by changePhone and reused by openVerification,
     * onActivityResult and onPhoneChanged, so it must stay unchanged until the reset reply
     * arrives.
     */
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_change_phoneno);
        // ButterKnife.bind fills the view fields and click handlers through
        // ChangePhoneActivity_ViewBinding; setUp must run after it because it writes to
        // tvCurrentPhone.
        ButterKnife.bind(this);
        setUp();

    }

    private void setUp() {
        UtilityMethod.hideKeyBoard(this);
        prefs = SharedPrefsManager.getInstance(this);
        presenter = new PhoneChangePresenterImpl(this);
        tvCurrentPhone.setText(prefs.getUserPhone());
    }

    @Override
    public void onPhoneChanged(ResetPhoneNumberResponse response) {
        showToastText(response.getMessage());
        // the stored phone number keeps only the part after the country code
        prefs.saveUserPhone(phoneNumber.split("-")[1]);
        tvCurrentPhone.setText(prefs.getUserPhone());
    }

    public void changePhone() {

        // Only the trimmed length is checked, so any ten characters pass, while "98765 43210"
        // trims to eleven and is rejected.
        if (etNewPhone.getText().toString().trim().length() == 10) {
            phoneNumber = prefs.getUserCountryCode() + "-" + etNewPhone.getText().toString().trim();
            presenter.checkMobileNumber(prefs.getAccessToken(), phoneNumber);
        } else {
            showToastText("Please enter 10 digit mobile number");
        }
    }


    public void clickBack() {
        onBackPressed();
    }

    public void hideInputBox() {
        UtilityMethod.hideKeyBoard(this);
    }

    @Override
    public void showError(String message) {
        showToastText(message);
    }

    @Override
    public void openVerification() {
        // Only the input box is cleared; phoneNumber still carries the number into the OTP request
        // and the verification extras.
        etNewPhone.setText("");
        presenter.sendOtp(prefs.getAccessToken(), phoneNumber);
        Intent intent = new Intent(this, TradeTransactionVerification.class);
        intent.putExtra("FROM_RESET_NUMBER", true);
        intent.putExtra("phoneNumber", phoneNumber);
        // Request code 100 must match the check in onActivityResult, which is where the entered
        // OTP comes back.
        startActivityForResult(intent, 100);
    }

    @Override
    public void showAlreadyRegistered() {
        showToastText("Please change your phone number, as it is already registered");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            // A cancelled verification leaves the number unchanged and shows no message.
            if (resultCode == RESULT_OK) {
                String otp = intent.getStringExtra("otp");
                presenter.resetPhoneNumber(prefs.getAccessToken(), phoneNumber, otp);
            }
        }


    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }
}
