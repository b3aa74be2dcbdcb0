/*
 * Checks where the splash screen routes, by login flag and stored 2FA type, and that a
 * registration notice sets the skip-terms flag. A helper seeds preferences, starts the splash and
 * waits for the first activity it starts. A separate test calls the version comparison directly on
 * an activity whose lifecycle never ran.
 */
package com.galvalio.controllers.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.infoactivity.AppInfoActivity;
import com.galvalio.controllers.activities.welcomeactivity.WelcomeScreenActivity;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start routing: where the splash goes, by login state and stored 2FA type. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Runs the splash until its version check is done and its 3 s delay has passed. */
    private Intent next(boolean loggedIn, String twoFaType, Intent launch) throws Exception {
        // Preferences are written before the activity is built, so the routing reads these values.
        SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveLoggedin(loggedIn);
        prefs.save2faType(twoFaType);
        // setup runs the lifecycle through resume, which starts the version check and the delay.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // At most 200 passes, each sleeping 20 ms of real time for work off the main thread and
        // then advancing the main looper 100 ms; that is up to 20 s of looper time and at least 4
        // s of real time. It stops as soon as a start intent is queued.
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Every route also finishes the splash.
        assertTrue(splash.isFinishing());
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        return shadowOf(splash).getNextStartedActivity();
    }

    private void assertGoesTo(Class<?> screen, boolean loggedIn, String twoFaType) throws Exception {
        // A launch intent with no extras, so no notification body affects the route.
        Intent next = next(loggedIn, twoFaType, new Intent());
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newUserSeesTheIntro() throws Exception {
        // Not logged in goes to the intro even though a lock type is stored.
        assertGoesTo(AppInfoActivity.class, false, "MOBILE_PIN");
    }

    @Test
    public void returningUserWithALockGoesToTheChooser() throws Exception {
        for (String type : new String[]{"NONE", "TOUCH_ID", "MOBILE_PIN"}) {
            Intent next = next(true, type, new Intent());
            assertEquals(LoginScreen1.class.getName(), next.getComponent().getClassName());
            // The chooser is told it was reached from the login side; the flag defaults to false,
            // so a missing extra fails.
            assertTrue(next.getBooleanExtra("ISCOMINGFROMLOGINSIDE", false));
        }
    }

    @Test
    public void emptyTypeSeesTheIntroAndAnyOtherTheWelcome() throws Exception {
        // The EMPTY type sends a logged-in user to the intro, while a type outside the lock types
        // goes to the welcome screen.
        assertGoesTo(AppInfoActivity.class, true, "EMPTY");
        assertGoesTo(WelcomeScreenActivity.class, true, "GOOGLE_AUTHENTICATION");
    }

    @Test
    public void registrationNoticeSetsTheTermsSkip() throws Exception {
        // The body extra comes the way a notification's data would; the route itself is not
        // checked here.
        next(false, "", new Intent().putExtra("body", "Registration required"));
        assertTrue(SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).getSkipTermsCondition());
    }

    @Test
    public void aStoreLabelThatIsNoVersionNumberIsNoUpdate() {
        // Built but not set up, so no lifecycle method runs and only the comparison is exercised.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // A store version that is not a number is not treated as newer.
        assertFalse(splash.isVersionLower("1.4.15", "Varies with device"));
    }
}
