/*
 * Checks recovery from a forgotten passcode. After a wrong PIN, the forgot link leads to a
 * password login, and that login leads to making and confirming a new PIN. A second login then
 * unlocks with the new PIN, which shows the server accepted it.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.authenticationactivity.confirmactivity.ConfirmPinActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten passcode: a new password login leads to making a new PIN, which the server then accepts. */
@RunWith(RobolectricTestRunner.class)
public class InputPinActivityTest {

    @Test
    public void forgottenPasscodeIsMadeAgainAfterAPasswordLogin() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.registered().profile(231);
        user.logIn(app);
        // 1234 is not this user's PIN, so the unlock screen refuses it before the forgot-PIN link
        // is tapped.
        app.type("edt_pin_info", "1234");
        assertEquals("The PIN entered is incorrect", app.toast());
        app.tap("tv_forget_pin");
        assertTrue(app.current() instanceof LoginActivity);
        app.type("et_email", user.email);
        app.type("et_password", SignedInUser.PASSWORD);
        // This password login goes to InputPinActivity to make a new PIN, not to the unlock
        // screen.
        app.tap("btn_signin");
        assertTrue(app.current() instanceof InputPinActivity);
        app.type("edt_pin_info", "8642");
        assertTrue(app.current() instanceof ConfirmPinActivity);
        app.type("edt_pin_info", "8642");
        assertEquals("Mobile PIN created successfully", app.toast());
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);

        // Logging in again returns to the unlock screen, where the new PIN 8642 gets the success
        // toast.
        user.logIn(app);
        app.type("edt_pin_info", "8642");
        assertEquals("PIN verified successfully", app.toast());
    }
}
