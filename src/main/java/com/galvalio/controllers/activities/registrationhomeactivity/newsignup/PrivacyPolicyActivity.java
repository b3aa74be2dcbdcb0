/*
 * Shows a text screen whose body is filled from a string resource. From there the user either
 * closes it with the shared exit animation or moves on to SignUpReadyToSubmitActivity. Views and
 * the two click handlers are wired by the binding class, so onCreate must bind before touching any
 * view field.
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
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit.SignupReadyToSubmitActivity;
import com.galvalio.utilities.util.UtilityMethod;

public class PrivacyPolicyActivity extends AppCompatActivity {

    TextView wbTandc;
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    TextView tvClickBack;
    TextView tvAckTandc;
    Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_termsandcondition);
        // ButterKnife.bind must come after setContentView because the binding looks the views up
        // in the inflated layout; wbTandc stays null until this runs.
        ButterKnife.bind(this);
        wbTandc.setText(getString(R.string.dummytext1));
    }

    public void clickBack() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

    /**
     * Starts the next screen without finishing this one, so back from there returns here.
     */
    public void onButtonContinue() {

        startActivity(new Intent(PrivacyPolicyActivity.this, SignupReadyToSubmitActivity.class));
        UtilityMethod.activityEnterAnimation(PrivacyPolicyActivity.this);
    }
}
