/*
 * Robolectric tests of the prepaid card screen. prepaidCard registers a user with chosen
 * verification and USD and ZOOM balances, and creates one card per given level through the API. It
 * then returns to NavActivity and opens the screen from the drawer. The tests cover the
 * order-then-upgrade flow, the limit on offered levels, top-up fee handling, PIN validation, the
 * account gating messages, and the options left once a Black card is held.
 */
package com.galvalio.controllers.fragments.uulalacards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.UUID;

/** The prepaid cards: ordered level by level for ZOOM, topped up from the USD balance, with a PIN. */
@RunWith(RobolectricTestRunner.class)
public class UulalaCardFragmentTest {

    /** A new user signed in holding cards of these levels; the prepaid card opened from the menu. */
    private static AppSession prepaidCard(boolean verified, double usd, double zoom, String... levels) throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser user = SignedInUser.registered().profile(231).identity(verified).usd(usd).buy("ZOOM", zoom).signIn();
        for (String level : levels) {
            // A fresh random transaction id for each create call, so two levels never share one.
            user.call("POST", "uulala-api/card/create", "level", level, "transactionId", UUID.randomUUID().toString());
        }
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.waitFor(500);
        // Presses back up to three times to leave any screen the app sent the user to first.
        for (int i = 0; i < 3 && !(app.current() instanceof NavActivity); i++) {
            app.back();
        }
        return open(app);
    }

    /**
     * Separate from prepaidCard so a test can reopen the screen and see refreshed figures.
     */
    private static AppSession open(AppSession app) throws Exception {
        app.tap("Open navigation drawer");
        app.waitFor(500);
        app.tap("Prepaid Card");
        app.waitFor(500);
        return app;
    }

    @Test
    public void theFirstCardIsOrderedAtOnceAndAPaidOneOnConfirmation() throws Exception {
        // No cards yet, 500 USD and 600 ZOOM.
        AppSession app = prepaidCard(true, 500, 600);
        app.tap("tvCardOrder");
        assertEquals("Your request has been placed successfully", app.toast());
        assertTrue(app.texts().contains("Congratulations, your ZOOM balance entitles you to a Gold card. Click here to order this card."));
        app.tap("Click here");
        // The confirmation dialog's texts, in screen order.
        assertEquals(Arrays.asList("Order Your Card", "Ordering your card will cost 500.0 ZOOM. Are you sure?", "NO", "YES"), app.texts());
        app.tap("btn_yes");
        assertEquals(Arrays.asList("Request Submitted", "Your order is in progress, please wait", "Cancel"), app.texts());
        // the order is confirmed a moment later over the notification socket; the 100 ZOOM left reach no Black card
        AppSession.idleUntil(() -> !app.texts().contains("Request Submitted") && !app.texts().toString().contains("Gold card"));
        // Follows any activity started or finished while the confirmation arrived.
        app.settle();
        assertFalse(app.texts().toString(), app.texts().toString().contains("entitles you"));
    }

    @Test
    public void noLevelIsOfferedThatTheZoomBalanceDoesNotReach() throws Exception {
        // One card at level "Select", with no ZOOM to reach any further level.
        AppSession app = prepaidCard(true, 500, 0, "Select");
        assertTrue(app.texts().contains(": $0.0"));
        assertFalse(app.texts().toString(), app.texts().toString().contains("entitles you"));
    }

    @Test
    public void topUpTakesTheFeeAsChosenAndShowsInTheTransactions() throws Exception {
        AppSession app = prepaidCard(true, 500, 0, "Select");
        app.tap("ibOptions");
        app.tap("Topup Card");
        assertTrue(app.texts().contains("A fee of $1.0 or 0.5% of your topup amount will be charged, whichever is greater."));
        app.tap("btn_submit");
        // An empty amount is rejected before the fee choice is checked.
        assertEquals("Amount is required", app.toast());
        app.type("et_amount", "50");
        app.tap("btn_submit");
        assertEquals("Fee deduction  is required", app.toast());
        // Tapping the fee field opens the choice that "From Amount" picks.
        app.tap("et_fee");
        app.tap("From Amount");
        app.tap("btn_submit");
        open(app);
        // For 50 USD the fee is the greater of 1.0 and 0.5% of 50 (0.25), so 1.0. Taken from the
        // amount, that leaves $49.0 on the card.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList(": $49.0", "Top-up Exchange", "49.00 USD")));
    }

    @Test
    public void thePinIsFourMatchingDigits() throws Exception {
        AppSession app = prepaidCard(true, 500, 0, "Select");
        app.tap("ibOptions");
        app.tap("Set PIN");
        app.type("et_amount", "1234");
        // Each pair is a confirmation PIN and the toast it should produce. "12" is too short,
        // "1243" differs from the "1234" typed above, and "1234" matches.
        String[][] tries = {{"12", "Please enter your PIN."}, {"1243", "PINs do not match."}, {"1234", "PIN set on your card"}};
        for (String[] again : tries) {
            app.type("et_fee", again[0]);
            app.tap("btn_submit");
            assertEquals(again[1], app.toast());
        }
    }

    @Test
    public void theCardNeedsAVerifiedAndFundedAccount() throws Exception {
        // Each call builds a separate session and user: unverified with 100 USD, then verified
        // with none.
        assertTrue(prepaidCard(false, 100, 0).texts().contains("You must complete your registration to use the prepaid spend wallet."));
        assertTrue(prepaidCard(true, 0, 0).texts().contains("You must first fund your account to use the prepaid spend wallet."));
    }

    @Test
    public void aBlackCardIsTheLastAndNeedsNoMoreZoom() throws Exception {
        // Holds Select, Gold and Black cards, with 700 USD and 2600 ZOOM.
        AppSession app = prepaidCard(true, 700, 2600, "Select", "Gold", "Black");
        assertTrue(app.find("tvKycMessage") == null);
        app.tap("ibOptions");
        // With the Black card held, the options drop ordering and upgrading.
        assertEquals(Arrays.asList("Card options", "Topup Card", "Set PIN"), app.texts());
    }
}
