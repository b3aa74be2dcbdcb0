/*
 * Most tests build a HomeShell for a user holding 1000 in USD and drive the NavActivity it opens.
 * Each test sets the app field so the @After method can close its session. The drawer is read
 * through rows, which binds every adapter position itself, and entries sets the login's saved
 * country, KYC state and card support before reopening the shell. Other tests follow the markets
 * feed, the wallet balance broadcast after the shell closes, the redirect to the profile, and the
 * QR and logout paths.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.R;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionActivity;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.webviews.FreshDeskSupportActivity;
import com.galvalio.controllers.fragments.czprimemarket.CZMarketFragment;
import com.galvalio.controllers.fragments.ordermanagement.OrderManagementFragment;
import com.galvalio.controllers.fragments.overview.HomeFragment;
import com.galvalio.controllers.fragments.referrallist.ReferralFragment;
import com.galvalio.controllers.fragments.settings.SettingsFragment;
import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragment;
import com.galvalio.controllers.fragments.uulalacards.UulalaCardFragment;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokenFragment;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.wallet.PortfolioOverviewFragment;

/** The home shell: its drawer, the entries it shows and opens, the market feed, the ZoomMe QR, logout, the redirect to the identity check. */
@RunWith(RobolectricTestRunner.class)
public class NavActivityTest {

    /**
     * This is the current test's shell, and only tests that call open have one.
     */
    private HomeShell shell;
    private AppSession app;

    private void open() throws Exception {
        // Uses country 231, KYC verified and 1000 in USD, and the shell opens at once.
        shell = new HomeShell(231, true, 1000);
        app = shell.app;
    }

    @After
    public void close() {
        // Runs after every test, so each test must set app, even one that does not use the shell.
        app.close();
    }

    /** The drawer's rows, made and bound by its own adapter. */
    private List<View> rows() {
        RecyclerView menu = app.current().findViewById(R.id.navigationmenu1);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // A holder of view type 0 is made and bound for each position instead of reading
            // laid-out children, so rows not yet drawn are included. This assumes every row uses
            // type 0.
            RecyclerView.ViewHolder row = menu.getAdapter().createViewHolder(menu, 0);
            menu.getAdapter().bindViewHolder(row, i);
            rows.add(row.itemView);
        }
        return rows;
    }

    /**
     * The drawer's entries, when the login saved this country, KYC state and prepaid-card support.
     */
    private List<String> entries(String country, String kycState, boolean prepaidCards) throws Exception {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        // Saved before the activity is opened, since the test expects the newly opened shell's
        // drawer to follow them.
        prefs.saveUserCountry(country);
        prefs.saveKycState(kycState);
        prefs.saveUulalaSupported(prepaidCards);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            names.add(((TextView) row.findViewById(R.id.tv_list_parent_item)).getText().toString());
        }
        return names;
    }

    @Test
    public void drawerShowsCardsByCountryAndSupportAndReferralsOnceVerified() throws Exception {
        open();
        assertEquals(Arrays.asList("Overview", "Spend Card", "Prepaid Card", "Portfolio", "Markets", "Order Management",
                "Fund Your Account", "ZOOM Token", "Referrals", "Settings", "Support"), entries("United States", "VERIFIED", true));
        assertEquals(Arrays.asList("Overview", "Portfolio", "Markets", "Order Management", "Fund Your Account", "ZOOM Token",
                "Settings", "Support"), entries("Canada", "PENDING", false));
        assertEquals(Arrays.asList("Overview", "Spend Card", "Portfolio", "Markets", "Order Management", "Fund Your Account",
                "ZOOM Token", "Referrals", "Settings", "Support"), entries("United States", "verified", false));
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        open();
        SharedPrefsManager.getInstance(app.current()).saveUulalaSupported(true);
        // Reopened so the drawer follows the support flag and lists Prepaid Card, giving the
        // eleven rows the table expects.
        app.open(new Intent(app.current(), NavActivity.class));
        // Ordered as the drawer is, because row i is checked against screens[i].
        Object[][] screens = {{"Overview", HomeFragment.class}, {"Spend Card", SpendWalletFragment.class},
                {"Prepaid Card", UulalaCardFragment.class}, {"Portfolio", PortfolioOverviewFragment.class},
                {"Markets", CZMarketFragment.class}, {"Order Management", OrderManagementFragment.class},
                {"Fund Your Account", SelectInstitution.class}, {"ZOOM Token", ZoomTokenFragment.class},
                {"Referrals", ReferralFragment.class}, {"Settings", SettingsFragment.class},
                {"Support", FreshDeskSupportActivity.class}};
        for (int i = 0; i < screens.length; i++) {
            // Rows are rebuilt on each pass, since the current activity can change when a screen
            // opens and is left.
            View row = rows().get(i);
            assertEquals(screens[i][0], ((TextView) row.findViewById(R.id.tv_list_parent_item)).getText().toString());
            row.performClick();
            app.settle();
            // Fragment entries swap the shell's frame and keep NavActivity current. Activity
            // entries such as Fund Your Account and Support replace it, so the activity itself is
            // compared and then left with back.
            Object shown = app.current() instanceof NavActivity ? shell.shown() : app.current();
            assertEquals(screens[i][1], shown.getClass());
            if (!(app.current() instanceof NavActivity)) {
                app.back();
            }
        }
    }

    @Test
    public void marketsShowTheLiveFeedSortedAndFilteredByQuote() throws Exception {
        open();
        shell.choose("Markets");
        // the list is redrawn each second from the feed's rows, which a loaded machine sends later
        for (int i = 0; i < 20 && !app.texts().contains("BTC/USD"); i++) {
            app.waitFor(500);
        }
        // 30,000 is the price with a thousands separator.
        assertTrue(app.texts().toString(), app.texts().contains("BTC/USD") && app.texts().contains("30,000"));
        app.tap("Sort");
        app.tap("ALPHABETICAL");
        app.tap("Sort");
        app.tap("HIGHEST GAINS");
        // getSearchText reports the last sort chosen.
        assertEquals("HIGHEST GAINS", ((NavActivity) app.current()).getSearchText());
        app.tap("BTC");
        // 1500 ms spans more than one of the once-a-second redraws.
        app.waitFor(1500);
        assertTrue(app.texts().toString(), app.texts().contains("ETH/BTC"));
        // Choosing BTC keeps pairs quoted in BTC, such as ETH/BTC, and drops BTC/USD.
        assertTrue(app.texts().toString(), !app.texts().contains("BTC/USD"));
    }

    @Test
    public void aClosedShellHearsNoMoreBalances() throws Exception {
        open();
        TextView total = app.current().findViewById(R.id.tv_value_nav_acvalue);
        // The view is kept past close and blanked, so any later write to it by the closed shell
        // would show.
        app.close();
        total.setText("");
        WalletRepository wallets = WalletRepository.getInstance(RuntimeEnvironment.getApplication());
        // An array is used so the lambda can count into it.
        int[] heard = {0};
        WalletRepository.BalanceListener listener = balance -> heard[0]++;
        wallets.addBalanceListener(listener);
        int before = heard[0];
        wallets.fetch();
        AppSession.idleUntil(() -> heard[0] > before);
        // Removed before the asserts so a failure does not leave the listener registered on the
        // shared repository instance.
        wallets.removeBalanceListener(listener);
        // The balance did reach listeners, so the still-empty label shows that the closed shell no
        // longer heard it.
        assertTrue(heard[0] > before);
        assertEquals("", total.getText().toString());
    }

    @Test
    public void anUnsentIdentityCheckOpensTheProfileOnItsStatusTab() throws Exception {
        // Set on the field rather than a local, so the @After close finds a session.
        app = AppSession.withServer();
        SignedInUser.registered().profile(231).signIn(); // the profile sent, the identity check not
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        // The shell does not stay open: the current activity is ProfileActivity on its page 1.
        assertEquals(1, ((ProfileActivity) app.current()).viewPagerFragmentProfile.getCurrentItem());
    }

    @Test
    public void zoomMeQrOpensTheTransferScreenAndLogoutEndsTheSession() throws Exception {
        open();
        app.tap("Open navigation drawer");
        app.waitFor(500);
        String handle = SharedPrefsManager.getInstance(app.current()).getZoomMeHandle();
        // The drawer shows the ZoomMe handle saved in prefs after the "ZoomMe:" prefix.
        assertTrue(app.texts().contains("ZoomMe:" + handle));
        app.tap("QR code");
        assertEquals(SendReceiveTransactionActivity.class, app.current().getClass());
        // The ISFROM_ZOOMHANLDE extra tells the transfer screen that it came from the QR.
        assertTrue(app.current().getIntent().getBooleanExtra("ISFROM_ZOOMHANLDE", false));
        app.back();
        app.tap("Log out");
        app.tap("OK");
        assertEquals(LoginScreen1.class, app.current().getClass());
        try {
            shell.user.call("GET", "api-auth/user/profile");
            // fail throws AssertionError, which the catch below does not take, so a call that
            // still works fails the test.
            fail("the session outlived the logout");
        } catch (IllegalStateException expected) {
            // The refusal only has to contain the word "expired".
            assertTrue(expected.getMessage().contains("expired"));
        }
    }
}
