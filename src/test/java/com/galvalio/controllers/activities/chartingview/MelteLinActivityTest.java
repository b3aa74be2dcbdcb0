/*
 * Before each test, opens the chart screen of BTC/USD with the pair's row of figures, a balance
 * and precision extras, and closes the session after. One test checks the order book, a live book
 * update, a market trade, and the chart studies and interval. The other checks the watch-list
 * star, the full view, the sell button and the trade list after coming back. Trades are placed by
 * the signed-in user through the server API, and the test polls until the list fills.
 */
package com.galvalio.controllers.activities.chartingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;
import com.galvalio.controllers.activities.chartingfullview.MelteLinFullActivity1;
import com.galvalio.controllers.activities.trade.buyselltrade.BuySellTradeActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The market chart screen of a pair, opened from a market row. */
@RunWith(RobolectricTestRunner.class)
public class MelteLinActivityTest {

    private AppSession app;
    private SignedInUser user;

    @Before
    public void openChart() throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.create(231, true, 100);
        // The row is the pair name followed by seven figures as strings, and the tests only check
        // that the name is shown. The totbalance extra is read back later as the "0.5 BTC
        // available" text.
        app.open(new Intent(RuntimeEnvironment.getApplication(), MelteLinActivity.class)
                .putStringArrayListExtra("SERIALOBJWALLET", new ArrayList<>(Arrays.asList("BTC/USD", "29000", "30500", "28500", "30000", "4.6", "29970", "30030")))
                .putExtra("totbalance", "0.5")
                .putExtra("decimalPricision", 6)
                .putExtra("decimalValue", 2));
        // the chart asks for its candles two seconds after it starts
        app.waitFor(2500);
    }

    @After
    public void close() {
        app.close();
    }

    /**
     * Counts an adapter's items rather than the laid-out children, so rows off screen still count.
     * The id must name a RecyclerView that has an adapter set.
     */
    private int rows(String list) {
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void chartBookAndTradesComeFromTheMarket() throws Exception {
        assertTrue(app.texts().contains("BTC/USD"));
        assertEquals(3, rows("rlv_buy_amount"));
        assertEquals(3, rows("rlv_sell_amount"));
        // The sell side's shown depth must be within 3 of 10000.
        assertEquals(10000, app.depthShown("rlv_sell_amount"), 3);
        // an update with sell changes alone adds its ask
        ChartingOrderBook book = (ChartingOrderBook) ((MelteLinActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.fl_order_book);
        // Three asks before and four after show that the 31000 level is added as a new row.
        book.handleOrderBookMessage(new JSONObject("{\"s\":[[\"k\",\"31000\",\"0.1\"]]}"));
        assertEquals(4, rows("rlv_sell_amount"));
        // a trade in the market comes first in the trade list
        user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "MARKET", "orderSideEn", "BUY", "quantityAmt", "0.0017");
        // Polls rather than waiting a fixed time, because the trade reaches the screen only
        // through the server's feed.
        AppSession.idleUntil(() -> rows("rlv_market_trades") > 0);
        assertTrue(rows("rlv_market_trades") > 0);
        // The size label carries the quantity of the order just placed.
        assertEquals("0.0017", ((TextView) app.find("tv_label_ask_size")).getText().toString());
        // the studies open once the chart has its candles
        app.tap("Studies");
        assertTrue(app.texts().contains("RSI"));
        app.back();
        app.tap("chartinterval");
        app.tap("1 hour");
        assertTrue(app.texts().contains("1 hour"));
    }

    @Test
    public void starFullViewAndTradeButtons() throws Exception {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        app.tap("iv_favorite");
        // The watch list is kept as a bracketed list string, and a second tap removes the pair,
        // leaving "[]".
        assertEquals("[BTC/USD]", prefs.getUserWatchList());
        app.tap("iv_favorite");
        assertEquals("[]", prefs.getUserWatchList());
        app.tap("iv_full_view");
        assertTrue(app.current() instanceof MelteLinFullActivity1);
        app.back();
        app.tap("btn_sell");
        assertTrue(app.current() instanceof BuySellTradeActivity);
        // The sell button opens the trade screen with accountType false.
        assertFalse(((BuySellTradeActivity) app.current()).accountType);
        // The 0.5 is the totbalance extra given in openChart.
        assertTrue(app.texts().contains("0.5 BTC available"));
        // back on the chart, the market's trades reach it again
        app.back();
        user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "MARKET", "orderSideEn", "BUY", "quantityAmt", "0.0017");
        AppSession.idleUntil(() -> rows("rlv_market_trades") > 0);
        assertTrue(rows("rlv_market_trades") > 0);
    }
}
