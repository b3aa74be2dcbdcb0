/*
 * Drives the funding-method chooser through a shared AppSession. The private open helper makes a
 * fresh session, creates a signed-in user for the given country, and starts SelectInstitution as
 * if reached from the main menu. The ACH test walks the bank-link dialogs and ends on the deposit
 * screen. The other test only reads which methods are listed.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.accounts.achdepositwithdraw.ACHDepositWithdrawActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a funding method: ACH first links a bank through the bank link; non-US users get no ACH or direct deposit. */
@RunWith(RobolectricTestRunner.class)
public class SelectInstitutionTest {

    /**
     * Each call makes a new session and user, so each test starts from its own server state. The
     * user is created before the activity opens so the screen finds a signed-in user.
     */
    private AppSession open(long country) throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(country, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SelectInstitution.class).putExtra("KEY_IS_FROM_MAIN_MENU", true));
        return app;
    }

    @Test
    public void achWithoutABankLinksOneAndOpensTheDepositWithIt() throws Exception {
        AppSession app = open(231);
        app.tap("ACH bank transfer");
        assertTrue(app.texts().contains("No bank account found. Do you want to add bank?"));
        app.tap("YES");
        app.tap("Continue");
        app.type("link_institution_name", "First Bank");
        app.tap("Continue");
        assertTrue(app.texts().contains("Select the First Bank account you want to use"));
        app.tap("Submit");
        // Submit before any account is picked is refused with a toast and the flow stays on the
        // account list, which is why Savings can be tapped next.
        assertEquals("Please select a bank account.", app.toast());
        app.tap("Savings");
        app.tap("Submit");
        app.tap("OK");
        assertEquals(ACHDepositWithdrawActivity.class, app.current().getClass());
        app.tap("et_name");
        // The picked account shows as its name, a dash, one or more X's and four digits, for
        // example "Savings-XXXX1234". The failure message lists every text on screen.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("Savings-X+\\d{4}")));
    }

    @Test
    public void achAndDirectDepositAreForUsUsersOnly() throws Exception {
        // The test expects country 230 to see only the wire option among these three.
        AppSession app = open(230);
        assertFalse(app.texts().contains("ACH bank transfer"));
        assertFalse(app.texts().contains("Direct deposit"));
        assertTrue(app.texts().contains("Wire transfer"));
    }
}
