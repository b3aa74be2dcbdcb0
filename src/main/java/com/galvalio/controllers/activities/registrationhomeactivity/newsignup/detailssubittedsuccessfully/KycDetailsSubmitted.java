/*
 * Screen shown after KYC capture. On Continue it either submits the stored document, images and
 * SSN through the presenter or goes straight to login. onCreate reads the document type and SSN
 * from intent extras and the three image strings from SharedPrefsManager. The presenter reports
 * back through the KycSubmitView callbacks. A successful submission, like the non-submitting path,
 * resets the 2FA type and skip-terms flag and restarts LoginActivity in a fresh task.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.notifications.AppFirebaseMessagingService;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;

import app.base.BaseActivity;

public class KycDetailsSubmitted extends BaseActivity implements KycSubmitView {

    /**
     * These stay null unless the launching intent carries a "DOCUMENT" extra, in which case
     * onContinue passes nulls to the presenter.
     */
    private String documentType, frontImage, backImage, faceImage, ssn;

    ImageView ivAppLogo;

    Toolbar tbToolbarLogin;

    TextView tvWelcomeText1;

    Button btnContinue;

    SharedPrefsManager prefsManager;
    /**
     * Double-back guard: set by the first back press and cleared by a delayed task 3000 ms later.
     */
    boolean backPressed = false;

    private KycSubmitPresenter presenter;

    @Override
    public void onKycSubmitted(String message) {
        // Increments the stored submission count before leaving this screen.
        prefsManager.saveKycSubmissions(prefsManager.getKycSubmissions() + 1);
        SharedPrefsManager instance = SharedPrefsManager.getInstance(this);
        instance.save2faType("NONE");
        Intent intent = new Intent(this, LoginActivity.class);
        instance.saveSkipTermsCondition(false);
        AppFirebaseMessagingService.isActive = false;
        intent.putExtra("LOGIN_FRM_KYC_SUBMITTED", true);
        // CLEAR_TASK with NEW_TASK empties the back stack, so back from login cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    @Override
    public void onSsnFailure() {
        showToastText("SSN Failure");
    }

    @Override
    public void onKycFailure() {
        showToastText("KYC Failure");
    }

    @Override
    public void onBackPressed() {
        // A second press within 3 seconds of the first falls through to normal back handling.
        // Otherwise the press only shows the alert and arms the flag.
        if (backPressed)
            super.onBackPressed();
        else {
            backPressed = true;
            AppToast.showToast(this, getString(R.string.alertback), Toast.LENGTH_SHORT);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    backPressed = false;
                }
            }, 3000L);
        }

    }

    public void onContinue() {
        // The request is sent only when the skip-terms flag is set. Otherwise the user is sent to
        // login without submitting, with the same preference resets as onKycSubmitted.
        if (prefsManager.getSkipTermsCondition()) {
            presenter.submitKycDetails(documentType, frontImage, backImage, faceImage, ssn, prefsManager.getAccessToken());
        } else {
            SharedPrefsManager instance = SharedPrefsManager.getInstance(this);
            instance.save2faType("NONE");
            Intent intent = new Intent(this, LoginActivity.class);

            AppFirebaseMessagingService.isActive = false;
            instance.saveSkipTermsCondition(false);
            intent.putExtra("LOGIN_FRM_KYC_SUBMITTED", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_please_login_again);
        // Must follow setContentView, because the binding looks up the layout's views by id and
        // wires btn_continue to onContinue.
        ButterKnife.bind(this);
        prefsManager = SharedPrefsManager.getInstance(this);
        // The presenter keeps this activity as its view for the callbacks.
        presenter = new KycSubmitPresenterImpl(this);
        if (getIntent().hasExtra("DOCUMENT")) {
            documentType = getIntent().getStringExtra("DOCUMENT");
            ssn = getIntent().getStringExtra("SSN");
            frontImage = prefsManager.getfrontBaseString();
            backImage = prefsManager.getBackBaseString();
            faceImage = prefsManager.getFaceBaseString();
        }
    }

}
