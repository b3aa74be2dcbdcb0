/*
 * Each test signs a user in, opens ProfileActivity through open (which dismisses the startup
 * dialog), and drives the page. The first test saves a new phone number only after the SMS code,
 * read back from the server log, is entered. The second, with no profile sent, checks that both a
 * swipe and a direct page change are sent back to the first page.
 */
package com.galvalio.controllers.activities.kycprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile page: shown from the server, a new number saved after its SMS code; the pages it guards. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private final AppSession app;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own session from this
     * constructor.
     */
    public ProfileActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    private ProfileActivity open() throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        app.tap("OK"); // the identity SDK's initialization failure, from the status page
        return (ProfileActivity) app.current();
    }

    @Test
    public void newNumberIsSavedAfterItsSmsCode() throws Exception {
        SignedInUser user = SignedInUser.registered().profile(231).signIn();
        ProfileActivity profile = open();
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Ann", "Lee", "Female")));
        app.type("et_phonenumber", "5559876543");
        app.tap("btn_submit");
        // Submit is refused while employment status is empty, even with the number typed.
        assertEquals("Please fill all the required fields first", app.toast()); // no employment yet
        app.tap("et_employment_status");
        app.tap("Retired");
        app.tap("btn_submit");
        app.tap("btn_send_code");
        // The code is the capture group of the server log line for this number and this user's
        // email. The pattern expects the +231 prefix, the same 231 passed to profile.
        app.type("et_enter_code", AppSession.fromServerLog("SMS to \\+231 5559876543 for " + user.email + ": your verification code is (\\d+)"));
        app.tap("btn_submit_code");
        // The number is stored only once the code is accepted, and the pager moves on to page 1.
        assertEquals("5559876543", SignedInUser.prefs().getUserPhone());
        assertEquals(1, profile.viewPagerFragmentProfile.getCurrentItem());
    }

    /** Until the profile is sent, the status and documents pages send the user back to it. */
    @Test
    public void pagesAfterTheProfileWaitForIt() throws Exception {
        SignedInUser.registered().signIn();
        ProfileActivity profile = open();
        app.swipe(true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.profile_fill_alert), app.toast());
        assertEquals(0, profile.viewPagerFragmentProfile.getCurrentItem());
        profile.viewPagerFragmentProfile.setCurrentItem(2, false);
        // settle lets the pager's change be handled before the page is checked, and that handling
        // puts it back to 0.
        app.settle();
        assertEquals(0, profile.viewPagerFragmentProfile.getCurrentItem());
    }
}
