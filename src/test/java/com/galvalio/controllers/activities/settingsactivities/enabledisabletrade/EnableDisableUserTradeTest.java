/*
 * Covers the switch that blocks trading: flipping it opens the code-entry screen and mails a code
 * to the user's address. The correct code saves the block in preferences, clears the logged-in
 * flag and leads to the login screen. A cancelled or wrong code leaves trading unblocked. The
 * shared open helper asserts both the navigation and the toast naming the address, so every test
 * starts from the code-entry screen.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Blocking trading: confirmed with the mailed code, then the user is logged out. */
@RunWith(RobolectricTestRunner.class)
public class EnableDisableUserTradeTest {

    /**
     * Read after confirming to see the exchange-blocked flag and the login state the screen left
     * behind.
     */
    private final SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());

    private static AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), EnableDisableUserTrade.class));
        app.tap("tb_push_change");
        assertEquals(TradeTransactionVerification.class, app.current().getClass());
        // The toast text is built from the signed-in user's email, so it shows that the code went
        // to that account.
        assertEquals("A verification code has been sent to " + user.email, app.toast().toString());
        return app;
    }

    @Test
    public void tradingIsBlockedWithTheMailedCodeAndTheUserLoggedOut() throws Exception {
        AppSession app = open();
        // The code is taken from the stub server's log with the regex's first group, the digits
        // after the EXCHANGE code label.
        app.type("et_pin", AppSession.fromServerLog(": your EXCHANGE code is (\\d+)"));
        app.tap("Continue");
        assertTrue(app.texts().contains("Settings saved"));
        assertTrue(prefs.getExchangeBlocked());
        assertFalse(prefs.isUserLoggedin());
        // Dismissing the saved dialog is what leads to the login screen; the logged-out flag is
        // already set before it.
        app.tap("OK");
        assertEquals(LoginScreen1.class, app.current().getClass());
    }

    @Test
    public void aCancelledCodePutsTheSwitchBackAndAWrongOneIsRefused() throws Exception {
        AppSession app = open();
        // Going back from the code screen cancels the change, and the switch must be unchecked
        // again.
        app.back();
        assertEquals(EnableDisableUserTrade.class, app.current().getClass());
        assertFalse(((CompoundButton) app.find("tb_push_change")).isChecked());
        app.tap("tb_push_change");
        // Picks a code that cannot match the mailed one: 000000 unless the mailed code happens to
        // be exactly that, then 111111.
        app.type("et_pin", "000000".equals(AppSession.fromServerLog(": your EXCHANGE code is (\\d+)")) ? "111111" : "000000");
        app.tap("Continue");
        assertEquals("The verification code is incorrect", app.toast().toString());
        assertFalse(prefs.getExchangeBlocked());
    }
}
