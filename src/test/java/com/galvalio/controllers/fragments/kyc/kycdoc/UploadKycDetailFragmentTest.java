/*
 * Checks the profile's documents page for two users who differ by the number passed to profile().
 * One must enter the last four SSN digits; the other must pick an ID photo. Both end with a "
 * PENDING" status. JUnit creates a new instance for each test method, so the session made in the
 * constructor is fresh for each test. openDocuments dismisses the status page's dialog and swipes
 * forward twice to reach the documents page.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The documents page of the profile: a US resident sends the last four SSN digits, others an ID photo. */
@RunWith(RobolectricTestRunner.class)
public class UploadKycDetailFragmentTest {

    private final AppSession app;

    public UploadKycDetailFragmentTest() throws Exception {
        app = AppSession.withServer();
    }

    private void openDocuments() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("OK"); // the identity SDK's initialization failure, from the status page
        app.swipe(true);
        app.swipe(true);
    }

    /**
     * Looks up the app's own string resources, so the asserts follow the app's wording instead of
     * copying it.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void usResidentSendsTheSsnForReview() throws Exception {
        SignedInUser.registered().profile(231).signIn();
        openDocuments();
        // Submitting with nothing entered checks that the field is required before any request is
        // made.
        app.tap("btn_submit_kyc_doc");
        assertEquals(text(R.string.enterlast4digitsocialcode), app.toast());
        // the digits go as typed, a leading zero too, and the saved number shows as under review
        app.type("et_ssn", "0123");
        app.tap("btn_submit_kyc_doc");
        assertEquals("Social security number saved", app.toast());
        // The status text begins with a space, so the assert keeps it.
        assertEquals(" PENDING", ((android.widget.TextView) app.find("tv_status")).getText().toString());
        // Reopening the profile reloads the state, and the saved KYC state in preferences then
        // reads "PENDING".
        app.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        assertEquals("PENDING", SignedInUser.prefs().getKycState());
    }

    @Test
    public void otherResidentSendsAnIdPhotoFromTheCamera() throws Exception {
        SignedInUser.registered().profile(230).signIn();
        openDocuments();
        app.tap("btn_submit_kyc_doc");
        assertEquals(text(R.string.please_choose_valid_document), app.toast());
        // Choosing the ID, confirming the prompt and picking the camera attaches a photo, which
        // lets the second submit through.
        app.tap("btn_uploadimage_govtid");
        app.tap(text(R.string.okay));
        app.tap(text(R.string.camera));
        app.tap("btn_submit_kyc_doc");
        assertEquals(text(R.string.passportsubmittedmessage), app.toast());
        assertEquals(" PENDING", ((android.widget.TextView) app.find("tv_status")).getText().toString());
    }
}
