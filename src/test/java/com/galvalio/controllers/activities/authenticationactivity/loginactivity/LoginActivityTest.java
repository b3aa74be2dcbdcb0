/*
 * Checks email-and-password login against the stub server. A verification link opens the login
 * screen and verifies the address, after which a mailed code signs in. Refused logins show a toast
 * naming the cause, and the next screen depends on the user's second factor. The login helper
 * fills both fields and taps sign in, so each call is one attempt on the current login form.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.authenticationactivity.otpactivity.InputOtpActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Email and password login: the verification link, the messages it shows, and where it goes by 2FA type. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final AppSession app;

    public LoginActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    /**
     * An empty string leaves that field blank, which the refusal checks rely on.
     */
    private void login(String email, String password) throws Exception {
        app.type("et_email", email);
        app.type("et_password", password);
        app.tap("btn_signin");
    }

    /** The mailed link opens the login screen through the manifest and verifies; the mailed code then signs in. */
    @Test
    public void emailLinkVerifiesAndMailedCodeSignsInToTheProfileStep() throws Exception {
        SignedInUser user = SignedInUser.signedUp();
        String email = user.email;
        // The user's mailed link is opened as a view intent; it must land on LoginActivity with
        // the verified toast.
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(user.link)));
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("Your email has been verified", app.toast());

        login(email, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof EmailOtpActivity);
        app.type("et_pin", "000000");
        app.tap("btn_continue");
        assertEquals("The OTP entered is incorrect", app.toast());
        // The login code is taken from the mail line in the server log. The right code moves on to
        // SignUpStep1Activity.
        app.type("et_pin", AppSession.fromServerLog("mail to " + email + ": your login code is (\\d+)"));
        app.tap("btn_continue");
        assertTrue(app.current() instanceof SignUpStep1Activity);
    }

    @Test
    public void refusedLoginsShowWhy() throws Exception {
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exchange.example/login")));
        String email = SignedInUser.signedUp().email;
        // The same unverified user gets one message for the correct password and a different one
        // for a wrong password.
        login(email, SignedInUser.PASSWORD);
        assertEquals("Please verify your email before logging in", app.toast());
        login(email, "wrongpass1");
        assertEquals("Invalid email or password", app.toast());
        // Each blank field gets its own message.
        login("", SignedInUser.PASSWORD);
        assertEquals("Please enter your email address.", app.toast());
        login(email, "");
        assertEquals("Please enter your password.", app.toast());
    }

    /** A known device signs straight in (DIRECT) to the unlock screen; an authenticator user is asked its code. */
    @Test
    public void secondFactorFollowsTheLoginType() throws Exception {
        SignedInUser user = SignedInUser.registered().profile(231);
        user.logIn(app);
        assertTrue(app.current() instanceof LoginFingerprintActivity);
        // Tapping btn_submit leaves the unlock screen for the login form, where the same user logs
        // in again. This second login goes straight back to the unlock screen, with no mailed
        // code.
        app.tap("btn_submit");
        login(user.email, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof LoginFingerprintActivity);

        // authenticator() gives a user with Google Authenticator, whose password login goes to
        // InputOtpActivity for the code.
        String ga = SignedInUser.registered().authenticator().email;
        app.tap("btn_submit");
        login(ga, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof InputOtpActivity);
    }
}
