package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.KycUsers;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.PrivacyPolicyActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.SignupDetailSubmittedActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc.SocialSecurityCodeActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.start.AppSession;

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
        app.tap("btn_continue");
    }

    @Test
    public void usResidentEntersTheSsnUntilItIsUnderReview() throws Exception {
        KycUsers.signedIn("usroute", 231, "United States");
        route();
        assertTrue(app.current() instanceof SocialSecurityCodeActivity);
        assertTrue(app.texts().contains("REJECTED"));
        KycUsers.underReview(true);
        route();
        assertTrue(app.current() instanceof SignupDetailSubmittedActivity);
    }

    @Test
    public void otherResidentUnderReviewIsToldItIsSubmitted() throws Exception {
        KycUsers.signedIn("ukroute", 230, "United Kingdom");
        KycUsers.underReview(false);
        route();
        assertTrue(app.current() instanceof SignupDetailSubmittedActivity);
        app.tap("btn_continue");
        assertTrue(app.current() instanceof NavActivity);
    }
}
