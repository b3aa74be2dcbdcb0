/*
 * Robolectric tests of the coin send and receive screen reached from a ZOOM account, together with
 * the payee whitelist, QR scanning and the send form's checks. The open helper funds a fresh user,
 * buys ZOOM, and taps through the account screen and its warning. The scan helper drives the
 * camera prompt and the scanner dialogs. Results are read from toasts, from view texts by id, from
 * server calls through user.call and from the ledger balance. One test counts running market-data
 * calls on the shared MutualTlsClients client. It shows that a send's price stream replaces a
 * socket rather than adding one, and that the socket closes with the screen.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galvalio.start.SignedInUser;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.start.AppSession;

import tls.MutualTlsClients;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Crypto sent to a whitelisted address or a scanned ZoomMe handle, the receive address, the whitelist and the send checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendReceiveTransactionActivityTest {

    private SignedInUser user;

    /**
     * A 0x address of forty hex digits, the shape the screen accepts, while 0xabc and
     * 0xnot-an-address are refused.
     */
    private static final String EXTERNAL = "0x1234567890123456789012345678901234567890";

    private AppSession app;

    /** A user holding 100 ZOOM opens the coin's send (or receive) screen as its account screen does. */
    private void open(boolean send) throws Exception {
        app = AppSession.withServer();
        user = SignedInUser.withAuthenticator();
        user.cardDeposit(100);
        user.buy("ZOOM", 100);
        user.openAccount(app, "ZOOM");
        // Send and receive are separate labels on the account screen, and both lead through a
        // notice that must be acknowledged.
        app.tap(send ? "tv_action_sending" : "tv_actions_receiving");
        app.tap("I Understand");
    }

    /** Opens the scanner from the shown screen (allowing the camera once) and confirms the scanned code. */
    private void scan(String scanQr, String code) throws Exception {
        app.tap(scanQr);
        app.tap("Okay");
        app.scan(code);
        // OK confirms the scanned value so that the form receives it.
        app.tap("OK");
    }

    /**
     * Reads a view's current text by id, used to see what a scan or the server put into a field.
     */
    private String field(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void coinsGoToAWhitelistedAddressAfterTheAuthenticatorCode() throws Exception {
        open(true);
        // The payee is saved straight through the API, so the screen is left and opened again to
        // list it.
        user.call("POST", "account-api/payee/save", "name", "Cold", "type", "ADDRESS",
                "addressOrHandle", EXTERNAL, "currencyCd", "ZOOM", "network", "ETHEREUM");
        app.back();
        app.tap("tv_action_sending");
        app.tap("I Understand");
        // Whitelisted entries are listed as the name, a dash, then the address.
        app.tap("Cold - " + EXTERNAL);
        app.type("et_amount", "50");
        app.tap("et_fee_deduction");
        // FROM_AMOUNT takes the fee out of the 50 sent, so the balance falls by exactly 50.
        app.tap("FROM_AMOUNT");
        app.tap("btn_send");
        // The summary shows the amount and a fee of 10.0 ZOOM.
        assertTrue(app.texts().toString(), app.texts().contains("50 ZOOM") && app.texts().contains("10.0ZOOM"));
        app.tap("btn_submit");
        assertEquals(TradeTransactionVerification.class, app.current().getClass());
        app.type("et_pin", AppSession.totp(user.authenticatorKey));
        app.tap("Continue");
        assertEquals("Your transaction has been successfully submitted.", app.toast());
        // 100 minus the 50 sent leaves 50, because the 10 fee came out of the amount.
        assertEquals(50, user.balance("ZOOM", "TRADING"), 1e-9);
    }

    /** The app's market-data sockets that are open or opening. */
    private static long marketSockets() {
        okhttp3.Dispatcher dispatcher = MutualTlsClients.getClient(RuntimeEnvironment.getApplication()).dispatcher();
        // Matches running calls on the shared client's dispatcher by path suffix, so every open or
        // opening market-data stream counts once.
        return dispatcher.runningCalls().stream().filter(call -> call.request().url().encodedPath().endsWith("market/data/stream")).count();
    }

    @Test
    public void aScannedZoomMeHandleGetsTheCoinsFreeOfFees() throws Exception {
        // A second user exists only to supply a handle to send to; open then sets up the sender.
        String friend = SignedInUser.withAuthenticator().handle;
        open(true);
        SendReceiveTransactionActivity screen = (SendReceiveTransactionActivity) app.current();
        // Waits for a first price so that the socket count taken next already includes this
        // screen's stream.
        AppSession.idleUntil(() -> screen.zoomUsdPrice > 0);
        long sockets = marketSockets();
        scan("tv_scan_qr", "ZoomMe:" + friend);
        // The ZoomMe: prefix is kept in the address field exactly as scanned.
        assertEquals("ZoomMe:" + friend, field("et_wallet_address"));
        app.type("et_amount", "5");
        app.tap("btn_send");
        assertTrue(app.texts().toString(), app.texts().contains("Transfers to ZoomMe handles are free"));
        app.tap("btn_submit");
        assertEquals("Your transaction has been successfully submitted.", app.toast());
        // 100 minus the 5 sent, with no fee, leaves 95.
        assertEquals(95, user.balance("ZOOM", "TRADING"), 1e-9);
        // the send's prices now come from a new socket alone, and it goes when the screen does
        screen.zoomUsdPrice = 0;
        // With the price reset, only a later message can make it positive, and the count must then
        // equal the baseline.
        AppSession.idleUntil(() -> screen.zoomUsdPrice > 0 && marketSockets() == sockets);
        assertEquals(sockets, marketSockets());
        app.back();
        // Leaving the screen must remove exactly one socket from the baseline.
        AppSession.idleUntil(() -> marketSockets() == sockets - 1);
        assertEquals(sockets - 1, marketSockets());
    }

    @Test
    public void receiveShowsTheAddressToCopyAndItsQrToShare() throws Exception {
        open(false);
        // The first ZOOM address on the server is the one the screen must show.
        String address = user.call("GET", "crypto-api/address/ZOOM")
                .getAsJsonArray().get(0).getAsJsonObject().get("address").getAsString();
        assertEquals(address, field("tv_wallet_address_val"));
        app.tap("Copy");
        assertEquals("Copied to clipboard", app.toast());
        app.tap("Share");
        // Share goes outside the app through a chooser whose wrapped EXTRA_INTENT carries the
        // address as its subject and a stream attachment.
        Intent share = app.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(address, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    @Test
    public void aScannedAddressIsVerifiedBeforeItIsWhitelistedAndCanBeDeleted() throws Exception {
        open(true);
        app.tap("btn_add_address");
        // Adding a whitelist entry starts by choosing the wallet address type.
        app.tap("wallet_address");
        app.type("et_name", "Cold");
        app.type("et_address", "0xabc");
        app.tap("btn_submit");
        // The short 0xabc is refused before anything is saved.
        assertEquals("This is not a valid wallet address.", app.toast());
        // The scan fills et_address in place of typing.
        scan("tv_scan_with_qr_txt", EXTERNAL);
        assertEquals(EXTERNAL, field("et_address"));
        app.tap("btn_submit");
        assertTrue(app.texts().contains("Added Successfully"));
        app.tap("OK");
        assertTrue(app.texts().contains("Cold - " + EXTERNAL));
        app.tap("Delete");
        assertEquals("Address Deleted Successfully.", app.toast());
        // After the delete, the server's ZOOM payee list is empty.
        assertEquals(0, user.call("GET", "account-api/payee/list/ZOOM").getAsJsonArray().size());
    }

    @Test
    public void aSendNeedsAValidAddressAPositiveAmountOfAtMostEightDecimalsAndAFeeChoice() throws Exception {
        open(true);
        app.tap("btn_send");
        assertEquals("Please fill in all fields.", app.toast());
        scan("tv_scan_qr", "0xnot-an-address");
        assertEquals("This is not a valid wallet address.", app.toast());
        // An invalid scan leaves the address field empty instead of holding the bad value.
        assertEquals("", field("et_wallet_address"));
        scan("tv_scan_qr", EXTERNAL);
        app.tap("btn_send");
        assertEquals("Please enter an amount.", app.toast());
        app.type("et_amount", "0");
        app.tap("btn_send");
        assertEquals("Value should be greater than zero.", app.toast());
        app.type("et_amount", "1.123456789");
        app.tap("btn_send");
        // The fee choice is checked before the decimal count, so 1.123456789, with nine decimals,
        // first gets the fee message.
        assertEquals("Please select fee deduction option", app.toast());
        app.tap("et_fee_deduction");
        app.tap("FROM_ACCOUNT");
        app.tap("btn_send");
        assertEquals("No more than 8 decimals", app.toast());
        // The user's own generated ZOOM address is refused as a destination, even with a valid
        // amount of 1.
        String own = user.call("GET", "crypto-api/address/ZOOM/generate").getAsJsonObject().get("address").getAsString();
        scan("tv_scan_qr", own);
        app.type("et_amount", "1");
        app.tap("btn_send");
        assertEquals("This is you self address.", app.toast());
    }
}
