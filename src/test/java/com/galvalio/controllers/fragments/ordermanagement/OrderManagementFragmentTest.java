/*
 * Creates orders for a user directly through the server's order API. It then opens NavActivity
 * with the ORDERS extra, which shows the order lists. The first test covers the open list,
 * cancelling, history and the detail screen. The second sets up a partial fill between two users,
 * so the detail shows the filled volume.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.controllers.activities.orderdetail.OrderDetailActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open orders and order history, as the trade screen's "View orders" opens them. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementFragmentTest {

    /**
     * Always places a BTC/USD buy; market orders pass an empty price.
     */
    private static void order(SignedInUser user, String type, String price, String quantity) throws Exception {
        user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", type, "orderSideEn", "BUY", "priceRt", price,
                "quantityAmt", quantity);
    }

    @Test
    public void openOrderIsCancelledAndHistoryShowsItsDetail() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 2000);
        // The market order fills at once and shows as FILLED. The limit at 25000 stays open, and
        // it is the only open order.
        order(user, "MARKET", "", "0.01");
        order(user, "LIMIT", "25000", "0.02");
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class).putExtra("ORDERS", true));
        assertTrue(app.texts().contains("LIMIT"));
        assertTrue(app.texts().contains("25000"));
        assertTrue(app.texts().contains("FILLED"));
        // Cancelling the only open order leaves the open list empty.
        app.tap("Cancel");
        assertEquals("Cancel request has been submitted", String.valueOf(app.toast()));
        assertTrue(app.texts().contains("No orders found"));
        // Details opens the history entry of the market order; its title shows the side and the
        // symbol.
        app.tap("Details");
        assertTrue(app.current() instanceof OrderDetailActivity);
        assertTrue(app.texts().contains("Order Detail (BUY BTC/USD)"));
        assertTrue(app.texts().contains("MARKET"));
    }

    @Test
    public void partlyFilledOrderShowsWhatWasFilled() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser seller = SignedInUser.create(231, true, 2000);
        // The buy's returned amount divided by its 0.01 quantity gives the price it filled at; an
        // amount of 300 would mean 30000. The buy also gives the seller BTC to sell later.
        double last = seller.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "MARKET", "orderSideEn", "BUY",
                "quantityAmt", "0.01").getAsJsonObject().get("amount").getAsDouble() / 0.01;
        SignedInUser user = SignedInUser.create(231, true, 2000);
        // a bid at the last price is the best bid: the seller's market sell fills a quarter of it
        String id = user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "LIMIT", "orderSideEn", "BUY",
                "priceRt", String.valueOf(last), "quantityAmt", "0.02").getAsJsonObject().getAsJsonObject("responseObject").get("id").getAsString();
        seller.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "MARKET", "orderSideEn", "SELL",
                "quantityAmt", "0.005");
        // Cancelling moves the partly filled order into history, where Details opens it.
        user.call("POST", "order-api/cancel", "orderId", id);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class).putExtra("ORDERS", true));
        app.tap("Details");
        // Only the seller's 0.005 was filled, out of the 0.02 bid.
        assertEquals("0.005", ((TextView) app.find("tv_filled_vol_val")).getText().toString());
    }
}
