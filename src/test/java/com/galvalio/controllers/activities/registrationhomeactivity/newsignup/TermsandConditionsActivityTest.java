/*
 * Runs the terms screen for a passport twice for one signed-in profile. On the first pass no
 * identity document has been captured, so the KYC upload is refused and the screen stays. The
 * second pass comes after a gallery photo is added through the profile pager, and it ends at
 * login. acceptTerms holds the steps both passes share. It signs nobody in, so the test must sign
 * a user in before calling it.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.policies.LegalPolicies;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully.KycDetailsSubmitted;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Terms with the legal page, then the KYC upload: refused with nothing captured, sent once a document is in. */
@RunWith(RobolectricTestRunner.class)
public class TermsandConditionsActivityTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server session
     * and screen stack.
     */
    private final AppSession app;

    public TermsandConditionsActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    /**
     * Opens the terms screen afresh and checks that continue without consent shows the alert. It
     * then accepts the legal page through the tv1 link, ticks checkBox3 and continues. Checking
     * the outcome is left to the caller.
     */
    private void acceptTerms() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), TermsandConditionsActivity.class).putExtra("DOCUMENT", "PASSPORT"));
        app.tap("btn_continue");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alert), app.toast());
        app.tap("tv1");
        assertTrue(app.current() instanceof LegalPolicies);
        app.tap("btn_accept");
        // Accepting on the legal page must return here with checkBox1 ticked; only the third box
        // is ticked by hand.
        assertTrue(((CheckBox) app.find("checkBox1")).isChecked());
        app.tap("checkBox3");
        app.tap("btn_continue");
    }

    @Test
    public void uploadNeedsADocumentThenAsksToLogInAgain() throws Exception {
        SignedInUser.registered().profile(230).signIn();
        acceptTerms();
        // With nothing captured for this profile the server refuses, and the screen does not move.
        assertEquals("KYC Failure", app.toast());
        assertTrue(app.current() instanceof TermsandConditionsActivity);

        app.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        // The profile screen opens with a dialog closed by OK. The two swipes move the pager two
        // pages on, to the government ID upload.
        app.tap("OK");
        app.swipe(true);
        app.swipe(true);
        app.tap("btn_uploadimage_govtid");
        // "Okay" confirms a prompt before the image source is chosen.
        app.tap("Okay");
        app.tap("Gallery");
        app.tap("btn_submit_kyc_doc");
        // The same terms steps again, now with a document stored, so the submission goes through.
        acceptTerms();
        assertTrue(app.current() instanceof KycDetailsSubmitted);
        assertEquals("Your documents have been submitted", app.toast());
        app.tap("btn_continue");
        // After submitting, continue leads to login, so the user has to sign in again.
        assertTrue(app.current() instanceof LoginActivity);
    }
}
