/*
 * Shows a submission confirmation screen whose one button opens NavActivity with two boolean
 * extras. Back finishes with the shared exit animation.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.UtilityMethod;

public class SignupDetailSubmittedActivity extends AppCompatActivity {
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    TextView tvWelcomeText3;
    Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_profile_submit);

        ButterKnife.bind(this);
    }

    public void onContinue() {
        Intent intent = new Intent(SignupDetailSubmittedActivity.this, NavActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a NavActivity is already in the task, the activities
        // above it, this one included, are finished instead of another being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The two extra keys are fixed strings set to true and false, so any rename must match the
        // receiving side.
        intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
        intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
        startActivity(intent);
        // Applies the slide animation directly rather than through
        // UtilityMethod.activityEnterAnimation, as the other screens do.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }
}
