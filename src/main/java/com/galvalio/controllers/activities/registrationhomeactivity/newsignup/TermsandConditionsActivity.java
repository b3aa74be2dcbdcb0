/*
 * Final consent step of a KYC submission: the user must tick two checkboxes before the presenter
 * submits the document value, SSN and three base64 images with the access token. The document and
 * SSN come from intent extras and the images from SharedPrefsManager, all read once in onCreate.
 * The presenter reports back through the UsKycView callbacks. On success, a stored submission
 * count is bumped, and the screen either returns to its caller or opens KycDetailsSubmitted.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.policies.LegalPolicies;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully.KycDetailsSubmitted;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.UsKycPresenter;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.UsKycPresenterImpl;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.UsKycView;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class TermsandConditionsActivity extends BaseActivity implements UsKycView {
    CheckBox checkBoxTermsOfUse;
    CheckBox checkBoxResponsibility;
    TextView tvLegalTerms;

    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    Button btnContinue;
    TextView tvTermsandCondition;
    SharedPrefsManager prefsManager;

    /**
     * Built with this activity as its UsKycView, so its outcomes come back through
     * onVerificationSuccess, onSsnRejected and onProfileUpdateFailed.
     */
    private UsKycPresenter kycPresenter;
    private String ssn;
    private String document;
    private String frontBase64;
    private String backBase64;
    private String faceBase64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_termsandcondition);
        ButterKnife.bind(this);
        getIntent();
        prefsManager = SharedPrefsManager.getInstance(TermsandConditionsActivity.this);
        kycPresenter = new UsKycPresenterImpl(this);
        document = getIntent().getStringExtra("DOCUMENT");
        ssn = getIntent().getStringExtra("SSN");
        // The images are read when the screen is created, so values saved to preferences
        // afterwards are not picked up.
        frontBase64 = prefsManager.getfrontBaseString();
        backBase64 = prefsManager.getBackBaseString();
        faceBase64 = prefsManager.getFaceBaseString();

    }


    public void termsOfUseClick() {
       Intent intent = new Intent(this, LegalPolicies.class);
       intent.putExtra("terms_of_use", true);
       // The legal-policy screen's result comes back to onActivityResult with request code 102.
       startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than 101 reaches this branch, 102 included, so the checkbox
        // follows the result: RESULT_OK ticks it, and anything else, such as RESULT_CANCELED from
        // a back press, clears it.
        if (requestCode != 101) {
            if(resultCode == RESULT_OK) {
                checkBoxTermsOfUse.setChecked(true);
            } else {
                checkBoxTermsOfUse.setChecked(false);
            }
        }
    }


    public void onContinue() {
        // Both boxes are required; for example, with terms ticked but responsibility not, the
        // alert toast shows and nothing is submitted.
        if (checkBoxTermsOfUse.isChecked() && checkBoxResponsibility.isChecked()) {
            kycPresenter.submitDocumentAndSsn(document, frontBase64, backBase64, faceBase64, ssn, prefsManager.getAccessToken());
        } else {
            AppToast.showToast(this, getString(R.string.alert), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onVerificationSuccess(String msg) {
        // The count is incremented before branching, so both paths record the submission.
        prefsManager.saveKycSubmissions(prefsManager.getKycSubmissions() + 1);
        // When launched from settings, the screen returns result code 200 to its caller and
        // closes; otherwise it opens KycDetailsSubmitted and stays in the back stack.
        if(getIntent().getBooleanExtra("KEY_IS_FROM_SETTINGS", false)) {
            setResult(200);
            finish();
        } else {
            startActivity(new Intent(TermsandConditionsActivity.this, KycDetailsSubmitted.class));
            UtilityMethod.activityEnterAnimation(TermsandConditionsActivity.this);
        }
    }

    @Override
    public void onSsnRejected() {
        showToastText("SSN Failure");
    }

    @Override
    public void onProfileUpdateFailed() {
        showToastText("KYC Failure");
    }
}
