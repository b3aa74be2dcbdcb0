package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.authenticationactivity.TestUsers;
import com.galvalio.start.AppSession;
import com.galvalio.utilities.util.SharedPrefsManager;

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
        String email = TestUsers.newEmail("logout");
        String token = TestUsers.verified(email);
        TestUsers.profile(token, 231);
        TestUsers.identityChecked(token);
        TestUsers.logIn(app, email, null);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.tap("Open navigation drawer");
        app.waitFor(1000);
        app.tap("Log out");
        app.tap("OK");
        assertTrue(app.current() instanceof LoginScreen1);
        token = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).getAccessToken();
        try {
            TestUsers.pin(token, "1234");
            throw new AssertionError("the old session still works");
        } catch (IllegalStateException refused) {
            assertTrue(refused.getMessage().contains("Your session has been expired"));
        }
    }
}
