/*
 * Goes through the privacy notice and the ready-to-submit screen. Where the second continue leads
 * depends on the signed-in profile and its identity calls. route() opens the privacy screen afresh
 * on each call. A test can therefore change the user's identity state between calls and see the
 * new route.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.PrivacyPolicyActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.SignupDetailSubmittedActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.SocialSecurityCodeActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The KYC routing after the privacy notice: on to the SSN or ID upload again, or to "submitted" while under review. */
@RunWith(RobolectricTestRunner.class)
public class SignupReadyToSubmitActivityTest {

    private final AppSession app;

    public SignupReadyToSubmitActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    private void route() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class));
        app.tap("btn_continue");
        assertTrue(app.current() instanceof SignupReadyToSubmitActivity);
        // The destination is chosen at this tap, from the user's state at that moment.
        app.tap("btn_continue");
    }

    @Test
    public void usResidentEntersTheSsnUntilItIsUnderReview() throws Exception {
        // Profile 231 with no identity calls is sent to the SSN screen, which shows "REJECTED".
        SignedInUser user = SignedInUser.registered().profile(231).signIn();
        route();
        assertTrue(app.current() instanceof SocialSecurityCodeActivity);
        assertTrue(app.texts().contains("REJECTED"));
        // After identity(false), the same user object is routed to the submitted screen instead.
        user.identity(false);
        route();
        assertTrue(app.current() instanceof SignupDetailSubmittedActivity);
    }

    @Test
    public void otherResidentUnderReviewIsToldItIsSubmitted() throws Exception {
        // Profile 230 with identity(false) is told it has submitted, and continue from there goes
        // to NavActivity.
        SignedInUser.registered().profile(230).signIn().identity(false);
        route();
        assertTrue(app.current() instanceof SignupDetailSubmittedActivity);
        app.tap("btn_continue");
        assertTrue(app.current() instanceof NavActivity);
    }

    @Test
    public void otherResidentWithThreeUploadsIsToldItIsSubmitted() throws Exception {
        // the document sets are filed by side, so the details hold no passport entry
        SignedInUser.registered().profile(230).signIn().identity(true).identity(true).identity(true);
        // Even after three identity(true) calls, the route still ends at the submitted screen.
        route();
        assertTrue(app.current() instanceof SignupDetailSubmittedActivity);
    }
}
