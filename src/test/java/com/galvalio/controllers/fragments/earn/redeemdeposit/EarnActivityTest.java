/*
 * Tests deposits into and redemptions from the USD earn wallet through the home shell. open()
 * walks Portfolio, Earn Wallet and USD to an action button and lands in EarnActivity. The tests
 * then type an amount, review, confirm, and compare the server-side TRADING and EARNING balances.
 * One test moves 250.5 out and back again; the other triggers each validation message and leaves
 * the balance untouched.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Earn deposits and redemptions of the USD earn wallet, from the portfolio's earn page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EarnActivityTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    /**
     * Needs a shell already built and showing its home screen; it fails at once if the action does
     * not lead to EarnActivity.
     */
    private void open(String action) throws Exception {
        shell.choose("Portfolio");
        shell.app.tap("Earn Wallet");
        shell.app.tap("USD");
        shell.app.tap(action);
        assertEquals(EarnActivity.class, shell.app.current().getClass());
    }

    @Test
    public void depositAndRedeemMoveTheBalances() throws Exception {
        // The last argument matches the starting USD trading balance the asserts work from: 1000
        // less the 250.5 deposit gives 749.5.
        shell = new HomeShell(231, true, 1000);
        open("Earn");
        shell.app.type("edit_text", "250.5");
        shell.app.tap("Review Deposit");
        shell.app.tap("summary_accept_terms_checkbox");
        shell.app.tap("Confirm");
        assertTrue(shell.app.texts().contains("250.50 USD was deposited to your Earn Wallet."));
        // Exact comparison (delta 0): 1000 - 250.5 = 749.5 stays in trading and 250.5 moves to
        // earning.
        assertEquals(749.5, shell.user.balance("USD", "TRADING"), 0);
        assertEquals(250.5, shell.user.balance("USD", "EARNING"), 0);
        shell.app.tap("Go to portfolio");
        // The portfolio shows both balances formatted with a dollar sign and two decimals.
        assertTrue(shell.app.texts().containsAll(java.util.Arrays.asList("$749.50", "$250.50")));
        shell.app.tap("Earn Wallet");
        shell.app.tap("USD");
        shell.app.tap("Redeem");
        // Max fills in the whole earning balance of 250.5, so redeeming brings trading back to
        // 1000; the 0.001 delta allows for rounding.
        shell.app.tap("Max");
        shell.app.tap("Review Redemption");
        shell.app.tap("Confirm");
        assertEquals(1000, shell.user.balance("USD", "TRADING"), 0.001);
        assertEquals(0, shell.user.balance("USD", "EARNING"), 0.001);
    }

    @Test
    public void amountMustBeGivenWithinTheBalanceAndItsDecimalsAndTheTermsAccepted() throws Exception {
        shell = new HomeShell(231, true, 1000);
        open("Earn");
        shell.app.tap("Review Deposit");
        assertTrue(shell.app.texts().contains("Please enter an amount."));
        // 1000.01 is one cent above the 1000 balance.
        shell.app.type("edit_text", "1000.01");
        shell.app.tap("Review Deposit");
        assertTrue(shell.app.texts().contains("Insufficient funds."));
        // 10.125 has three decimals; this error comes as a toast rather than as text on the page.
        shell.app.type("edit_text", "10.125");
        shell.app.tap("Review Deposit");
        assertEquals("No more than 2 decimals", ShadowToast.getTextOfLatestToast());
        // 1000 equals the whole balance and passes review, so the only thing blocking Confirm is
        // the unticked terms box.
        shell.app.type("edit_text", "1000");
        shell.app.tap("Review Deposit");
        shell.app.tap("Confirm");
        assertTrue(shell.app.texts().contains("You must accept the terms to continue."));
        // The agreement link opens WebViewFragment in the activity's container instead of going on
        // with the deposit.
        shell.app.tap("Master Loan Agreement");
        assertEquals(WebViewFragment.class,
                ((EarnActivity) shell.app.current()).getSupportFragmentManager().findFragmentById(com.galvalio.R.id.fragment_container).getClass());
        // None of the refused attempts moved any money.
        assertEquals(1000, shell.user.balance("USD", "TRADING"), 0);
    }
}
