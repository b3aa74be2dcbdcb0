/*
 * Collects a six-character code from the user and returns it to the calling activity as the "otp"
 * result extra. onCreate binds views, builds an OtpRequestPresenter over this screen, then uses
 * the "HEADING" and "FROM_RESET_NUMBER" extras to decide whether to relabel the screen or request
 * a code with the stored access token and the "OTP_TYPE" extra. The presenter reports back through
 * showMessage and the loading methods.
 */
package com.galvalio.controllers.activities.twofaverification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class TradeTransactionVerification extends BaseActivity implements OtpView {

    TextView headingText;
    Button btnContinue;
    TextView tvResendOTP;
    EditText edtPinInfo;

    private AppCompatActivity activity;
    /**
     * Shared by the resend and continue handlers, so a tap on either within one second of the
     * other is ignored.
     */
    long lastClickTime = 0;
    private OtpRequester otpRequester;
    private SharedPrefsManager prefsManager;

    private void initDependencies() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        otpRequester = new OtpRequestPresenter(this);
    }

    private void requestOtpIfNeeded() {
        String otpType = getIntent().getStringExtra("OTP_TYPE");
        boolean isHeading = getIntent().getBooleanExtra("HEADING", false);
        // With "HEADING" set, the heading text is replaced, resend is hidden, and no code is
        // requested.
        if (isHeading) {
            headingText.setText(getString(R.string.entergauthcode));
            tvResendOTP.setVisibility(View.GONE);
        } else {
            boolean isNumberFromReset = getIntent().getBooleanExtra("FROM_RESET_NUMBER", false);
            if (!isNumberFromReset)
                otpRequester.requestOtp(prefsManager.getAccessToken(), otpType);
        }
    }

    public void clickResend() {
        // prevent multiple clicks
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            // Progress shown here is hidden by the presenter once the response, the failure
            // callback or its offline check ends the request.
            showProgress();
            String otpType = getIntent().getStringExtra("OTP_TYPE");
            otpRequester.requestOtp(prefsManager.getAccessToken(), otpType);
        }
    }

    public void onBackClick() {
        UtilityMethod.hideKeyBoard(activity);
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onBackPressed() {
        // Unlike onBackClick, this path finishes without the exit animation.
        UtilityMethod.hideKeyBoard(activity);
        finish();
    }

    public void onContinueClick() {
        // prevent multiple clicks
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            UtilityMethod.hideKeyBoard(activity);
            // The length is checked after trimming, and longer input is accepted and cut, so "
            // 1234567 " returns "123456".
            if (edtPinInfo.getText().toString().trim().length() < 6) {
                AppToast.showToast(TradeTransactionVerification.this, "Please fill all the boxes.", Toast.LENGTH_SHORT);
            } else {
                String otp = edtPinInfo.getText().toString().trim();
                Intent i = new Intent();
                i.putExtra("otp", otp.substring(0, 6));
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_email_otp);
        ButterKnife.bind(this);
        // initDependencies must run before requestOtpIfNeeded, which uses the requester and prefs
        // manager; binding comes first because the heading and resend views are touched.
        initDependencies();
        requestOtpIfNeeded();
    }

    @Override
    public void showMessage(String message) {
        AppToast.showToast(TradeTransactionVerification.this, message, Toast.LENGTH_SHORT);
    }
}
