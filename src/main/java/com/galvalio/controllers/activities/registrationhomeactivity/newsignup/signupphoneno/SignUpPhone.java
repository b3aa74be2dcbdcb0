/*
 * Screen of the sign-up flow where the user picks a dial code, enters a phone number and, when the
 * server asks for it, an SMS code, then moves on to VerifyYourIdentityActivity. Taps arrive
 * through SignUpPhone_ViewBinding, each action goes to SignUpPhonePresenterImpl, and replies come
 * back through the SignUpView callbacks. Values are kept with SignUpSingleTonClassUtils under
 * "countryCode", "mobileNumber", "phoneVerificationCode" and "phoneVerificationToken", so the
 * fields can be refilled on return. The steps run in order: number check, SMS requirement,
 * optional code request, code submit.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.countrybean.ResponseObject;
import com.galvalio.beans.registrationbean.smsrequirebean.SMSRequireResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.utilities.dialogs.PopupCountryDialog;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;
import app.net.callbacks.ResponseCallback;

import java.util.List;

/*
 * Activity for phone number entry and phone validation
 */
public class SignUpPhone extends BaseActivity implements SignUpView, ResponseCallback {

    /**
     * Package-private so SignUpPhone_ViewBinding can assign these directly during ButterKnife.bind
     * and null them on unbind.
     */
    Button vtbCancel;
    TextView tvClickBack;
    Button btnContinue;
    TextView etCountryCode;
    EditText etPhoneNumber;
    RelativeLayout llMainLayout;
    Button btnSendCode;
    EditText etEnterCode;
    LinearLayout linearLayout;
    Button submitCode;

    SharedPrefsManager prefsManager;

    /**
     * Set by showVerifyPhone; onSubmitCode reads its response object as the token, so a code
     * request must have succeeded first.
     */
    VerifyPhoneNumber phoneVerification;
    private SignUpPhonePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_address_signup_step3); // LAYOUT
        // Binding must follow setContentView, which inflates the views it looks up, and precede
        // restoreSavedInput, which writes to them.
        ButterKnife.bind(this);

        prefsManager = SharedPrefsManager.getInstance(this);
        initPresenter();
        restoreSavedInput();
    }

    /**
     * Passes only a trimmed code of exactly 6 characters; "" or "12345" both show the
     * entermobileotp toast and return false. Characters are not checked to be digits.
     */
    private boolean isValidOtp(String otp) {
        if (otp.length() == 0) {
            AppToast.showToast(this, getString(R.string.entermobileotp), Toast.LENGTH_SHORT);
        } else if (otp.length() == 6) {
            return true;
        } else {
            AppToast.showToast(this, getString(R.string.entermobileotp), Toast.LENGTH_SHORT);
        }
        return false;
    }

    /**
     * Only emptiness is checked; format and length are not checked here.
     */
    private boolean isValidPhone(String phone) {
        if (phone.length() == 0) {
            AppToast.showToast(this, "Please enter a valid phone number", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    private void initPresenter() {
        presenter = new SignUpPhonePresenterImpl(this);
    }

    /**
     * If user comes back to this screen from the next screen(eg. data comes from registrationn modal class)
     * the fields are restored.
     */
    private void restoreSavedInput() {
        // The null check covers a first visit, before any number is stored.
        if (SignUpSingleTonClassUtils.getInMap("mobileNumber") != null) {
            etPhoneNumber.setText(SignUpSingleTonClassUtils.getInMap("mobileNumber"));
        }

        // countryCode is read without a null check here and below, so it must already be stored
        // when this screen opens.
        etCountryCode.setText("+" + SignUpSingleTonClassUtils.getInMap("countryCode"));

        String countryCode = SignUpSingleTonClassUtils.getInMap("countryCode");
        if (countryCode.equals("1")) {

        }
    }

    // Phone Number Section
    // When we send a verification code and hit continue

    @Override
    public void showNoCountries() { }

    /**
     * Passing this as the callback makes the dialog's pick come back through onResponse.
     */
    @Override
    public void showCountryList(CountryListResponse response) {
        List<ResponseObject> responseObject = response.getResponseObject();
        new PopupCountryDialog(SignUpPhone.this, getString(R.string.selectcitizenshipcountry), responseObject, this).show();
    }

    /**
     * Reached when the number is not registered. The untrimmed text is stored, while the trimmed
     * number and stored dial code go to requireSms; the answer arrives in showSmsRequirement.
     */
    @Override
    public void onPhoneAvailable() {
        // Main Process
        SignUpSingleTonClassUtils.addInMap("mobileNumber", etPhoneNumber.getText().toString());
        // Ask for SMS
        String phone = etPhoneNumber.getText().toString().trim();
        presenter.requireSms(prefsManager.getAccessToken(),
                SignUpSingleTonClassUtils.getInMap("countryCode"),
                phone);
    }

    @Override
    public void onPhoneRegistered() {
        showToastRes(R.string.registeredphonenumber);
    }

    @Override
    public void onBackPressed() {
        UtilityMethod.hideKeyBoard(this);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    /**
     * Undoes showVerifyPhone: Send Code shows again and the code panel hides. phoneVerification is
     * kept.
     */
    public void onCancel() {
        UtilityMethod.hideKeyBoard(this);
        btnSendCode.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * The number is sent as dial code, hyphen, trimmed number, e.g. "91" and " 12345 " give
     * "91-12345"; the reply comes as onPhoneRegistered or onPhoneAvailable.
     */
    public void onContinue() {
        // When the button is clicked check for progression on this step
        UtilityMethod.hideKeyBoard(this);
        String phoneNo = etPhoneNumber.getText().toString().trim();
        boolean valid = isValidPhone(phoneNo);
        if (valid) {
            presenter.checkMobileNumber(SignUpSingleTonClassUtils.getInMap("countryCode") + "-" + phoneNo, prefsManager.getAccessToken());
        }
    }

    // Clicking outside the keyboard hides the keyboard
    public void clickOutToHideKeyboard() {
        UtilityMethod.hideKeyBoard(this);
    }

    public void onSendCode() {
        UtilityMethod.hideKeyBoard(this);
        String phoneNo = etPhoneNumber.getText().toString().trim();
        boolean valid = isValidPhone(phoneNo);
        if (valid) {
            presenter.checkMobileNumber(SignUpSingleTonClassUtils.getInMap("countryCode") + "-" + phoneNo, prefsManager.getAccessToken());
        }
    }

    public void onSubmitCode() {
        UtilityMethod.hideKeyBoard(this);
        String passCode = etEnterCode.getText().toString().trim();
        String phone = etPhoneNumber.getText().toString().trim();
        boolean valid = isValidOtp(passCode);
        // && stops early, so isValidPhone runs only for a valid code and at most one toast shows.
        if (valid && isValidPhone(phone)) {
            // MAIN PROCESSES
            SignUpSingleTonClassUtils.addInMap("mobileNumber", etPhoneNumber.getText().toString());
            // Store the verification code and token
            SignUpSingleTonClassUtils.addInMap("phoneVerificationCode", passCode);
            SignUpSingleTonClassUtils.addInMap("phoneVerificationToken", phoneVerification.getResponseObject());
            etEnterCode.setText("");
            Intent signUpNationalityScreen = new Intent(SignUpPhone.this, VerifyYourIdentityActivity.class);
            signUpNationalityScreen.putExtra("CALL", false);
            startActivity(signUpNationalityScreen);
            UtilityMethod.activityEnterAnimation(this);
        }
    }

    public void selectCode() {
        presenter.loadCountryList();
    }

    /**
     * Pick from PopupCountryDialog; replacing the stored countryCode makes later checks and SMS
     * requests use the new dial code.
     */
    @Override
    public void onResponse(ResponseObject responseObject) {
        etCountryCode.setText("+" + responseObject.getPhoneCode());
        SignUpSingleTonClassUtils.addInMap("countryCode", responseObject.getPhoneCode());
        String phoneCode = responseObject.getPhoneCode();
        if (phoneCode.equals("1")) {
        }
    }

    @Override
    public void showVerifyPhone(VerifyPhoneNumber phoneVerification) {
        btnSendCode.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        this.phoneVerification = phoneVerification;
    }

    /**
     * If verification is required, a code is requested with the stored countryId and trimmed
     * number; otherwise empty code and token are stored and the next screen opens at once. A
     * missing response object only shows a toast.
     */
    @Override
    public void showSmsRequirement(SMSRequireResponse response) {
        if (response.getResponseObject() != null) {
            if (response.getResponseObject().getRequiresMobileVerification()) {
                String phone = etPhoneNumber.getText().toString().trim();
                presenter.verifySmsCode(prefsManager.getAccessToken(), SignUpSingleTonClassUtils.getInMap("countryId"), phone);
            } else {
                // MAIN PROCESSES
                SignUpSingleTonClassUtils.addInMap("mobileNumber", etPhoneNumber.getText().toString());
                // No verification needed, so code and token stay empty
                SignUpSingleTonClassUtils.addInMap("phoneVerificationCode", "");
                SignUpSingleTonClassUtils.addInMap("phoneVerificationToken", "");
                etEnterCode.setText("");
                Intent signUpNationalityScreen = new Intent(SignUpPhone.this, VerifyYourIdentityActivity.class);
                signUpNationalityScreen.putExtra("CALL", false);
                startActivity(signUpNationalityScreen);
            }
        } else {
            showToastText("Something went wrong, Please try again.");
        }
    }

}
