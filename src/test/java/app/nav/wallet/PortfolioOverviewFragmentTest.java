/*
 * Robolectric tests that drive the home shell into the Portfolio tab and check its wallet tiles
 * and where they lead. Each test builds its own HomeShell and then reads the shown texts or the
 * shown fragment. The shared shell field must be assigned in every test, because close uses it
 * after each one. The second test shows that a user without earn enabled sees only the trade tile.
 */
package app.nav.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;
import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragment;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The portfolio: total and ledger tiles, their pages, and earn shown only to holders of the earn group. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortfolioOverviewFragmentTest {

    private HomeShell shell;

    /**
     * Closes the app the shell opened after every test, so each test starts from a fresh app.
     */
    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void tilesShowTheLedgersAndOpenTheirPages() throws Exception {
        shell = new HomeShell(231, true, 1000);
        shell.choose("Portfolio");
        // The screen's texts are passed as the failure message, so a missing tile prints
        // everything that was shown.
        assertTrue(shell.app.texts().toString(), shell.app.texts().containsAll(java.util.Arrays.asList(
                "$1,000.00", "Trade Wallet", "Earn Wallet", "$0.00", "Spend Wallet", "Prepaid Card")));
        // Tapping Earn Wallet opens its page, which lists a zero balance and BTC.
        shell.app.tap("Earn Wallet");
        assertTrue(shell.app.texts().toString(), shell.app.texts().containsAll(java.util.Arrays.asList("$0.00", "BTC")));
        shell.app.tap("Spend Wallet");
        // Spend Wallet is checked by the shown fragment's class rather than by texts.
        assertEquals(SpendWalletFragment.class, shell.shown().getClass());
    }

    @Test
    public void earnNeedsTheEarnGroupInTheToken() throws Exception {
        shell = new HomeShell(38, false, 0);
        // the shell opens the KYC first, whose identity SDK refuses its licence: the refusal, then the profile screen, close
        shell.app.back();
        shell.app.back();
        shell.choose("Portfolio");
        assertTrue(shell.app.texts().contains("Trade Wallet"));
        assertFalse(shell.app.texts().contains("Earn Wallet"));
        assertFalse(shell.app.texts().contains("Spend Wallet"));
        // The stored preference agrees with the hidden tile: earn stays off for this user.
        assertFalse(SharedPrefsManager.getInstance(shell.app.current()).getHasEarnEnabled());
    }
}
