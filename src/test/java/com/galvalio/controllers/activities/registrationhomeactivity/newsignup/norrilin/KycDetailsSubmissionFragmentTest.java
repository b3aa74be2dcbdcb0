/*
 * Opens MainActivity with PROFILESUBMITTED set. That routes to ProfileActivity on pager page 1,
 * where the identity SDK fails to start and shows an error dialog. For profile 231 the capture
 * then leads to the SSN and is refused for want of documents. With a verified identity there is no
 * continue button at all.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.norrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The identity capture, opened through MainActivity: it ends at the SDK's licence refusal. */
@RunWith(RobolectricTestRunner.class)
public class KycDetailsSubmissionFragmentTest {

    private final AppSession app;

    public KycDetailsSubmissionFragmentTest() throws Exception {
        app = AppSession.withServer();
    }

    /**
     * Shared start for both tests. The visible texts must equal exactly the three dialog strings,
     * so any other text on screen fails it.
     */
    private void openCapture() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PROFILESUBMITTED", true));
        assertTrue(app.current() instanceof ProfileActivity);
        assertEquals(1, ((ProfileActivity) app.current()).viewPagerFragmentProfile.getCurrentItem());
        assertEquals("[Error, Could not initialize, OK]", app.texts().toString());
        app.tap("OK");
    }

    /** A US resident is led to the SSN; without captured images nothing can be sent. */
    @Test
    public void captureEndsAtTheLicenceRefusal() throws Exception {
        SignedInUser.registered().profile(231).signIn();
        openCapture();
        app.tap("btn_continue");
        // The second continue, with the SSN still empty, shows the SSN alert.
        app.tap("btn_continue");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.alertssn), app.toast());
        // Four digits get past the SSN check here; the refusal that follows is for the missing
        // captured documents.
        app.type("et_ssn", "1234");
        app.tap("btn_continue");
        assertEquals("Please select required documents", app.toast());
    }

    @Test
    public void verifiedIdentityShowsNoCapture() throws Exception {
        // The same profile with identity(true) on the signed-in user shows the verified message
        // instead of the capture.
        SignedInUser.registered().profile(231).signIn().identity(true);
        openCapture();
        assertTrue(app.texts().contains("Congratulations, your identity has been verified."));
        // find gives null when no view has that id, so the continue button is absent.
        assertTrue(app.find("btn_continue") == null);
    }
}
