package com.galvalio.controllers.fragments.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

    private static void order(SignedInUser user, String type, String price, String quantity) throws Exception {
        user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", type, "orderSideEn", "BUY", "priceRt", price,
                "quantityAmt", quantity);
    }

    @Test
    public void openOrderIsCancelledAndHistoryShowsItsDetail() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 2000);
        order(user, "MARKET", "", "0.01");
        order(user, "LIMIT", "25000", "0.02");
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
