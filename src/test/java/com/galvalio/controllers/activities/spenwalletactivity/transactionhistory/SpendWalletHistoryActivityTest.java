/*
 * Checks that the history icon opens the spend card's history and that it lists the card mailing
 * charge, settled and paid as 5.0000 ZOOM.
 */
package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

import static com.galvalio.controllers.fragments.spendwallet.SpendWalletFragmentTest.spendCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The spend card's payments, from the toolbar's history icon. */
@RunWith(RobolectricTestRunner.class)
public class SpendWalletHistoryActivityTest {

    @Test
    public void listsTheCardsPayments() throws Exception {
        AppSession app = spendCard(true, 500, 100, true, false);
        app.tap("iv_spendwallwt_history_icon");
        assertTrue(app.current() instanceof SpendWalletHistoryActivity);
        // Index 1 holds the first row's description.
        assertEquals("Card mailing", app.texts().get(1));
        // The text list is the failure message; both values must appear somewhere in the list.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("SETTLED", "5.0000 ZOOM")));
    }
}
