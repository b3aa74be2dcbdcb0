/*
 * Robolectric tests of the USD hub, opened with ACCOUNT_TYPE true for deposit methods or false for
 * withdrawal methods. The open helper links a bank, reads its id from the bank list and makes a
 * 300 ACH deposit through the API before the screen opens. The history therefore holds a pending
 * deposit that is already credited.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.start.SignedInUser;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The USD hub: the deposit and withdrawal methods and the USD history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewDepositWithdrawActivityTest {

    private SignedInUser user;

    private AppSession open(boolean deposit) throws Exception {
        AppSession app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        user.linkBank();
        // The first bank in the list is the one just linked.
        String bankId = user.call("GET", "ach-api/banks/list").getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsString();
        user.call("POST", "ach-api/deposit", "bankAccountId", bankId, "amount", "300");
        app.open(new Intent(RuntimeEnvironment.getApplication(), NewDepositWithdrawActivity.class)
                .putExtra("ACCOUNT_TYPE", deposit));
        return app;
    }

    @Test
    public void pendingAchDepositIsCancelledFromTheHistory() throws Exception {
        AppSession app = open(true);
        assertTrue(app.texts().containsAll(java.util.List.of("Debit Card Deposit", "Wire Deposit", "ACH Bank Deposit", "Direct deposit")));
        // The pending ACH deposit is already credited before it settles.
        assertEquals(300, user.balance("USD", "TRADING"), 1e-9);
        app.tap("Cancel");
        app.tap("Cancel deposit");
        assertEquals("Your bank has been instructed to cancel this deposit", app.toast());
        // Cancelling the deposit takes back the 300, which leaves 0.
        assertEquals(0, user.balance("USD", "TRADING"), 1e-9);
    }

    @Test
    public void withdrawalOffersNoAchWithdrawalYet() throws Exception {
        AppSession app = open(false);
        // Direct deposit is offered among the deposit methods only.
        assertFalse(app.texts().contains("Direct deposit"));
        app.tap("ACH Bank Withdrawal");
        assertEquals("Coming soon", app.toast());
    }
}
