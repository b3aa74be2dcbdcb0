/*
 * Robolectric tests of the ACH form for a user with one linked bank. A deposit opens the form with
 * the amount and isFromACH extras, as the deposit methods screen passes them; a withdrawal opens
 * it with neither. The enter helper picks the bank from the name field's list, types the amount
 * and submits. A deposit then shows a confirmation with the amount, which the user must agree to,
 * and the daily limit is enforced only at that point. A withdrawal instead goes to authenticator
 * verification.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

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


/** ACH deposits and withdrawals from a linked bank, with the limits and lock period shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ACHDepositWithdrawActivityTest {

    private SignedInUser user;

    private AppSession app;
    /**
     * The label returned by linkBank, tapped to choose that bank from the list.
     */
    private String bank;

    /** Opens the screen as the deposit methods screen does (with the amount), or without it. */
    private void open(boolean deposit) throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        bank = user.linkBank();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACHDepositWithdrawActivity.class);
        // A deposit passes amount 0.0 and isFromACH true, and a withdrawal passes no extras.
        app.open(deposit ? intent.putExtra("amount", 0.0).putExtra("isFromACH", true) : intent);
    }

    private void enter(String amount) throws Exception {
        app.tap("et_name");
        app.tap(bank);
        app.type("et_amount", amount);
        app.tap("Submit");
    }

    @Test
    public void depositFromALinkedBankIsBookedAfterTheUserAgrees() throws Exception {
        open(true);
        // The texts are joined because the lock period and the limit can sit inside longer texts.
        String info = String.join(" ", app.texts());
        assertTrue(info, info.contains("withdrawal after 5 days") && info.contains("daily ACH deposit is USD 5,000"));
        enter("500");
        assertTrue(app.texts().contains("500 USD"));
        app.tap("I Agree");
        assertTrue(app.current().isFinishing());
        assertEquals(500, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void depositAboveTheDailyLimitIsRefused() throws Exception {
        open(true);
        enter("6000");
        app.tap("I Agree");
        // 6000 is above the 5,000 daily limit shown, so nothing is booked and the balance stays 0.
        assertEquals("This exceeds your daily ACH limit of $5000", app.toast());
        assertEquals(0, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void withdrawalAsksForTheAuthenticatorCode() throws Exception {
        open(false);
        user.cardDeposit(200);
        enter("100");
        assertEquals(TradeTransactionVerification.class, app.current().getClass());
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        // 193 is left from the 200 card deposit after its fee, and 193 minus the 100 withdrawn
        // gives 93.
        assertEquals(93, user.balance("USD", "TRADING"), 1e-9);
    }
}
