package com.galvalio.controllers.fragments.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvalio.beans.Wallet;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.controllers.activities.chartingview.MelteLinActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.HomeShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The overview: account value, wallets and watch list; a wallet opens its account, a watched market its chart. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private HomeShell shell;

    @After
    public void close() {
        shell.app.close();
    }

    @Test
    public void walletOpensItsAccount() throws Exception {
        shell = new HomeShell(231, true, 1000);
        assertTrue(shell.app.texts().contains("1,000.00"));
        shell.app.tap("$1,000.00");
        assertEquals(AccountsSendReceiveActivity.class, shell.app.current().getClass());
        assertEquals("USD", ((Wallet) shell.app.current().getIntent().getSerializableExtra("SERIALOBJWALLET")).getId());
    }

    @Test
    public void walletShowsItsValueLessWhatAnOpenOrderHolds() throws Exception {
        shell = new HomeShell(231, true, 1000, false);
        // 0.02 BTC at 30000, of which a resting sell holds 0.01
        shell.user.buy("BTC", 0.02);
        shell.user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "LIMIT", "orderSideEn", "SELL",
                "priceRt", "40000", "quantityAmt", "0.01");
        shell.open();
        // the BTC row: its quantity, then the value of the 0.01 not held, near 300 USD
        java.util.List<String> texts = shell.app.texts();
        assertEquals(texts.toString(), "0.02", texts.get(texts.indexOf("BTC") + 1));
        double value = Double.parseDouble(texts.get(texts.indexOf("BTC") + 2).replace("$", "").replace(",", ""));
        assertTrue(texts.toString(), value > 280 && value < 320);
    }

    @Test
    public void watchedMarketOpensItsChart() throws Exception {
        shell = new HomeShell(231, true, 1000);
        shell.user.call("PUT", "api-auth/user/true/personalized_settings", "marketSettings", java.util.List.of("ETH/USD"));
        shell.choose("Overview");
        // the watched market's row is drawn from the feed, which a loaded machine sends later (at most 10 s)
        for (int i = 0; i < 20 && shell.app.find("tv_increasing_market") == null; i++) {
            shell.app.waitFor(500);
        }
        assertTrue(shell.app.tap("tv_increasing_market"));
        assertEquals(MelteLinActivity.class, shell.app.current().getClass());
        assertEquals("ETH/USD", shell.app.current().getIntent().getStringArrayListExtra("SERIALOBJWALLET").get(0));
    }
}
