/*
 * Robolectric tests that drive the app, through AppSession, to the spend card screen of the
 * navigation drawer for a freshly registered user. spendCard builds the user and the server-side
 * state first: identity check, USD and ZOOM balances, and optionally an ordered and an activated
 * physical card. It then hands the session to open, which walks the drawer. The static user is
 * kept so that a test can query that user's activity log after the UI flow ends.
 */
package com.galvalio.controllers.fragments.spendwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.webviews.SpendWalletWebView;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

/** The spend card: shown to verified, funded users; its PIN is changed on the card issuer's page. */
@RunWith(RobolectricTestRunner.class)
public class SpendWalletFragmentTest {

    /**
     * Set by every spendCard call, so a test that calls spendCard twice ends up holding the second
     * user.
     */
    private static SignedInUser user;

    /** A new user signed in, with a physical card ordered and, if activated, activated; the spend card opened from the menu. */
    public static AppSession spendCard(boolean verified, double usd, double zoom, boolean ordered, boolean activated) throws Exception {
        AppSession app = AppSession.withServer();
        user = SignedInUser.registered().profile(231).identity(verified).usd(usd).buy("ZOOM", zoom).signIn();
        if (ordered) {
            user.call("POST", "galileo/request_physical_card", "expressMail", "false");
        }
        if (activated) {
            // Calendar.MONTH counts from zero, so the +1 gives a month from 1 to 12. In March of
            // year Y this sends expiryMonth "3" and expiryYear Y+3.
            Calendar expiry = Calendar.getInstance();
            user.call("POST", "galileo/activate_physical_card", "expiryMonth", String.valueOf(expiry.get(Calendar.MONTH) + 1),
                    "expiryYear", String.valueOf(expiry.get(Calendar.YEAR) + 3));
        }
        return open(app);
    }

    /** Opens the menu's spend card, as the signed-in user. */
    public static AppSession open(AppSession app) throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.waitFor(500);
        // a user whose identity check is pending is sent on to the profile first
        for (int i = 0; i < 3 && !(app.current() instanceof NavActivity); i++) {
            app.back();
        }
        // Matched by content description, since find falls back to it when no id or text matches.
        app.tap("Open navigation drawer");
        // The drawer slides only as frames are drawn, and waitFor draws one every 50 ms.
        app.waitFor(500);
        app.tap("Spend Card");
        app.waitFor(500);
        return app;
    }

    @Test
    public void showsTheFundedCardWithItsImageAndOptions() throws Exception {
        // A verified user with 500 USD, no ZOOM and no physical card.
        AppSession app = spendCard(true, 500, 0, false, false);
        assertTrue(app.texts().toString(), app.texts().contains("$500 = 500 USD"));
        app.tap("tvDetail");
        ImageView front = (ImageView) app.find("ivcard");
        // The card image loads asynchronously, so this polls up to 40 frames of 50 ms, about 2 s
        // of app clock, before asserting.
        for (int i = 0; i < 40 && front.getDrawable() == null; i++) {
            app.waitFor(50);
        }
        assertNotNull(front.getDrawable());
        app.tap("ibOptions");
        // With no ZOOM and no card ordered, the popup offers ordering and an upgrade, not PIN or
        // activation.
        assertEquals(Arrays.asList("Card options", "Order card", "Buy ZOOM to upgrade"), app.texts());
    }

    @Test
    public void theCardNeedsAVerifiedAndFundedAccount() throws Exception {
        AppSession pending = spendCard(false, 100, 0, false, false);
        assertTrue(pending.current() + " " + pending.texts(), pending.texts().contains("You must complete your registration to use the spend wallet."));
        AppSession unfunded = spendCard(true, 0, 0, false, false);
        assertTrue(unfunded.texts().contains("You must first fund your account to use the spend wallet."));
        // find returns null when no shown view matches, so this proves the options button is
        // absent.
        assertTrue(unfunded.find("ibOptions") == null);
    }

    @Test
    public void pinChangeIsCommittedByTheIssuersPage() throws Exception {
        // Verified, funded, holding 100 ZOOM, with the card ordered and then activated.
        AppSession app = spendCard(true, 500, 100, true, true);
        app.tap("ibOptions");
        app.tap("Set PIN");
        assertTrue(app.current() instanceof SpendWalletWebView);
        assertTrue(shadowOf((WebView) app.find("webView")).getLastLoadedUrl().startsWith("https://cards.exchange.example/pin?key="));
        // javascript returns true only if the WebView exposes an "Android" interface whose
        // @JavascriptInterface method postMessage takes one argument.
        assertTrue(app.javascript("Android", "postMessage", "1"));
        assertTrue(app.current() instanceof NavActivity);
        // A date range this wide takes in every log entry the user can have.
        assertTrue(user.call("POST", "api-notification/user/activity_log", "fromDate", "2000-01-01", "toDate", "2999-12-31")
                .toString().contains("Card PIN changed"));
    }
}
