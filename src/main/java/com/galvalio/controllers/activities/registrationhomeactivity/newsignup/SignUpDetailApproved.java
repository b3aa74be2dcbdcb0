/*
 * Displays an approval screen with a card pager and forwards to TierLevelSelectionActivity when
 * the bound button is tapped. Back finishes with the exit animation.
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
import com.galvalio.controllers.activities.splash.TierLevelSelectionActivity;
import com.galvalio.utilities.util.UtilityMethod;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

public class SignUpDetailApproved extends AppCompatActivity {
    ImageView ivAppLogo;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvWelcomeText1;
    Button btnBankingSetup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_profile_approved);
        ButterKnife.bind(this);

        // The pager is looked up directly, not through the binding; if hicvp is absent from the
        // layout, findViewById returns null and setAdapter throws.
        HorizontalInfiniteCycleViewPager pager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.hicvp);
        // The adapter receives this activity as its context; which cards it supplies is decided
        // inside CardPagerAdapter.
        CardPagerAdapter adapter = new CardPagerAdapter(SignUpDetailApproved.this);
        pager.setAdapter(adapter);
    }

    /**
     * Reached through the listener on btnBankingSetup, despite the button's name; this screen
     * stays on the back stack.
     */
    public void onContinue() {
        startActivity(new Intent(SignUpDetailApproved.this, TierLevelSelectionActivity.class));
        UtilityMethod.activityEnterAnimation(SignUpDetailApproved.this);
    }

    @Override
    public void onBackPressed() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }

}
