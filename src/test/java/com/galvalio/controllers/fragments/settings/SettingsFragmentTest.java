/*
 * Opens the settings menu from NavActivity's drawer for a freshly created user and walks through
 * it. Each row is scrolled into view and tapped by tapBelow, checked against the activity it
 * opens, and backed out of. openFromDrawer and tapBelow are public and static so other tests can
 * reuse them. Other tests check how the login type reads for each saved 2FA type, and that the
 * drawer's Support entry loads the help page.
 */
package com.galvalio.controllers.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.galvalio.controllers.activities.bankandcards.bankcardchange.BankAndCardActivity;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.logs.LogActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.controllers.activities.settingsactivities.Choose2faActivity;
import com.galvalio.controllers.activities.settingsactivities.changeautologgedtype.SettingLockScreenActivity;
import com.galvalio.controllers.activities.settingsactivities.enabledisabletrade.EnableDisableUserTrade;
import com.galvalio.controllers.activities.settingsactivities.notifications.NotificationScreenActivity;
import com.galvalio.controllers.activities.settingsactivities.passwordactivities.ChangePasswordActivity;
import com.galvalio.controllers.activities.webviews.FreshDeskSupportActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings menu: reached from the drawer, it shows the login type and opens each setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** Opens the home screen, then the drawer's "Settings" (or another entry), as the user does. */
    public static AppSession openFromDrawer(String entry) throws Exception {
        // Each call builds its own session and user, so tests share nothing.
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), NavActivity.class));
        app.tap("Open navigation drawer");
        // The half-second waits let the drawer open, and later the chosen screen load, before
        // views are searched.
        app.waitFor(500);
        assertTrue(tapBelow(app, entry));
        app.waitFor(500);
        return app;
    }

    /** Scrolls down until the view shows, then taps it. */
    public static boolean tapBelow(AppSession app, String name) throws Exception {
        // Scrolls at most 10 times; if the view never appears, tap returns false and the caller's
        // assertTrue fails.
        for (int i = 0; i < 10 && app.find(name) == null; i++) {
            app.scroll(true);
        }
        return app.tap(name);
    }

    /**
     * Going back returns to the menu, so the next row can be found from there.
     */
    private static void assertOpens(AppSession app, String row, Class<?> screen) throws Exception {
        assertTrue(tapBelow(app, row));
        assertEquals(screen, app.current().getClass());
        app.back();
    }

    @Test
    public void eachRowOpensItsSetting() throws Exception {
        AppSession app = openFromDrawer("Settings");
        // "NONE" is the 2FA type a new user shows.
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Settings", "Two-factor authentication", "NONE")));
        // Checked inline rather than with assertOpens, because the empty-list message is checked
        // too.
        assertTrue(tapBelow(app, "Banks and cards"));
        assertEquals(BankAndCardActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("No banks or cards added"));
        app.back();
        assertOpens(app, "Two-factor authentication", Choose2faActivity.class);
        assertOpens(app, "Touch ID and PIN", SettingLockScreenActivity.class);
        assertOpens(app, "Change password", ChangePasswordActivity.class);
        assertOpens(app, "Activity log", LogActivity.class);
        assertOpens(app, "Disable trading", EnableDisableUserTrade.class);
        // Checked inline because the dialog must be dismissed before going back.
        assertTrue(tapBelow(app, "Profile information"));
        assertEquals(ProfileActivity.class, app.current().getClass());
        app.tap("OK"); // the identity SDK's licence check refuses (see the README)
        app.back();
        assertOpens(app, "Push notifications", NotificationScreenActivity.class);
        assertTrue(tapBelow(app, "tv_action_legal_view"));
        // The legal rows open a web view inside the menu, not a new activity, so the test checks
        // the loaded URL and closes it with tv_click_back.
        WebView page = (WebView) app.find("webview");
        assertEquals("https://www.exchange.example/terms-and-condition/", shadowOf(page).getLastLoadedUrl());
        assertTrue(app.tap("tv_click_back"));
        assertTrue(tapBelow(app, "tv_action_privacy_view"));
        assertEquals("https://www.exchange.example/privacy-policy/", shadowOf((WebView) app.find("webview")).getLastLoadedUrl());
        assertTrue(app.tap("tv_click_back"));
        // The last row is the version label, found by its text.
        assertTrue(tapBelow(app, "V1.4.15"));
    }

    @Test
    public void theEmailCodeLoginShowsAsEmailOtpAndOtherTypesWithoutUnderscores() throws Exception {
        AppSession app = openFromDrawer("Settings");
        // Saving to preferences after the menu is open still takes effect, because each check
        // opens the lock screen after saving.
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        // This type shows as "EMAIL OTP", while other types show with their underscores replaced
        // by spaces: "MOBILE_PIN" becomes "MOBILE PIN".
        prefs.save2faType("EMAIL_MOBILE_OTP_AUTHENTICATION");
        assertOpens(app, "Touch ID and PIN", SettingLockScreenActivity.class);
        assertTrue(app.texts().contains("EMAIL OTP"));
        prefs.save2faType("MOBILE_PIN");
        assertOpens(app, "Touch ID and PIN", SettingLockScreenActivity.class);
        assertTrue(app.texts().contains("MOBILE PIN"));
    }

    @Test
    public void supportOpensTheHelpPages() throws Exception {
        // Support is a drawer entry, not a settings row, and it opens its own activity holding a
        // web view.
        AppSession app = openFromDrawer("Support");
        assertEquals(FreshDeskSupportActivity.class, app.current().getClass());
        WebView page = (WebView) app.find("webview");
        assertEquals("https://support.brightledger.example/support/home", shadowOf(page).getLastLoadedUrl());
    }
}
