/*
 * Entry screen offering signup or login. onCreate inflates the layout and lets ButterKnife bind
 * the views and click handlers, which call onSignup or onLogin. Each of these starts the next
 * activity with a right-to-left slide, and Back finishes this screen with the exit animation.
 */
package com.galvalio.controllers.activities.welcomeactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail.SignupActivity;
import com.galvalio.utilities.util.UtilityMethod;

public class WelcomeScreenActivity extends AppCompatActivity {

    ImageView ivLogoCz;
    TextView tvWelcomeMessage;
    Button btnSignup;
    TextView tvLogin;

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_initial);
        // bind must come after setContentView, because the generated binding looks up views in the
        // inflated layout.
        ButterKnife.bind(this);

        Button btn = new Button(this);

        // setup the button text
        btn.setText("Crash!");

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

    }

    public void onSignup() {
        startActivity(new Intent(this, SignupActivity.class));
        // Called right after startActivity, this sets the enter and exit animations for the
        // switch.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }


    public void onLogin() {
        // Redirect to login page.
        Intent loginIntent = new Intent(this, LoginActivity.class);
        // SINGLE_TOP reuses a login activity already at the top of the task instead of stacking
        // another.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
