/*
 * Screen offering auto-login choices after sign-in: biometrics, a PIN, or skipping. onCreate binds
 * views and creates an AutoLoginPresenterImpl. onResume loads the first-login flag and the balance
 * that navigateAfterLogin branches on. Close and skip submit AUTH_METHODS[2] through the
 * presenter, whose callbacks store the auto-login type, mark the user logged in and open the next
 * screen. The biometric choice starts BioMetricActivity for a result, and the PIN choice starts
 * InputPinActivity.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import permissions.AppPermissions;

public class ChooseAutologinOptionActivity extends BaseActivity implements AutoLoginView {

    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    TextView tvSelectTouchId;
    View vvTouchId;
    TextView tvSelectPasscode;
    TextView tvSkip;
    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    private boolean isFirstTimeLogin;
    double balance;

    private AutoLoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_layout_autologged_in_options);
        // ButterKnife.bind fills the view fields and click handlers; it must run before
        // setupBiometricOption uses them.
        ButterKnife.bind(this);
        // Touches outside the window don't finish the activity, so the user has to pick an option.
        setFinishOnTouchOutside(false);
        // initDependencies sets activity, which setupBiometricOption uses for getSystemService, so
        // this order matters.
        initDependencies();
        setupBiometricOption();
    }

    private void setupBiometricOption() {
        // From API 23 the touch-ID row is made visible only when FingerprintManager reports
        // hardware; without it the row keeps its layout visibility. Below API 23 the title is
        // replaced and the row hidden.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager!=null && fingerprintManager.isHardwareDetected()) {
                tvSelectTouchId.setVisibility(View.VISIBLE);
                vvTouchId.setVisibility(View.VISIBLE);
            }
        } else {
            tvDialogTitle.setText("Your device doesn't support biometrics \nSelect Autologin Option");
            hideTouchIdOption();
        }

    }

    private void hideTouchIdOption() {
        tvSelectTouchId.setVisibility(View.GONE);
        vvTouchId.setVisibility(View.GONE);
    }

    private void initDependencies() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new AutoLoginPresenterImpl(this);
    }

    /**
     * Close acts like skip but marks the user logged in before the request, so the flag is set
     * even when offline.
     */
    public void clickBack() {
        prefsManager.saveLoggedin(true);
        presenter.submitAutoLoginType(AppPermissions.AUTH_METHODS[2], prefsManager.getAccessToken());
    }

    public void clickTouchID() {
        Intent intent = new Intent(ChooseAutologinOptionActivity.this, BioMetricActivity.class);
        // Both login-side flags are forwarded unchanged from this screen's intent, defaulting to
        // false.
        intent.putExtra("ISCOMINGFROMLOGINSIDE", getIntent().getBooleanExtra("ISCOMINGFROMLOGINSIDE",false));
        intent.putExtra("ISSETTINGSPINFROMLOGIN", getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN",false));
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
        UtilityMethod.activityEnterAnimation(ChooseAutologinOptionActivity.this);

    }

    public void clickPasscode() {
        Intent intent = new Intent(activity, InputPinActivity.class);
        // The PIN screen is always started as setting a PIN from login, not from the login side,
        // and without waiting for a result.
        intent.putExtra("ISCOMINGFROMLOGINSIDE",false);
        intent.putExtra("ISSETTINGSPINFROMLOGIN",true);
        startActivity(intent);
    }

    public void clickSkip() {
        presenter.submitAutoLoginType(AppPermissions.AUTH_METHODS[2], prefsManager.getAccessToken());
    }

    @Override
    public void onAutoLoginTypeSaved(String autoLoginType) {

        prefsManager.saveAutoLoggedInType(autoLoginType);
        prefsManager.saveLoggedin(true);
        navigateAfterLogin();
    }

    /**
     * First login goes to ProfileActivity. Otherwise a positive balance goes to NavActivity, and a
     * balance of zero or less goes to SetUpBanking when the stored country equals "United States"
     * ignoring case, else to SelectInstitution. Example: not first login, balance 0.0, country
     * "united states" opens SetUpBanking with BALANCE 0.0. This screen finishes after starting the
     * next one.
     */
    private void navigateAfterLogin() {
        Intent intent = null;
        if (isFirstTimeLogin) {

            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("ISFIRSTTIMELOGIN", isFirstTimeLogin);

        } else {

            if (balance > 0) {

                intent = new Intent(this, NavActivity.class);

            } else {

                if (prefsManager.getUserCountry().equalsIgnoreCase("United States")) {

                    intent = new Intent(this, SetUpBanking.class);
                    intent.putExtra("BALANCE", balance);

                } else {

                    intent = new Intent(activity, SelectInstitution.class);
                    intent.putExtra("BALANCE", balance);
                    intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);

                }
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onAutoLoginSkipped() {
        // When the server does not confirm the save, "NONE" is stored as the type, but the user is
        // still logged in and moved on.
        prefsManager.saveAutoLoggedInType("NONE");
        prefsManager.saveLoggedin(true);
        navigateAfterLogin();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // Result code 1 moves on without a server call. Any other code, including a cancelled
            // screen, shows a toast and stays here.
            if (resultCode == 1) {
                navigateAfterLogin();
            } else {
                AppToast.showToast(activity, "Authentication Failed", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        boolean isFromRecScreen = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
        isFirstTimeLogin = getIntent().getBooleanExtra("ISFIRSTTIMELOGIN", false);
        boolean isSettingsPinFromLogin = getIntent().getBooleanExtra("ISSETTINGSPINFROMLOGIN", false);
        balance = getIntent().getDoubleExtra("BALANCE", 0.0);

        // navigateAfterLogin reads this field, so the stored total balance decides its branch.
        balance = prefsManager.getTotalBalance();
    }

}
