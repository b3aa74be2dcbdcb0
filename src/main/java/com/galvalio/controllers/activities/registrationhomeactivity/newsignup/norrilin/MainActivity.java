package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin;

import android.content.Intent;
import android.os.Bundle;

import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

/**
 * Entry to the ID and selfie capture. The capture (KycDetailsSubmissionFragment) lives on the
 * account status tab of ProfileActivity, its host, so this opens that tab and closes.
 * PROFILESUBMITTED true records the submitted profile, which the tab requires.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("PROFILESUBMITTED", false)) {
            SharedPrefsManager.getInstance(this).saveProfileSubmitted(true);
        }
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("KEY_GO_TO_KYC", true);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(this);
        finish();
    }
}
