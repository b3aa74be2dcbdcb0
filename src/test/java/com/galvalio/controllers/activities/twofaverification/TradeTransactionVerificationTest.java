/*
 * Drives the transaction-code screen against the test server from AppSession.withServer(). A
 * signed-in user opens it with an OTP_TYPE extra, and the server mails a code, which the test
 * reads back from the server log. The screen then finishes with that code in its result. The
 * second test cuts the network before a resend and checks that an error toast appears and no
 * dialog is left showing. Each test builds its own session and user, so the tests share no state.
 */
package com.galvalio.controllers.activities.twofaverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The transaction code other screens ask for: mailed on opening, handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class TradeTransactionVerificationTest {

    @Test
    public void mailedCodeGoesBackToTheCaller() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.registered();
        // Logging in must come before opening, because the screen mails the code to the signed-in
        // user's address as it opens, as the first toast shows.
        user.logIn(app);
        Activity screen = app.open(new Intent(RuntimeEnvironment.getApplication(), TradeTransactionVerification.class)
                .putExtra("OTP_TYPE", "WITHDRAW"));
        assertEquals("A verification code has been sent to " + user.email, app.toast());
        // A three-digit entry is refused with the fill-all-boxes toast, so the screen does not
        // finish on a short code.
        app.type("et_pin", "123");
        app.tap("btn_continue");
        assertEquals("Please fill all the boxes.", app.toast());
        // The regex's single capture group takes the digits after "your WITHDRAW code is" in the
        // mail line for this user.
        String code = AppSession.fromServerLog("mail to " + user.email + ": your WITHDRAW code is (\\d+)");
        app.waitFor(1000);
        app.type("et_pin", code);
        app.tap("btn_continue");
        assertTrue(screen.isFinishing());
        // RESULT_OK together with the code under the "otp" extra is what the calling screen reads
        // back.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(code, shadowOf(screen).getResultIntent().getStringExtra("otp"));
    }

    @Test
    public void resendWithoutANetworkLeavesNoLoaderUp() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.registered().logIn(app);
        Activity screen = app.open(new Intent(RuntimeEnvironment.getApplication(), TradeTransactionVerification.class)
                .putExtra("OTP_TYPE", "WITHDRAW"));
        // A null active network makes the screen's connectivity check fail, so the resend takes
        // its error path.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.tap("tv_resend_otp");
        assertEquals("There is an issue with your request. Please try again.", String.valueOf(app.toast()));
        // The last dialog shown, the loader, must be closed again once the request fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
