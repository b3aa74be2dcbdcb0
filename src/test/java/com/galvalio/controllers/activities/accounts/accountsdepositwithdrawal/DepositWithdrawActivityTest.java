/*
 * Robolectric tests for the USD deposit and withdrawal form, started directly with an ACCOUNT_TYPE
 * extra: true gives a deposit and false gives a withdrawal. The open helper starts a session
 * against the server and a fresh user with an authenticator. Each test then fills fields by view
 * id and reads results from toasts and from the user's trading USD balance. A deposit finishes the
 * screen after its approval toast. A withdrawal checks the amount, then the comment, then the
 * terms, in that order, before it asks for the authenticator code.
 */
package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.start.SignedInUser;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A USD deposit or withdrawal request with its transaction id, comment and terms (a screen nothing starts). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositWithdrawActivityTest {

    private SignedInUser user;

    private AppSession app;

    private void open(boolean deposit) throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        app.open(new Intent(RuntimeEnvironment.getApplication(), DepositWithdrawActivity.class).putExtra("ACCOUNT_TYPE", deposit));
    }

    @Test
    public void depositIsSentForApprovalAndBooked() throws Exception {
        open(true);
        app.type("et_amount", "150");
        app.type("et_trasactionid", "TX123");
        app.type("et_comments", "From my bank");
        app.tap("checkBox1");
        app.tap("btn_continue");
        assertEquals("Your deposit has been received Your request has been sent to the Admin for Approval.", app.toast());
        assertTrue(app.current().isFinishing());
        // The 150 deposited is booked to trading USD; the delta of 1e-9 allows for the double
        // balance.
        assertEquals(150, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void withdrawalNeedsEveryFieldTheTermsAndTheAuthenticatorCode() throws Exception {
        open(false);
        // The card deposit is made after the screen opened, so the funds only matter when the
        // withdrawal reaches the server.
        user.cardDeposit(100);
        app.tap("btn_continue");
        assertEquals("Please enter an amount.", app.toast());
        app.type("et_amount", "500");
        app.tap("btn_continue");
        assertEquals("Please enter a comment.", app.toast());
        app.type("et_comments", "rent");
        app.tap("btn_continue");
        assertEquals("Please accept the terms and conditions to continue.", app.toast());
        app.tap("checkBox1");
        app.tap("btn_continue");
        assertEquals(TradeTransactionVerification.class, app.current().getClass());
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        // 500 exceeds the 96.5 left from a 100 card deposit, so the refusal comes only after the
        // code is entered.
        assertEquals("Insufficient USD balance", app.toast());
        // The retry goes through verification again and needs a freshly generated code.
        app.type("et_amount", "20");
        app.tap("btn_continue");
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        // The card fee on 100 leaves 96.5 (300 gives 289.50 elsewhere, a 3.5% fee), and 96.5 minus
        // 20 leaves 76.5.
        assertEquals(76.5, user.balance("USD", "TRADING"), 1e-9);
    }
}
