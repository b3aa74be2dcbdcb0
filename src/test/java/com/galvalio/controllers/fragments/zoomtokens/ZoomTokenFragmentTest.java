package com.galvalio.controllers.fragments.zoomtokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ZOOM token screen of the drawer: fee tiers, and buying tokens at the market price. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTokenFragmentTest {

    private AppSession app;
    private SignedInUser user;

    @Before
    public void openZoomTokens() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.create(231, true, 500);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
    }

    /** What the drawer's "ZOOM Token" item does (the drawer itself slides only when drawn). */
    private void zoomTokens() throws Exception {
        ((NavActivity) app.current()).replaceFragment(new ZoomTokenFragment());
        // The screen asks for the ZOOM market and the fee tiers at once and opens the market feed
        // on the first answer; its code needs the tiers by the feed's first ZOOM/USD row. Both
        // answers are in before the main thread runs on, as on a phone that isn't loaded.
        shadowOf(Looper.getMainLooper()).idle();
        while (AppSession.callsRunning()) {
            Thread.sleep(20);
        }
        app.waitFor(1200);
        // the screen fills once the market feed's ZOOM/USD row has come
        AppSession.idleUntil(() -> app.texts().toString().contains("more ZOOM tokens"));
    }

    @Test
    public void tiersShownAndTokensBoughtWithTheMailedCode() throws Exception {
        user.call("POST", "api-auth/user_settings/two_factor", "trade2FARequired", true);
        zoomTokens();
        assertTrue(app.texts().toString(), app.texts().contains("Only 1,000 more ZOOM tokens to reach Gold"));
        assertNotNull(app.find("Platinum"));
        assertNotNull(app.find("25%"));
        double price = Double.parseDouble(((TextView) app.find("tv_market_price_amount")).getText().toString());
        double usd = user.balance("USD", "TRADING");
        app.type("et_volume", "100");
        app.tap("btn_buy");
        assertTrue(app.current() instanceof TradeTransactionVerification);
        app.type("et_pin", AppSession.fromServerLog(user.email + ": your TRADE code is (\\d+)"));
        app.tap("btn_continue");
        assertEquals("Your order has been placed.", String.valueOf(app.toast()));
        // filled at the price shown: the tokens held, their price and the taker fee (0.25 %) paid
        assertEquals(100, user.balance("ZOOM", "TRADING"), 1e-9);
        assertEquals(usd - 100 * price * 1.0025, user.balance("USD", "TRADING"), 1e-6);
    }

    @Test
    public void quantityChecks() throws Exception {
        zoomTokens();
        app.type("et_volume", "0.123");
        app.tap("btn_buy");
        assertEquals("Quantity has too many decimal places.", String.valueOf(app.toast()));
        app.type("et_volume", "0.5");
        app.tap("btn_buy");
        assertTrue(String.valueOf(app.toast()).startsWith("Entered amount should be in range 1"));
    }
}
