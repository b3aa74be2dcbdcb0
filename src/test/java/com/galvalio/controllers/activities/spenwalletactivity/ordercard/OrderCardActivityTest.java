/*
 * Walks the physical spend card through its life from the options menu: ordering, activation,
 * freezing, reporting lost and mailing an upgraded card. Each test builds a card in a given state
 * with the shared spendCard helper, or through direct server calls, and picks a menu option.
 * Results are read from dialogs, toasts and the options the menu lists afterwards. The last test
 * follows the fee link to the web page and back.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import static com.galvalio.controllers.fragments.spendwallet.SpendWalletFragmentTest.spendCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragmentTest;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import fees.FeeLinks;

/** Ordering, activating, freezing, replacing and mailing the physical spend card, from the card's options. */
@RunWith(RobolectricTestRunner.class)
public class OrderCardActivityTest {

    /**
     * Every option is reached by opening the menu first, since options are taps inside it.
     */
    private static void option(AppSession app, String option) throws Exception {
        app.tap("ibOptions");
        app.tap(option);
    }

    @Test
    public void orderingChargesTheMailingFeeAndOffersActivation() throws Exception {
        AppSession app = spendCard(true, 500, 100, false, false);
        option(app, "Order card");
        app.tap("btn_submit");
        // Submitting with no mailing choice is refused before any request.
        assertEquals("Please select one option.", app.toast());
        // The second box is the express choice, as the fee line read below shows.
        app.tap("checkBox2");
        app.tap("btn_submit");
        assertEquals(Arrays.asList("Success", "Request Placed Successfully", "OK"), app.texts());
        app.tap("OK");
        // Ordering adds the express mailing charge to the list shown.
        assertTrue(app.texts().contains("Card mailing (express)"));
        app.tap("ibOptions");
        // Once ordered, the menu offers activation instead of ordering.
        assertEquals(Arrays.asList("Card options", "Activate card", "Buy ZOOM to upgrade", "Reorder lost card"), app.texts());
    }

    @Test
    public void activationNeedsTheExpiryPrintedOnTheCard() throws Exception {
        AppSession app = spendCard(true, 500, 100, true, false);
        option(app, "Activate card");
        app.tap("btn_submit");
        assertEquals("Expiration date is required", app.toast());
        // Two expiry years are tried in turn: year+2 is refused with the toast read below, and
        // year+3 is accepted, which is the success dialog now showing; the toast stays the one
        // from the refused attempt.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int expiry : new int[]{year + 2, year + 3}) {
            app.tap("tv_expirydate");
            app.type("picker_year", String.valueOf(expiry));
            app.tap("OK");
            app.tap("btn_submit");
        }
        assertEquals("Failed to activate your card. Please check the expiry date and contact support if it is correct.", app.toast());
        assertEquals(Arrays.asList("Success", "Card Activated Successfully", "OK"), app.texts());
        app.tap("OK");
        app.tap("ibOptions");
        // After activation the menu offers Set PIN and Freeze card, and activation is gone.
        assertEquals(Arrays.asList("Card options", "Set PIN", "Buy ZOOM to upgrade", "Reorder lost card", "Freeze card"), app.texts());
    }

    @Test
    public void aFrozenCardWarnsUntilItIsUnfrozen() throws Exception {
        AppSession app = spendCard(true, 500, 100, true, true);
        option(app, "Freeze card");
        app.tap("btn_submit");
        // Freezing needs a date first.
        assertEquals("Freeze until date is required", app.toast());
        app.tap("tv_freeze_date");
        // Typed as year+1 and 03-05, the date is later shown as Mar 05 of that year.
        app.type("timePicker", (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-03-05");
        app.tap("OK");
        app.tap("btn_submit");
        assertEquals(Arrays.asList("Success", "Your card has been frozen.", "OK"), app.texts());
        app.tap("OK");
        assertTrue(app.texts().contains("Your card is frozen until Mar 05, " + (Calendar.getInstance().get(Calendar.YEAR) + 1) + "."));
        option(app, "Unfreeze card");
        // Unfreezing takes effect at once with a toast, without a dialog.
        assertEquals("Your card has been unfrozen", app.toast());
        // The frozen warning view is gone, not just hidden.
        assertTrue(app.find("tvCardFreezeWarning") == null);
    }

    @Test
    public void replacingALostCardChargesTheFee() throws Exception {
        AppSession app = spendCard(true, 500, 100, true, true);
        option(app, "Reorder lost card");
        // The prompt states the reorder fee before confirming.
        assertTrue(app.texts().get(0).endsWith("A reorder fee of 15.0 USD applies."));
        app.tap("btn_submit");
        assertEquals("Your card has been recorded as lost and a replacement card ordered.", app.texts().get(1));
        app.tap("OK");
        // The fee appears in the list with two decimals, 15.00, while the prompt showed 15.0.
        assertTrue(app.texts().containsAll(Arrays.asList("Lost card replacement", "15.00 USD")));
    }

    @Test
    public void aCardBelowTheUsersLevelIsMailedUpgraded() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.create(231, true, 500).buy("ZOOM", 100);
        // A card is requested through the server with standard mailing while the user holds 100
        // ZOOM.
        user.call("POST", "galileo/request_physical_card", "expressMail", "false");
        // enough ZOOM for the next level: the card ordered is below it
        user.buy("ZOOM", 950);
        SpendWalletFragmentTest.open(app);
        // This option appears only because the holding now outgrows the card already ordered.
        option(app, "Mail upgraded card");
        app.tap("checkBox1");
        app.tap("btn_submit");
        app.tap("OK");
        app.tap("ibOptions");
        // After mailing the upgraded card, activation is offered and the upgrade option is gone.
        assertTrue(app.texts().toString(), app.texts().contains("Activate card") && !app.texts().contains("Mail upgraded card"));
    }

    @Test
    public void cardFeesAreDetailedInTheWebPage() throws Exception {
        AppSession app = spendCard(true, 500, 100, false, false);
        option(app, "Order card");
        app.tap("here");
        // The link opens the app's own WebView activity, not the android.webkit widget imported
        // above.
        assertTrue(app.current() instanceof com.galvalio.controllers.activities.WebView);
        // The page loaded is the shared fee URL constant.
        assertEquals(FeeLinks.FEES_URL, shadowOf((WebView) app.find("webView_ZoomFees")).getLastLoadedUrl());
        app.tap("button_close_webview");
        // Closing the page returns to the order screen.
        assertTrue(app.current() instanceof OrderCardActivity);
    }
}
