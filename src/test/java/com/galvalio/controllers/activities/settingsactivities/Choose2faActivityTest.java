/*
 * Covers the two-factor settings screen. Turning on the authenticator switch runs the set-up,
 * reading the key from the screen and computing codes from it with AppSession.totp. Revealing or
 * resetting the key needs a current code, and a reset key must then be confirmed by a code from
 * that new key. The transfer switches are checked by reopening the screen, so what is asserted is
 * the stored state.
 */
package com.galvalio.controllers.activities.settingsactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.GoogleAuthActivity;
import com.galvalio.controllers.activities.authenticationactivity.otpactivity.InputOtpActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Two-factor settings: Google Authenticator set-up, its key shown and reset, and which transfers ask for 2FA. */
@RunWith(RobolectricTestRunner.class)
public class Choose2faActivityTest {

    /**
     * Starts a server session, creates the user and opens the screen, then returns the session for
     * the helpers to act on.
     */
    private AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), Choose2faActivity.class));
        return app;
    }

    /**
     * The view with that id must be a CompoundButton, or the cast throws.
     */
    private static boolean checked(AppSession app, String id) {
        return ((CompoundButton) app.find(id)).isChecked();
    }

    private static String text(AppSession app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Sets Google Authenticator up from the switch with the shown key; returns the key. */
    private static String setUp(AppSession app) throws Exception {
        app.tap("tb_push_change");
        // With no authenticator set up, the switch opens GoogleAuthActivity. The exact class is
        // compared, so a subclass would fail.
        assertEquals(GoogleAuthActivity.class, app.current().getClass());
        // The key is read before leaving the screen, because every later code is computed from it.
        String key = text(app, "tv_qrkey");
        // Scrolls so the continue button can be reached.
        app.scroll(true);
        app.tap("btn_continue");
        assertEquals(InputOtpActivity.class, app.current().getClass());
        // No tap follows: the caller expects the settings screen and the "enabled" toast right
        // after the code is typed.
        app.type("et_pin", AppSession.totp(key));
        return key;
    }

    @Test
    public void googleAuthenticatorIsSetUpThenItsKeyShownAndReset() throws Exception {
        AppSession app = open();
        String key = setUp(app);
        assertEquals(Choose2faActivity.class, app.current().getClass());
        assertEquals("Google Authenticator enabled", app.toast().toString());
        assertTrue(checked(app, "tb_push_change"));

        // Revealing needs a current code, and the key shown must equal the one from set-up.
        app.tap("Reveal secret code");
        app.type("et_auth_otp", AppSession.totp(key));
        app.tap("btn_submit_code");
        assertEquals(key, text(app, "tv_qrkey"));
        app.tap("tv_close");

        // Scrolls down to reach the reset entry.
        app.scroll(true);
        app.tap("Reset secret code");
        app.type("et_auth_otp", AppSession.totp(key));
        app.tap("btn_submit_code");
        String newKey = text(app, "tv_qrkey");
        // The reset shows a new key, which must differ from the old one.
        assertFalse(newKey.equals(key));
        app.type("et_auth_otp", AppSession.totp(newKey));
        // The new key is confirmed with a code computed from itself, and it stays shown
        // afterwards.
        app.tap("btn_submit_reset_secret_code");
        assertEquals(newKey, text(app, "tv_qrkey"));
    }

    @Test
    public void aWrongAuthenticatorCodeIsRefused() throws Exception {
        AppSession app = open();
        String key = setUp(app);
        app.tap("Reveal secret code");
        // Picks a code sure to be wrong: if the current code happens to be "000000", it sends
        // "111111" instead.
        app.type("et_auth_otp", AppSession.totp(key).equals("000000") ? "111111" : "000000");
        app.tap("btn_submit_code");
        assertEquals("The authenticator code is incorrect", app.toast().toString());
    }

    @Test
    public void eachTransferSwitchAsksFor2faOnTheServer() throws Exception {
        AppSession app = open();
        // Both transfer switches start off for a new user.
        assertFalse(checked(app, "tb_trade_google"));
        assertFalse(checked(app, "tb_gauth"));
        app.tap("tb_trade_google");
        // Reopening reloads the screen, so a switch that is still on must have been saved, not
        // just toggled in the view.
        app.open(new Intent(RuntimeEnvironment.getApplication(), Choose2faActivity.class));
        assertTrue(checked(app, "tb_trade_google"));
        assertFalse(checked(app, "tb_gauth"));
        app.tap("tb_gauth");
        app.tap("tb_trade_google");
        app.open(new Intent(RuntimeEnvironment.getApplication(), Choose2faActivity.class));
        assertFalse(checked(app, "tb_trade_google"));
        // After turning tb_gauth on and tb_trade_google off, each keeps its own last setting, so
        // the switches are stored separately.
        assertTrue(checked(app, "tb_gauth"));
    }
}
