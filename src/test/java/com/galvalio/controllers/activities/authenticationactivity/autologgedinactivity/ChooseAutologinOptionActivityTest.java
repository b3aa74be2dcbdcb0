/*
 * Checks the two lock choices offered after login. The constructor starts a stub-server session,
 * logs in a registered user with profile 231 and opens the chooser, so each test begins on that
 * screen. The passcode test makes and confirms a PIN, relaunches the app and unlocks with that
 * PIN. The Touch ID test runs the biometric screen, then skips on to banking.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.authenticationactivity.confirmactivity.ConfirmPinActivity;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.loginfingerprint.LoginFingerprintActivity;
import com.galvalio.controllers.activities.bankandcards.SetUpBanking;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity.VerifyYourIdentityActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the lock type after login (the host starts this screen: nothing in the app does). */
@RunWith(RobolectricTestRunner.class)
public class ChooseAutologinOptionActivityTest {

    private final AppSession app;

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server session
     * and login.
     */
    public ChooseAutologinOptionActivityTest() throws Exception {
        app = AppSession.withServer();
        SignedInUser.registered().profile(231).logIn(app);
        app.open(new Intent(RuntimeEnvironment.getApplication(), ChooseAutologinOptionActivity.class));
    }

    /**
     * The passcode made here (ConfirmPinActivity saves the login and the PIN type) sends the
     * relaunched app (SplashActivity reads them) to the returning-user screen, where it unlocks.
     */
    @Test
    public void passcodeChoiceMakesThePinThatUnlocksTheNextLaunch() throws Exception {
        app.tap("tv_select_passcode");
        // Typing four digits moves on without a tap; the next line already expects
        // ConfirmPinActivity.
        app.type("edt_pin_info", "1357");
        assertTrue(app.current() instanceof ConfirmPinActivity);
        // A confirmation that differs (1375 against 1357) is refused with a toast, and the same
        // field then takes the matching PIN.
        app.type("edt_pin_info", "1375");
        assertEquals("Pin doesn't match", app.toast());
        app.type("edt_pin_info", "1357");
        assertEquals("Mobile PIN created successfully", app.toast());
        assertTrue(app.current() instanceof SelectInstitution);

        // launch() starts the app afresh. The 3500 ms wait lets the start-up screen pass before
        // the current screen is read.
        app.launch();
        app.waitFor(3500);
        assertTrue(app.current() instanceof LoginScreen1);
        // The greeting must name the logged-in user, which shows the saved login survived the
        // relaunch.
        assertEquals("Hello Ann Lee", ((TextView) app.find("tv_welcome_message")).getText().toString());
        app.tap("btn_login_with_same");
        assertTrue(app.current() instanceof LoginFingerprintActivity);
        // A PIN that was never set (9999) is refused first. The PIN made above (1357) then unlocks
        // and leads to VerifyYourIdentityActivity.
        app.type("edt_pin_info", "9999");
        assertEquals("The PIN entered is incorrect", app.toast());
        app.type("edt_pin_info", "1357");
        assertTrue(app.current() instanceof VerifyYourIdentityActivity);
    }

    @Test
    public void touchIdMakesAKeyAndSkipGoesOnToBanking() throws Exception {
        app.tap("tv_select_touch_id");
        assertTrue(app.current() instanceof BioMetricActivity);
        app.biometric("success");
        // The test checks only the toast's shape: "null:MII" followed by non-space characters.
        assertTrue(app.toast().toString().matches("null:MII\\S+"));
        // Going back from the biometric screen shows "Authentication Failed"; tv_skip is tapped
        // after that.
        app.back();
        assertEquals("Authentication Failed", app.toast());
        app.tap("tv_skip");
        assertTrue(app.current() instanceof SetUpBanking);
    }
}
