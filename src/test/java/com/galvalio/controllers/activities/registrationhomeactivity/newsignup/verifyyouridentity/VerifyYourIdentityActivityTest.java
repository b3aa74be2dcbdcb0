/*
 * Fills the shared sign-up map with a full profile, as the earlier steps would leave it, and opens
 * the identity-verification step. Opening the step must already store the identity-SDK endpoint
 * and user name in preferences. Verify sends the profile and lands on ProfileActivity page 1,
 * where the SDK error dialog shows. After the send the map reads empty.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last sign-up step: the identity-SDK credentials are kept, the profile is sent, the capture opens. */
@RunWith(RobolectricTestRunner.class)
public class VerifyYourIdentityActivityTest {

    @Test
    public void profileIsSentAndTheCaptureEndsAtTheLicenceRefusal() throws Exception {
        AppSession app = AppSession.withServer();
        String phone = SignedInUser.registered().profile(231).signIn().phone;
        // Every value is a string, including countryId, stateId and handleChanged. The phone comes
        // from the signed-in profile.
        String[][] form = {{"firstName", "Ann"}, {"lastName", "Lee"}, {"dob", "01/01/1990"}, {"gender", "FEMALE"},
                {"countryId", "231"}, {"countryCode", "1"}, {"country", "United States"}, {"countryName", "United States"},
                {"stateId", "23105"}, {"state", "California"}, {"city", "Springfield"}, {"addressLine1", "1 Main St"},
                {"addressLine2", ""}, {"zipCode", "90210"}, {"employmentStatus", "RETIRED"}, {"income", "$200000+"},
                {"accountHandle", "identity"}, {"handleChanged", "true"}, {"mobileNumber", phone},
                {"phoneVerificationCode", ""}, {"phoneVerificationToken", ""}};
        for (String[] field : form) {
            SignUpSingleTonClassUtils.addInMap(field[0], field[1]);
        }
        app.open(new Intent(RuntimeEnvironment.getApplication(), VerifyYourIdentityActivity.class));
        // Opening the screen, with no tap yet, is enough for both preferences to be set.
        assertEquals("https://id.kyc.example", SignedInUser.prefs().getNorrilinEndPoint());
        // Only the prefix of the user name is checked.
        assertTrue(SignedInUser.prefs().getNorrilinUserName().startsWith("kyc-"));

        app.tap("btn_verify_id");
        assertEquals("Your profile has been saved", app.toast());
        assertTrue(app.current() instanceof ProfileActivity);
        assertEquals(1, ((ProfileActivity) app.current()).viewPagerFragmentProfile.getCurrentItem());
        assertEquals("[Error, Could not initialize, OK]", app.texts().toString());
        // After a successful send, firstName reads back as "" instead of "Ann".
        assertEquals("", SignUpSingleTonClassUtils.getInMap("firstName"));
    }
}
