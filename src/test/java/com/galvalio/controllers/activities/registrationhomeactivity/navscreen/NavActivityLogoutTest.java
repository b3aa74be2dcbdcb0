/*
 * Logs a registered user with identity(true) in and opens the home shell. It logs out from the
 * drawer and confirms, then expects the login chooser and checks that the server refuses the
 * user's old session.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the home drawer ends the session on the server and returns to the chooser. */
@RunWith(RobolectricTestRunner.class)
public class NavActivityLogoutTest {

    @Test
    public void logoutEndsTheSessionAndShowsTheChooser() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.registered().profile(231).identity(true);
        user.logIn(app);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.tap("Open navigation drawer");
        app.waitFor(1000);
        app.tap("Log out");
        app.tap("OK");
        assertTrue(app.current() instanceof LoginScreen1);
        try {
            user.pin("1234");
            // This error is thrown inside the try but not caught, since only IllegalStateException
            // is caught, so a pin call that still works fails the test.
            throw new AssertionError("the old session still works");
        } catch (IllegalStateException refused) {
            // The refusal must carry the server's expired-session message.
            assertTrue(refused.getMessage().contains("Your session has been expired"));
        }
    }
}
