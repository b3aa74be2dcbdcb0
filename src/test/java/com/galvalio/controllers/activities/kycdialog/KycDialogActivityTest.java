/*
 * Runs both branches of the prompt for the same user. First, with the profile sent and no identity
 * check, verify leads through the capture intro to the profile's second page. Then, after
 * user.identity(false), a newly opened prompt's skip reaches the home screen.
 */
package com.galvalio.controllers.activities.kycdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The KYC prompt after login: verify (straight to the capture, the profile already sent), or, under review, skip to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class KycDialogActivityTest {

    @Test
    public void verifyOpensTheCaptureAndSkipTheHome() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.registered().profile(231).signIn();
        app.open(new Intent(RuntimeEnvironment.getApplication(), KycDialogActivity.class));
        app.tap("btnDialog");
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);
        app.tap("btn_verify_id");
        assertTrue(app.current() instanceof ProfileActivity);
        // The page index is 1, not 0, because the profile page was already sent through
        // profile(231).
        assertEquals(1, ((ProfileActivity) app.current()).viewPagerFragmentProfile.getCurrentItem());
        // Reaching the capture leaves no second factor set.
        assertEquals("NONE", SignedInUser.prefs().get2faType());

        user.identity(false);
        // A new prompt is opened because the first one was left for the capture screens.
        app.open(new Intent(RuntimeEnvironment.getApplication(), KycDialogActivity.class));
        app.tap("tvskip");
        assertTrue(app.current() instanceof NavActivity);
    }
}
