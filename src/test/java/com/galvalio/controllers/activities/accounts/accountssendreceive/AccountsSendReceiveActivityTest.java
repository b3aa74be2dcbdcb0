/*
 * Opens the USD account of a user funded by a card deposit. It checks that the ledger lists both
 * the deposit and its processing fee, and that the buy button leads to the deposit methods screen.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.start.SignedInUser;
import com.galvalio.controllers.activities.accounts.depositwithdraw.NewDepositWithdrawActivity;
import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A coin's account: its ledger entries, and the way on to funding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountsSendReceiveActivityTest {

    private SignedInUser user;

    @Test
    public void usdAccountListsItsLedgerEntriesAndOpensTheDepositMethods() throws Exception {
        AppSession app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        user.cardDeposit(100);
        user.openAccount(app, "USD");
        // The screen's texts serve as the failure message, so a missing ledger entry prints the
        // whole screen.
        assertTrue(app.texts().toString(), app.texts().contains("Deposit from card ending 1111"));
        assertTrue(app.texts().contains("Card processing fee"));
        app.tap("btn_buy");
        // btn_buy on the USD account opens the deposit methods hub.
        assertEquals(NewDepositWithdrawActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Deposit Method"));
    }
}
