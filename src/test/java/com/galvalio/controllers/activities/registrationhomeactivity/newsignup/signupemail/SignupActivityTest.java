/*
 * Covers email sign-up reached through deep links. Each test opens a URL with ACTION_VIEW, so the
 * link must resolve to SignupActivity, or to the personal-details step when it carries a
 * verification token. What the server sends is read back with AppSession.fromServerLog, using a
 * regex whose single group captures the link or the token. openSignup asserts the landing screen;
 * signUp fills the form and submits it.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone.SignUpStep1Activity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Email sign-up: the field checks, the referral code, and the links the server mails. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    private final AppSession app;

    public SignupActivityTest() throws Exception {
        app = AppSession.withServer();
    }

    /**
     * Opening by URL rather than by class also checks the link routing; the assertion fails if
     * another activity takes the link.
     */
    private void openSignup(String link) throws Exception {
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertTrue(app.current() instanceof SignupActivity);
    }

    /**
     * Types all three fields and submits. Callers assert where that lands.
     */
    private void signUp(String email, String password, String confirm) throws Exception {
        app.type("et_email", email);
        app.type("et_password", password);
        app.type("et_confirm_password", confirm);
        app.tap("btn_continue");
    }

    /**
     * Resolves a string resource in the Robolectric application.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void signUpGoesToLoginAndMailsTheVerificationLink() throws Exception {
        String email = "new-signup@mail.example";
        openSignup("https://www.exchange.example/signup");
        // The same password is used twice, so the confirmation matches.
        signUp(email, SignedInUser.PASSWORD, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof LoginActivity);
        // The toast names the address that must be verified.
        assertEquals("Registration successful. Please verify your email " + email, app.toast());
        // The server log must hold a verification mail to this address. The (\S+) group is the
        // link, and only its presence is checked.
        assertNotNull(AppSession.fromServerLog("mail to " + email + ": verify your email at (\\S+)"));
    }

    /** Only the first failing check is shown; what passes them is judged by the server. */
    @Test
    public void fieldChecksShowTheFirstProblem() throws Exception {
        openSignup("https://www.exchange.example/signup");
        app.tap("btn_continue");
        assertEquals(text(R.string.enteremail), app.toast());
        app.type("et_email", "ann@mail.web");
        app.tap("btn_continue");
        assertEquals(text(R.string.entervalidemail), app.toast());
        app.type("et_email", "ann@mail.example");
        app.type("et_password", "secret1");
        app.tap("btn_continue");
        // The seven-character "secret1" fails the password check, while the twelve-letter
        // "secretsecret" gets past it.
        assertEquals(text(R.string.entervalidpassword), app.toast());
        app.type("et_password", "secretsecret");
        app.tap("btn_continue");
        // With the confirmation still empty, the confirm prompt comes next.
        assertEquals(text(R.string.confirmpassword), app.toast());
        app.type("et_confirm_password", "secretsecret");
        app.tap("btn_continue");
        // A password of letters only is refused with a message from the server, not from a
        // resource, and the screen stays.
        assertEquals("The password must contain letters and digits", app.toast());
        assertTrue(app.current() instanceof SignupActivity);
    }

    /** A friend's link fills and checks the code; an unknown code is dropped and sign-up goes on. */
    @Test
    public void referralLinkNamesTheReferrer() throws Exception {
        String friend = SignedInUser.registered().email;
        // The welcome mail to a registered user carries an invite link, and the regex group
        // captures the value after "referralToken=".
        String token = AppSession.fromServerLog("mail to " + friend + ": welcome, invite friends with \\S+referralToken=(\\S+)");
        openSignup("https://www.exchange.example/signup?referralToken=" + token);
        // A known token is resolved to the email of the user who referred.
        assertTrue(app.texts().contains("You are being referred by " + friend));
        signUp("referred@mail.example", SignedInUser.PASSWORD, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof LoginActivity);

        openSignup("https://www.exchange.example/signup?referralToken=nosuch");
        // An unknown token only brings a warning; sign-up still goes through to login.
        assertTrue(app.texts().contains("Token not found. You can still signup but you will not receive rewards."));
        signUp("unreferred@mail.example", SignedInUser.PASSWORD, SignedInUser.PASSWORD);
        assertTrue(app.current() instanceof LoginActivity);
    }

    @Test
    public void signupLinkWithTokenVerifiesAndOpensPersonalDetails() throws Exception {
        String link = SignedInUser.signedUp().link;
        // The verification link uses "/login?". Swapping in "/signup?" with the same query opens
        // the personal-details step and confirms the email.
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link.replace("/login?", "/signup?"))));
        assertTrue(app.current() instanceof SignUpStep1Activity);
        assertEquals("Your email has been verified", app.toast());
    }
}
