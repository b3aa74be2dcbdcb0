/*
 * Decides which screen follows the signup summary. onCreate fetches the profile using the stored
 * user id and token. The reply saves country data; for a United States user it picks the next
 * screen at once, and for other users it saves the passport upload count and fetches KYC details,
 * whose reply picks the screen. The choice is kept in nextIntent, which onContinue starts while
 * clearing the task; until a reply sets it, or if parsing fails, the continue button does nothing.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.kyc.fetchkycbean.FetchKycDetailsResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.SignupDetailSubmittedActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.nonuskyc.PassportActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.SocialSecurityCodeActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class SignupReadyToSubmitActivity extends BaseActivity implements ReadyToSubmitView {

    TextView tvClickBack;
    private SharedPrefsManager prefsManager;
    /**
     * Null until one of the fetch replies chooses a screen.
     */
    private Intent nextIntent;
    private ReadyToSubmitPresenter presenter;
    /**
     * Written in onProfileFetched before fetchKycDetails starts and read in onKycDetailsFetched,
     * so that order must hold; stays 0 when the profile has no count.
     */
    private long passportUploadCount = 0;
    /**
     * Taken from the PROFILESUBMITTED extra; turns on the double-press exit in onBackPressed.
     */
    private boolean profileSubmitted = false;
    boolean backPending = false;

    private void loadUserData() {
        // prefsManager is assigned before the fetch because onProfileFetched writes through it.
        prefsManager = SharedPrefsManager.getInstance(this);
        profileSubmitted = getIntent().getBooleanExtra("PROFILESUBMITTED", false);
        presenter.fetchProfile(Integer.valueOf(prefsManager.getUserID()), prefsManager.getAccessToken());
    }

    /**
     * Choose the next page from the kyc details.
     */
    @Override
    public void onKycDetailsFetched(FetchKycDetailsResponse fetchKycDetailsResponse) {
        try {
            // The count check runs first, so at 3 or more the passport fields are never read.
            // Example: count 1 with documentState PENDING goes to SignupDetailSubmittedActivity;
            // count 1 with another state and no VERIFIED status goes back to PassportActivity
            // flagged KYCREJECTED. A null along the response chain is caught below and leaves
            // nextIntent unchanged.
            if (passportUploadCount >= 3 ||
                    "PENDING".equals(fetchKycDetailsResponse.getResponseObject().getPASSPORT().getDocumentState()) ||
                    "VERIFIED".equals(fetchKycDetailsResponse.getResponseObject().getPASSPORT().getDocStatus())) {
                nextIntent = new Intent(this, SignupDetailSubmittedActivity.class);
            } else {
                nextIntent = new Intent(this, PassportActivity.class);
                nextIntent.putExtra("KYCREJECTED", true);
            }
        } catch (NullPointerException ex) {
            Logger.logError(FetchKycDetailsResponse.class.getSimpleName(), ex.getMessage());
        }
    }

    @Override
    public void onProfileFetched(GetProfileDetailResponse getProfileDetailResponse) {
        // With no success data nothing is chosen and nextIntent stays as it was.
        if (getProfileDetailResponse.getResponseObject().getSuccessData() != null) {
            try {
                prefsManager.saveUserCountryCode((int) getProfileDetailResponse.getResponseObject().getSuccessData().getCountryCode());
                prefsManager.saveUserCountry(getProfileDetailResponse.getResponseObject().getSuccessData().getCountryName());
                // Compared with the value just saved, so only the exact name United States takes
                // the SSN path.
                if ("United States".equals(prefsManager.getUserCountry())) {
                    prefsManager.saveKycSubmissions((int) getProfileDetailResponse.getResponseObject().getSuccessData().getSocialSecurityNumberCount());
                    // Example: kycStatus PENDING or an SSN count of 3 leads to
                    // SignupDetailSubmittedActivity; REJECTED with a count of 1 goes to
                    // SocialSecurityCodeActivity flagged KYCREJECTED.
                    if ("PENDING".equals(getProfileDetailResponse.getResponseObject().getSuccessData().getKycStatus()) ||
                            getProfileDetailResponse.getResponseObject().getSuccessData().getSocialSecurityNumberCount() >= 3) {
                        nextIntent = new Intent(this, SignupDetailSubmittedActivity.class);

                    } else {
                        nextIntent = new Intent(this, SocialSecurityCodeActivity.class);
                        nextIntent.putExtra("KYCREJECTED", true);
                    }
                } else {
                    // A null count keeps the earlier value.
                    if (getProfileDetailResponse.getResponseObject().getSuccessData().getPassportUploadCount() != null) {
                        passportUploadCount = getProfileDetailResponse.getResponseObject().getSuccessData().getPassportUploadCount().intValue();
                    }
                    prefsManager.saveKycSubmissions((int) passportUploadCount);
                    presenter.fetchKycDetails(prefsManager.getAccessToken());
                }
            } catch (Exception ex) {
                Logger.logError(SignupReadyToSubmitActivity.class.getSimpleName(), ex.getMessage());
            }
        }
    }

    /**
     * Back navigation
     */
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * Handle back press event.
     */
    @Override
    public void onBackPressed() {
        // Without PROFILESUBMITTED one press leaves. With it the second press must come within
        // 2000 ms: presses at 0 ms and 1500 ms leave, while presses at 0 ms and 2500 ms only toast
        // twice.
        if (profileSubmitted) {
            if (backPending) {
                super.onBackPressed();
            } else {
                backPending = true;
                AppToast.showToast(this, getString(R.string.click_back), Toast.LENGTH_SHORT);
                Handler mH = new Handler();
                mH.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPending = false;
                    }
                }, 2000);
            }
        } else {
            super.onBackPressed();
        }
    }

    public void onContinue() {
        if (nextIntent != null) {
            // These flags start the next screen in a fresh task with earlier activities cleared,
            // and finish closes this one.
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(nextIntent);
            UtilityMethod.activityEnterAnimation(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_ready_to_submit);
        ButterKnife.bind(this);
        presenter = new ReadyToSubmitPresenterImpl(this);
        // presenter must exist before loadUserData, which starts the first fetch.
        loadUserData();
    }
}
