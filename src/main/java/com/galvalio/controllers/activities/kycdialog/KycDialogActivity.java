/*
 * Shows a dialog-style screen that offers to start identity verification or skip it. onCreate
 * binds the views, plays a slide animation on the base layout, blocks dismissal by outside touches
 * and fetches the SharedPrefsManager that the click handlers use, so none of them may run before
 * onCreate. Continue marks the user logged in with 2FA type NONE and opens
 * VerifyYourIdentityActivity flagged for KYC. Skip opens NavActivity and finishes this screen, and
 * back defers to onBackPressed.
 */
package com.galvalio.controllers.activities.kycdialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class KycDialogActivity extends BaseActivity implements KycDialogCallbacks {
    AppCompatActivity activityContext;
    SharedPrefsManager sharedPrefsManager;

    ConstraintLayout clBase;

    Button btnContinue;

    TextView btnSkip;

    TextView tvClickBack;

    public void onClickBack() {
        onBackPressed();
    }

    public void onContinueClick() {
        // Both preferences are written before the verification screen starts. Unlike onSkipButton
        // this does not finish, so Back from that screen returns here.
        sharedPrefsManager.saveLoggedin(true);
        sharedPrefsManager.save2faType("NONE");
        Intent intent = new Intent(KycDialogActivity.this, VerifyYourIdentityActivity.class);
        intent.putExtra("KEY_GO_TO_KYC", true);
        intent.putExtra("CALL", true);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(KycDialogActivity.this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acticity_kyc_dialog);
        ButterKnife.bind(this);

        Animation slideUp = android.view.animation.AnimationUtils
                .loadAnimation(getApplicationContext(), R.anim.slide_down);
        clBase.startAnimation(slideUp);

        setFinishOnTouchOutside(false);
        activityContext=this;
        sharedPrefsManager = SharedPrefsManager.getInstance(activityContext);
    }


    public void onSkipButton() {
        Intent intent = new Intent(KycDialogActivity.this, NavActivity.class);
        intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
        intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(KycDialogActivity.this);
        finish();
    }
}
