package com.galvalio.controllers.fragments.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.orderdetail.OrderDetailActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open orders and order history, as the trade screen's "View orders" opens them. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementFragmentTest {

    private static void order(String token, String type, String price, String quantity) throws Exception {
        JsonObject order = new JsonObject();
        order.addProperty("symbolCd", "BTC/USD");
        order.addProperty("orderTypeEn", type);
        order.addProperty("orderSideEn", "BUY");
        order.addProperty("priceRt", price);
        order.addProperty("quantityAmt", quantity);
        SignedIn.call("POST", "order-api/create", order);
    }

    @Test
    public void openOrderIsCancelledAndHistoryShowsItsDetail() throws Exception {
        AppSession app = AppSession.withServer();
        String token = SignedIn.user("orders" + System.nanoTime() + "@mail.example", true, 2000, 0);
        order(token, "MARKET", "", "0.01");
        order(token, "LIMIT", "25000", "0.02");
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class).putExtra("ORDERS", true));
        assertTrue(app.texts().contains("LIMIT"));
        assertTrue(app.texts().contains("25000"));
        assertTrue(app.texts().contains("FILLED"));
        app.tap("Cancel");
        assertEquals("Cancel request has been submitted", String.valueOf(app.toast()));
        assertTrue(app.texts().contains("No orders found"));
        app.tap("Details");
        assertTrue(app.current() instanceof OrderDetailActivity);
        assertTrue(app.texts().contains("Order Detail (BUY BTC/USD)"));
        assertTrue(app.texts().contains("MARKET"));
    }
}
