/*
 * Drives the employment step and then the handle step on one live session, ending on the phone
 * step. Each press of continue with a field unset must show that field's prompt and stay on the
 * screen. The chosen status is saved in the shared sign-up map as a code rather than as the shown
 * label. The handle screen then proposes the part of the signed-in email before the "@", and
 * accepting it stores that text.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno.SignUpPhone;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle.ZoomMeRegistrationActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SignUpSingleTonClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Employment details with their checks, then the ZoomMe handle the server suggests. */
@RunWith(RobolectricTestRunner.class)
public class EmploymentAndHandleTest {

    @Test
    public void employmentThenSuggestedHandleGoOnToThePhone() throws Exception {
        AppSession app = AppSession.withServer();
        // The email is kept because the suggested handle is checked against it further down.
        String email = SignedInUser.registered().signIn().email;
        app.open(new Intent(RuntimeEnvironment.getApplication(), SignUpEmploymentDetailsActivity.class));
        app.tap("btn_continue");
        // With nothing chosen, the employment-status prompt comes first.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterempstatus), app.toast());
        app.tap("et_employment_status");
        app.tap("Employed / Full-Time");
        app.tap("btn_continue");
        // With a status picked, the income check is the one that fires next.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enterpretaxincome), app.toast());
        app.tap("et_tax_income");
        app.tap("$50000 - $100000");
        app.tap("btn_continue");
        // The list label "Employed / Full-Time" is stored as "FULL_TIME", not as the text shown.
        assertEquals("FULL_TIME", SignUpSingleTonClassUtils.getInMap("employmentStatus"));

        assertTrue(app.current() instanceof ZoomMeRegistrationActivity);
        assertTrue(app.texts().contains(email.substring(0, email.indexOf('@'))));
        app.tap("btn_continue");
        assertTrue(app.current() instanceof SignUpPhone);
        // Continuing without editing the suggestion saves it as accountHandle.
        assertEquals(email.substring(0, email.indexOf('@')), SignUpSingleTonClassUtils.getInMap("accountHandle"));
    }
}
