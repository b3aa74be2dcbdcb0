/*
 * Tests the BTC/USD trade screen with a signed-in user holding 2000 USD: the order form's checks
 * and totals, the order book's updates, confirmation by slide and the optional mailed code.
 * openTrade starts the screen as the chart screen would and waits for the streamed book. order
 * fills one tab of the form and places it, which leads to the confirmation screen or to a toast or
 * dialog from the checks. Some assertions call the book and form fragments directly.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;
import com.galvalio.controllers.activities.trade.saleconfirmation.TradeConfirmationActivity;
import com.galvalio.controllers.activities.trade.tradesuccessful.TradeSuccessfulActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.controllers.fragments.buysellcalculations.BuySellFragment;
import com.galvalio.controllers.fragments.orderbook.OrderBookFragment;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/** Buying and selling on the trade screen: the totals and checks of its order form, and the order placed. */
@RunWith(RobolectricTestRunner.class)
public class BuySellTradeActivityTest {

    /**
     * Set fresh for every test by signIn.
     */
    private AppSession app;
    private SignedInUser user;

    @Before
    public void signIn() throws Exception {
        app = AppSession.withServer();
        // The 2000 USD are the funds the balance checks below are measured against.
        user = SignedInUser.create(231, true, 2000);
    }

    /** The BTC/USD trade screen as the chart screen opens it, once the stream has sent the book. */
    private void openTrade(boolean buy, String balance) throws Exception {
        // The market data list starts with the symbol; totbalance is the coin or fiat balance the
        // form shows, and ACCOUNT_TYPE true opens on the buy side.
        app.open(new Intent(RuntimeEnvironment.getApplication(), BuySellTradeActivity.class)
                .putExtra("MARKET_DATA", new ArrayList<>(Arrays.asList("BTC/USD", "30000", "30000", "30000", "30000", "1", "29970", "30030")))
                .putExtra("totbalance", balance)
                .putExtra("ACCOUNT_TYPE", buy)
                .putExtra("decimalPricision", 6)
                .putExtra("decimalValue", 2));
        // After a fixed 1.2 s, waits in up to 20 steps of 500 ms, ending early once the bids list
        // has rows.
        app.waitFor(1200);
        // a loaded machine sends the book later (at most 10 s)
        for (int i = 0; i < 20 && ((RecyclerView) app.find("rlv_buy_amount")).getAdapter().getItemCount() == 0; i++) {
            app.waitFor(500);
        }
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /**
     * A null limit or stop leaves that field untouched; the quantity field differs between the
     * Market tab and the Limit and Stop tabs.
     */
    private void order(String tab, String limit, String stop, String quantity) throws Exception {
        app.tap(tab);
        if (limit != null) {
            app.type("tv_limit_price", limit);
        }
        if (stop != null) {
            app.type("tv_stop_price", stop);
        }
        app.type(tab.equals("Market") ? "et_coin_value" : "et_coin_value_limit", quantity);
        app.tap("btn_place_orders");
    }

    @Test
    public void marketBuyIsConfirmedAndPlaced() throws Exception {
        openTrade(true, "0");
        order("Market", null, null, "0.01");
        assertTrue(app.current() instanceof TradeConfirmationActivity);
        assertTrue(app.texts().contains("@MKT"));
        // Sliding to confirm places the order.
        app.swipe(false);
        assertTrue(app.current() instanceof TradeSuccessfulActivity);
        assertTrue(app.texts().contains("0.01BTC"));
    }

    @Test
    public void openOrderIsListedAndCancelled() throws Exception {
        // The open order is created on the server before the screen opens, so the screen lists it.
        user.call("POST", "order-api/create", "symbolCd", "BTC/USD", "orderTypeEn", "LIMIT", "orderSideEn", "BUY",
                "priceRt", "25000", "quantityAmt", "0.02");
        openTrade(true, "0");
        // tap returns whether a matching view was found, which is how the single Cancel is
        // checked.
        assertTrue(app.tap("Cancel"));
        assertEquals("Cancel request has been submitted", String.valueOf(app.toast()));
        // the reload after the cancel comes back empty: the cancelled row goes
        assertTrue(app.texts().contains("No open orders"));
        // No Cancel remains after the list reloads empty.
        assertFalse(app.tap("Cancel"));
    }

    @Test
    public void tradeAsksForTheMailedCodeWhenTheSettingsSaySo() throws Exception {
        // Turns on the account setting that makes trades need a mailed code.
        user.call("POST", "api-auth/user_settings/two_factor", "trade2FARequired", true);
        openTrade(true, "0");
        order("Market", null, null, "0.01");
        app.swipe(false);
        assertTrue(app.current() instanceof TradeTransactionVerification);
        app.type("et_pin", "000000");
        app.tap("btn_continue");
        // A wrong code is refused with a toast and the order is not placed.
        assertEquals("2FA Failed.", String.valueOf(app.toast()));
        // Sliding again asks for a code once more; the mailed TRADE code from the log is then
        // accepted.
        app.swipe(false);
        app.type("et_pin", AppSession.fromServerLog(user.email + ": your TRADE code is (\\d+)"));
        app.tap("btn_continue");
        assertTrue(app.current() instanceof TradeSuccessfulActivity);
    }

    @Test
    public void totalsFollowTheBookAndTheBalance() throws Exception {
        // Sell side with 0.02 BTC available.
        openTrade(false, "0.02");
        // each ask's bar is its share of all the asks, so the bars add up to one full bar
        assertEquals(10000, app.depthShown("rlv_sell_amount"), 3);
        // an update with changes on one side alone applies them, and a side left empty crashes nothing
        OrderBookFragment book = (OrderBookFragment) ((BuySellTradeActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.test_layout);
        int asks = ((RecyclerView) app.find("rlv_sell_amount")).getAdapter().getItemCount();
        // An update with only asks adds the new level and leaves the bids as they were.
        book.onOrderBookReceived(new JSONObject("{\"s\":[[\"k\",\"31000\",\"0.1\"]]}"));
        assertEquals(asks + 1, ((RecyclerView) app.find("rlv_sell_amount")).getAdapter().getItemCount());
        // An empty bids array in a full update clears the bids list.
        book.onOrderBookReceived(new JSONObject("{\"ob\":\"BTC/USD\",\"b\":[],\"s\":[[\"k\",\"31000\",\"0.1\"]]}"));
        assertEquals(0, ((RecyclerView) app.find("rlv_buy_amount")).getAdapter().getItemCount());
        assertEquals("0.02 BTC available", text("tv_account_val"));
        app.tap("50%");
        // 50% of 0.02 BTC is 0.01.
        assertEquals("0.01", text("et_coin_value"));
        BigDecimal bid = new BigDecimal(text("tv_market_price"));
        // The total is the shown price times 0.01, with trailing zeros stripped; for a price of
        // 29970 it reads 299.7, and the button text is compared in upper case.
        assertEquals("SELL BTC(TOTAL ~ " + bid.movePointLeft(2).stripTrailingZeros().toPlainString() + ") USD",
                text("btn_place_orders").toUpperCase());
        // a stop order's estimated cost is the limit value with the maker fee (0.15 %) on top
        app.tap("Buy");
        app.tap("Stop");
        app.type("tv_limit_price", "31000");
        app.type("et_coin_value_limit", "0.01");
        app.type("tv_stop_price", "30900");
        BuySellFragment form = (BuySellFragment) ((BuySellTradeActivity) app.current()).getSupportFragmentManager()
                .findFragmentById(R.id.calc_layout);
        // 31000 × 0.01 = 310, plus 0.15 % (0.465) gives 310.465, shown as 310.46; the form
        // fragment lives in calc_layout.
        assertEquals("310.46", form.marketTotal.trim());
        // a buy's 25 % spends a quarter of the USD available (as NavActivity stores it), not of
        // all holdings: here the user's 2000 USD are half in coins
        SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).saveFiatUSDBalanceAmount("1000");
        app.tap("Market");
        app.tap("25%");
        // 25 % of 1000 is 250 USD, so the quantity must be 250 divided by the shown price, within
        // 1e-6.
        assertEquals(250 / Double.parseDouble(text("tv_market_price")), Double.parseDouble(text("et_coin_value")), 1e-6);
    }

    @Test
    public void aSlideThatSlipsBackBeforeItsReleasePlacesOneOrder() throws Exception {
        openTrade(true, "0");
        order("Market", null, null, "0.01");
        TradeConfirmationActivity screen = (TradeConfirmationActivity) app.current();
        SeekBar slider = (SeekBar) app.find("myseek");
        // Drives the slider's listener by hand: it reaches 100 and drops to 95 before the release.
        screen.onStartTrackingTouch(slider);
        slider.setProgress(100);
        slider.setProgress(95);
        screen.onStopTrackingTouch(slider);
        // Lets pending work finish before the server's order history is read.
        app.settle();
        // Exactly one order reaches the server from that single slide.
        assertEquals(1, user.call("POST", "history-api/orders").getAsJsonArray().size());
    }

    @Test
    public void quantityChecks() throws Exception {
        openTrade(true, "0");
        // Seven decimals, one more than allowed.
        order("Market", null, null, "0.1234567");
        assertEquals("No more than 6 decimals", String.valueOf(app.toast()));
        // Below the 0.0001 minimum.
        order("Market", null, null, "0.00001");
        assertTrue(app.toast().toString().startsWith("Must be between 0.0001"));
        // the server refuses what the balance does not cover
        order("Market", null, null, "1");
        app.swipe(false);
        assertTrue(app.toast().toString().contains("Insufficient USD balance"));
    }

    @Test
    public void limitAndStopChecks() throws Exception {
        openTrade(true, "0");
        // 32000 is about 6.7 % over 30000, so the form asks for confirmation.
        order("Limit", "32000", null, "0.01");
        assertTrue(app.texts().contains("Your limit price is 5% more than the last price,are you sure?"));
        // Declining closes the dialog without placing the order.
        app.tap("dialogButtonNo");
        // On the buy side a stop above the limit is refused before the market check.
        order("Stop", "31000", "31100", "0.01");
        assertEquals("Stop must be ≤ limit", String.valueOf(app.toast()));
        // A buy stop at the market price is not above it.
        order("Stop", "31000", "30000", "0.01");
        assertEquals("Stop must be above the current market", String.valueOf(app.toast()));
        app.tap("Sell");
        // On the sell side a stop above the market is refused.
        order("Stop", "29000", "30500", "0.01");
        assertEquals("Stop must be below the current market", String.valueOf(app.toast()));
        // A sell stop below its limit is refused.
        order("Stop", "29000", "28000", "0.01");
        assertEquals("Stop must be >= limit", String.valueOf(app.toast()));
    }

    @Test
    public void onlyVerifiedUsersTrade() throws Exception {
        // A pending KYC state blocks placing any order.
        SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).saveKycState("PENDING");
        openTrade(true, "0");
        order("Market", null, null, "0.01");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_complete_the_kyc_process), String.valueOf(app.toast()));
    }
}
