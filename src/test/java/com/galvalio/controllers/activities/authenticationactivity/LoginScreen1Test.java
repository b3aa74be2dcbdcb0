/*
 * Checks both exits of the returning-user chooser: the sign-up button opens SignupActivity and the
 * other-account button opens LoginActivity. One Intent is opened twice, so each button is tapped
 * on a freshly opened chooser.
 */
package com.galvalio.controllers.activities.authenticationactivity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail.SignupActivity;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The returning-user chooser: sign up, or log in with another account (the same user's unlock is in the PIN tests). */
@RunWith(RobolectricTestRunner.class)
public class LoginScreen1Test {

    @Test
    public void chooserOffersSignUpAndAnotherAccount() throws Exception {
        AppSession app = AppSession.withServer();
        Intent chooser = new Intent(RuntimeEnvironment.getApplication(), LoginScreen1.class);
        app.open(chooser);
        app.tap("btn_signup");
        assertTrue(app.current() instanceof SignupActivity);
        // The first tap left the app on the sign-up screen, so the chooser is opened again before
        // the second button is tried.
        app.open(chooser);
        app.tap("btn_login_with_another");
        assertTrue(app.current() instanceof LoginActivity);
    }
}
