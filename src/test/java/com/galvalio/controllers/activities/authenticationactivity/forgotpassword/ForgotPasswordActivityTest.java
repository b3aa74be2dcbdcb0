/*
 * Checks two flows started from the login screen: resetting a forgotten password with a mailed
 * code, and asking for a new verification link. The constructor opens the app through a login web
 * link, so each test starts on that screen. Mailed codes and links are read back from the stub
 * server's log with a regex whose first group holds the value.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.authenticationactivity.resetpassword.ResetPasswordActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgot password (mailed code, new password) and resending the verification link, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private final AppSession app;

    public ForgotPasswordActivityTest() throws Exception {
        app = AppSession.withServer();
        // The screen is reached through an ACTION_VIEW intent with the login URL rather than by
        // naming an activity, so the app picks the screen that handles the link.
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exchange.example/login")));
    }

    @Test
    public void mailedCodeLetsTheUserSetANewPasswordAndLogInWithIt() throws Exception {
        String email = SignedInUser.registered().email;
        app.tap("Forgot password?");
        app.type("et_email_otp", email);
        app.tap("btn_continue");
        assertTrue(app.current() instanceof EmailOtpActivity);
        // A code that was not mailed is refused with a toast before the mailed one is entered.
        app.type("et_pin", "000000");
        app.tap("btn_continue");
        assertEquals("The OTP entered is incorrect", app.toast());
        // fromServerLog finds the mail line for this address and returns the digits in the capture
        // group.
        app.type("et_pin", AppSession.fromServerLog("mail to " + email + ": your password reset code is (\\d+)"));
        app.tap("btn_continue");
        assertTrue(app.current() instanceof ResetPasswordActivity);
        app.type("et_new_password", "newpass123");
        // The confirmation differs by one character, so submit keeps the user on
        // ResetPasswordActivity. Only matching fields reset the password.
        app.type("et_confirm_password", "newpass124");
        app.tap("btn_submit_change");
        assertTrue(app.current() instanceof ResetPasswordActivity);
        app.type("et_confirm_password", "newpass123");
        app.tap("btn_submit_change");
        assertEquals("Your password has been reset, please login", app.toast());

        // The reset leaves the app on the login form. There the new password is accepted and leads
        // to the mailed-code step, not to an error toast.
        app.type("et_email", email);
        app.type("et_password", "newpass123");
        app.tap("btn_signin");
        assertTrue(app.current() instanceof EmailOtpActivity);
    }

    @Test
    public void resentLinkVerifiesTheEmail() throws Exception {
        // signedUp() gives a user whose email is not yet verified and whose first link was mailed
        // at sign-up; that link is kept for comparison.
        SignedInUser user = SignedInUser.signedUp();
        String email = user.email;
        String first = user.link;
        app.tap("Resend verification email");
        app.type("et_email_otp", email);
        app.tap("btn_continue");
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("A new verification link has been sent to " + email, app.toast());
        String link = AppSession.fromServerLog("mail to " + email + ": verify your email at (\\S+)");
        // The resent link must differ from the first one, not repeat it.
        assertNotEquals(first, link);
        // The link is opened as a view intent, as tapping it in the mail would, and that verifies
        // the address.
        app.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals("Your email has been verified", app.toast());
    }
}
