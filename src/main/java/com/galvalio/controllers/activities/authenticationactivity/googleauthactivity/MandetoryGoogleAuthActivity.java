/*
 * Asks the user to set up a two-factor authenticator now or put it off. Continue asks
 * TwoFactorPresenter to generate a QR code using the stored access and confirmation tokens.
 * onQrCodeGenerated then opens GoogleAuthActivity with request code 10. When that screen returns
 * result 20, the user gets a fresh LoginActivity task in the login flow, or result 20 is passed
 * back otherwise. Skip, close and Back all run routeAfterKyc, which in the login flow picks the
 * next screen from the stored KYC state, submission count, balance and country.
 */
package com.galvalio.controllers.activities.authenticationactivity.googleauthactivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Response2FAView;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.GoogleAuthStatusResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.post2fabean.Post2FAResponseBean;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycdialog.KycDialogActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.controllers.activities.settingsactivities.TwoFactorPresenter;
import com.galvalio.controllers.activities.settingsactivities.TwoFactorRequests;
import com.galvalio.controllers.activities.settingsactivities.TwoFactorView;
import com.galvalio.utilities.util.SharedPrefsManager;
import app.base.BaseActivity;

public class MandetoryGoogleAuthActivity extends BaseActivity implements TwoFactorView {

    Button btnDoItLater;
    private AppCompatActivity activity;
    private TwoFactorRequests presenter;
    private SharedPrefsManager prefs;
    private boolean isFromLogin;
    /**
     * Read once in initState. routeAfterKyc uses it to choose between NavActivity and a funding
     * screen, and passes it on as BALANCE.
     */
    private double totalBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mandetory_google_auth);
        ButterKnife.bind(this);
        // Runs after bind because it sets the text of the bound btnDoItLater.
        initState();
    }

    private void initState() {
        activity = this;
        prefs = SharedPrefsManager.getInstance(activity);
        // This activity implements TwoFactorView and is handed to the presenter here.
        presenter = new TwoFactorPresenter(this, this);
        totalBalance = prefs.getTotalBalance();
        isFromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
        // In the login flow the skip button offers to defer setup; elsewhere it reads as Cancel.
        if (isFromLogin) {
            btnDoItLater.setText("Do it later");
        } else {
            btnDoItLater.setText("Cancel");
        }
    }

    /**
     * Only onQrCodeGenerated acts. The other TwoFactorView callbacks are left empty.
     */
    @Override
    public void onGoogleAuthStatusReceived(GoogleAuthStatusResponse googleAuthStatusResponse) {

    }

    @Override
    public void onAuthKeyReceived(Response2FAView response2FAView) {

    }

    /**
     * Both branches send the same QRCODE and QRIMAGE extras; IS_FROM_LOGIN mirrors this screen's
     * flag. IS_FROM_EMAIL is not sent, so GoogleAuthActivity shows its non-email layout.
     */
    @Override
    public void onQrCodeGenerated(String qrCode, String qrImageData) {
        if (isFromLogin) {
            Intent intent = new Intent(this, GoogleAuthActivity.class);
            intent.putExtra("QRCODE", qrCode);
            intent.putExtra("QRIMAGE", qrImageData);
            intent.putExtra("IS_FROM_LOGIN", true);
            startActivityForResult(intent, 10);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        } else {
            Intent intent = new Intent(this, GoogleAuthActivity.class);
            intent.putExtra("QRCODE", qrCode);
            intent.putExtra("QRIMAGE", qrImageData);
            intent.putExtra("IS_FROM_LOGIN", false);
            startActivityForResult(intent, 10);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    @Override
    public void onSecretResetStarted(Response2FAView response2FAView) {

    }

    @Override
    public void onSecretResetConfirmed(Response2FAView response2FAView) {

    }

    @Override
    public void onTrade2FAReceived(GetTrade2FAResponseBean trade2FAResponseBean) {

    }

    @Override
    public void onTransaction2FAUpdated(Post2FAResponseBean post2FAResponseBean) {

    }

    public void onSkip() {
        routeAfterKyc();
        // Finishes after starting the next screen, so Back from there does not return here.
        finish();
    }

    /**
     * This screen opens GoogleAuthActivity only from onQrCodeGenerated, not directly from here.
     */
    public void requestGoogleAuth() {
        presenter.generateQrCode(prefs.getAccessToken(), prefs.getConfirmationToken(), true);
    }

    /**
     * Outside the login flow this only finishes. In the login flow, PENDING with a submitted KYC
     * opens KycDialogActivity, and VERIFIED picks a screen by balance and country. Any other state
     * opens VerifyYourIdentityActivity when nothing is submitted and fewer than 3 submissions
     * exist; otherwise it opens KycDialogActivity. For example, PENDING but not submitted with 2
     * submissions falls to the last branch and opens VerifyYourIdentityActivity; with 3
     * submissions it opens KycDialogActivity.
     */
    public void routeAfterKyc() {
        if (isFromLogin) {
            if (prefs.getKycState().equals("PENDING") && prefs.isKycSubmitted()) {
                Intent intent = new Intent(this, KycDialogActivity.class);
                startActivity(intent);

            } else if (prefs.getKycState().equals("VERIFIED")) {


                // A balance of exactly 0 counts as unfunded and leads to a funding screen.
                if (totalBalance > 0) {
                    Intent intent = new Intent(this, NavActivity.class);
                    intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                    intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
                    startActivity(intent);
                } else {
                    // A case-insensitive match on "United States" selects SetUpBanking; every
                    // other country gets SelectInstitution.
                    if (prefs.getUserCountry().equalsIgnoreCase("United States")) {
                        Intent intent = new Intent(this, SetUpBanking.class);
                        intent.putExtra("BALANCE", totalBalance);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, SelectInstitution.class);
                        intent.putExtra("BALANCE", totalBalance);
                        intent.putExtra("KEY_IS_FROM_MAIN_MENU", false);
                        startActivity(intent);
                    }
                }
            } else {
                if (!prefs.isKycSubmitted()) {
                    // Counts 0, 1 and 2 allow another identity attempt; 3 or more show the dialog
                    // instead.
                    if (prefs.getKycSubmissions() < 3) {
                        Intent intent = new Intent(this, VerifyYourIdentityActivity.class);
                        intent.putExtra("CALL", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, KycDialogActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(this, KycDialogActivity.class);
                    startActivity(intent);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 20 arrives from GoogleAuthActivity after the code was verified, and this screen
        // then finishes in both branches. Any other result leaves it open so the user can retry or
        // skip.
        if (requestCode == 10 && resultCode == 20) {
            if (isFromLogin) {

                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                setResult(20);
            }
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back follows the same routing as skip. routeAfterKyc finishes this screen only outside
        // the login flow, and this handler does not call finish itself.
        routeAfterKyc();
    }

    public void onContinue() {
        requestGoogleAuth();
    }

    /**
     * Same effect as onSkip; the close icon and the skip button lead to identical routing.
     */
    public void onClose() {
        routeAfterKyc();
        finish();
    }
}
