/*
 * Checks that the spend card's funding coin can be switched among the user's holdings. Before the
 * switch the card's line ends in USD; after ETH is ticked in the chooser it shows the full 0.15
 * ETH held.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragmentTest;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Choosing the coin that funds the spend card, among the coins the user holds. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureCoinActivityTest {

    @Test
    public void theChosenCoinFundsTheCard() throws Exception {
        AppSession app = AppSession.withServer();
        // The user holds USD and 0.15 ETH, so the chooser has exactly these two coins to offer.
        SignedInUser.create(231, true, 500).buy("ETH", 0.15);
        SpendWalletFragmentTest.open(app);
        // The full text list is the failure message, to show what the screen held when an index is
        // off.
        assertTrue(app.texts().toString(), app.texts().get(2).endsWith(" USD"));
        app.tap("iv_spendWallet_coin_icon");
        // ETH is listed at position 1 and USD at position 4 of the chooser's texts.
        assertEquals(Arrays.asList("ETH", "USD"), Arrays.asList(app.texts().get(1), app.texts().get(4)));
        app.tap("checkBox1");
        // The card's value line now ends with the whole ETH holding.
        assertTrue(app.texts().toString(), app.texts().get(2).endsWith(" = 0.15 ETH"));
    }
}
