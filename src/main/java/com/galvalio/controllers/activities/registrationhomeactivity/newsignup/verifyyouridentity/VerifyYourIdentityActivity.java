/*
 * Binds its views with ButterKnife, creates the presenter and preferences, then requests
 * credentials; when they arrive, the endpoint, username and password are written to preferences.
 * Tapping continue reads the CALL intent extra. True opens MainActivity; false copies the address
 * fields from the sign-up map into preferences and submits the profile through one of two
 * presenter calls chosen by stateId and gender. A successful submission logs an event, clears the
 * sign-up map and opens MainActivity with PROFILESUBMITTED set.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin.MainActivity;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.EventHandler;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;
import com.galvalio.utilities.util.UtilityMethod;

/**
 * Last sign-up screen: fetches Norrilin credentials on open, then either submits the stored sign-up
 * profile or goes straight to MainActivity.
 */
public class VerifyYourIdentityActivity extends BaseActivity implements VerifyIdentityView {

    /**
     * These view fields are package-private so VerifyYourIdentityActivity_ViewBinding can assign
     * them from the layout and null them on unbind.
     */
    TextView tvClickBack;
    Toolbar tbToolbarLogin;
    TextView tvWelcomeText;
    TextView tvFinancialMesg;
    Button btnVerifyId;

    /**
     * Created in initPresenter; it must exist before onCreate calls fetchNorrilinCredentials.
     */
    VerifyIdentityPresenter presenter;

    SharedPrefsManager prefs;

    boolean callFlag;
    TextView tvScreenName;
    TextView tvWelcomeText1;

    /*Method to initialize Presenter */
    private void initPresenter() {
        // Sets both the presenter and prefs, and onCreate reads the access token from prefs right
        // after, so this must run before the credential fetch.
        presenter = new VerifyIdentityPresenterImpl(this);
        prefs = SharedPrefsManager.getInstance(this);
    }

    private void openMainActivity() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Sends the same PROFILESUBMITTED extra as onProfileSubmitted, so MainActivity cannot tell
        // the two paths apart by this extra.
        mainIntent.putExtra("PROFILESUBMITTED", true);
        startActivity(mainIntent);
    }

    private void submitProfileFromMap() {
        // The address fields are copied into preferences before the checks below, so they are
        // saved even when the gender check stops the submission.
        prefs.saveUserCountry(SignUpSingleTonClassUtils.getInMap("countryName"));
        prefs.saveAddressLine1(SignUpSingleTonClassUtils.getInMap("addressLine1"));
        prefs.saveAddressLine2(SignUpSingleTonClassUtils.getInMap("addressLine2"));
        prefs.saveCity(SignUpSingleTonClassUtils.getInMap("city"));
        prefs.saveState(SignUpSingleTonClassUtils.getInMap("state"));
        prefs.saveZipCode(SignUpSingleTonClassUtils.getInMap("zipCode"));

        long stateId = UtilityMethod.getLong(SignUpSingleTonClassUtils.getInMap("stateId"));
        String gender = UtilityMethod.getString(SignUpSingleTonClassUtils.getInMap("gender"));

        // Chooses the request. A nonzero stateId with a non-empty gender uses submitProfile; a
        // stateId that getLong turns into 0 with a non-empty gender uses
        // submitProfileWithoutState; an empty gender shows a toast and sends nothing.
        if (stateId != 0 && !gender.equalsIgnoreCase("")) {
            // Email, user id and access token come from preferences; every other value, including
            // the phone verification code and token, comes from the sign-up map, and handleChanged
            // is true only for the text "true" in any letter case.
            presenter.submitProfile(SignUpSingleTonClassUtils.getInMap("countryId")
                    , SignUpSingleTonClassUtils.getInMap("firstName")
                    , SignUpSingleTonClassUtils.getInMap("lastName")
                    , SignUpSingleTonClassUtils.getInMap("country")
                    , SignUpSingleTonClassUtils.getInMap("dob")
                    , SignUpSingleTonClassUtils.getInMap("gender")
                    , SignUpSingleTonClassUtils.getInMap("countryCode")
                    , SignUpSingleTonClassUtils.getInMap("mobileNumber")
                    , stateId
                    , SignUpSingleTonClassUtils.getInMap("state")
                    , SignUpSingleTonClassUtils.getInMap("city")
                    , SignUpSingleTonClassUtils.getInMap("addressLine1")
                    , SignUpSingleTonClassUtils.getInMap("addressLine2")
                    , SignUpSingleTonClassUtils.getInMap("zipCode")
                    , SignUpSingleTonClassUtils.getInMap("employmentStatus")
                    , SignUpSingleTonClassUtils.getInMap("income")
                    , prefs.getUserEmail()
                    , SignUpSingleTonClassUtils.getInMap("accountHandle")
                    , Boolean.parseBoolean(SignUpSingleTonClassUtils.getInMap("handleChanged"))
                    , UtilityMethod.getInt(prefs.getUserID())
                    , prefs.getAccessToken()
                    , SignUpSingleTonClassUtils.getInMap("phoneVerificationCode")
                    , SignUpSingleTonClassUtils.getInMap("phoneVerificationToken"));
        } else if (!gender.equalsIgnoreCase("")) {
            // Passes the same arguments as the branch above; the presenter differs in the service
            // method it calls and in how it parses the country id.
            presenter.submitProfileWithoutState(SignUpSingleTonClassUtils.getInMap("countryId")
                    , SignUpSingleTonClassUtils.getInMap("firstName")
                    , SignUpSingleTonClassUtils.getInMap("lastName")
                    , SignUpSingleTonClassUtils.getInMap("country")
                    , SignUpSingleTonClassUtils.getInMap("dob")
                    , SignUpSingleTonClassUtils.getInMap("gender")
                    , SignUpSingleTonClassUtils.getInMap("countryCode")
                    , SignUpSingleTonClassUtils.getInMap("mobileNumber")
                    , stateId
                    , SignUpSingleTonClassUtils.getInMap("state")
                    , SignUpSingleTonClassUtils.getInMap("city")
                    , SignUpSingleTonClassUtils.getInMap("addressLine1")
                    , SignUpSingleTonClassUtils.getInMap("addressLine2")
                    , SignUpSingleTonClassUtils.getInMap("zipCode")
                    , SignUpSingleTonClassUtils.getInMap("employmentStatus")
                    , SignUpSingleTonClassUtils.getInMap("income")
                    , prefs.getUserEmail()
                    , SignUpSingleTonClassUtils.getInMap("accountHandle")
                    , Boolean.parseBoolean(SignUpSingleTonClassUtils.getInMap("handleChanged"))
                    , UtilityMethod.getInt(prefs.getUserID())
                    , prefs.getAccessToken()
                    , SignUpSingleTonClassUtils.getInMap("phoneVerificationCode")
                    , SignUpSingleTonClassUtils.getInMap("phoneVerificationToken"));
        } else {
            AppToast.showToast(this, "Please select gender", Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void onProfileSubmitted(PostProfileSuccessResponse postProfileSuccessResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("profile", "Completed");
        EventHandler.logEvent("profile_completed", bundle);
        // The sign-up map is cleared only after a submitted profile, so a failed submission keeps
        // its values for another tap of continue.
        SignUpSingleTonClassUtils.clearMap();
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("PROFILESUBMITTED", true);
        startActivity(mainIntent);
    }

    @Override
    public void onProfileFailed() {

    }


    public void onBackPress() {
        onBackPressed();
    }

    public void onContinue() {
        // CALL is read from the launching intent on each tap; a missing extra counts as false and
        // leads to profile submission.
        callFlag = getIntent().getBooleanExtra("CALL", false);
        if (callFlag) {
            openMainActivity();
        } else {
            submitProfileFromMap();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_verify_identity);
        ButterKnife.bind(this);
        initPresenter();

        // Runs on every creation, including recreation after a configuration change, using the
        // stored access token.
        presenter.fetchNorrilinCredentials(prefs.getAccessToken());

    }

    @Override
    public void onNorrilinCredentials(NorrilinCredentials norrilinCredentials) {
        // Persists the three values through SharedPrefsManager; the activity does not keep them in
        // its own fields.
        prefs.saveNorrilinEndpoint(norrilinCredentials.getIdEndpoint());
        prefs.saveNorrilinUsername(norrilinCredentials.getUsername());
        prefs.saveNorrilinUPassworde(norrilinCredentials.getPassword());
    }

}
