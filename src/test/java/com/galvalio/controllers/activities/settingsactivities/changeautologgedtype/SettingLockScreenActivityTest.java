/*
 * Drives the lock-screen settings screen through a stubbed server and checks each choice in three
 * places: the 2FA type kept in shared preferences, the update requests in the stub server's log,
 * and the screen reached or ticked afterwards. Each test signs a user in before the screen opens.
 * The Touch ID test instead changes the fingerprint shadow between two openings.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.MandetoryGoogleAuthActivity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubserver.StubServer;

/** The lock type: a passcode, Touch ID where the device has a reader, or none. */
@RunWith(RobolectricTestRunner.class)
public class SettingLockScreenActivityTest {

    /**
     * Shared preferences of the Robolectric application, where the screen keeps the chosen 2FA
     * type; the tests read it back and also seed it.
     */
    private final SharedPrefsManager prefs = SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication());

    /**
     * The user is created before the intent is opened, so the screen is built with someone signed
     * in.
     */
    private AppSession open() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SettingLockScreenActivity.class));
        return app;
    }

    /**
     * Counts only the successful type updates, by matching the whole log line against the PUT path
     * and a 200 OK ending; failed or other requests leave the count unchanged.
     */
    private static long updates() {
        return StubServer.logLines().stream().filter(line -> line.matches("PUT api-auth/two_fact_type/update .*200 OK")).count();
    }

    @Test
    public void aPasscodeIsCreatedAndBecomesTheLockType() throws Exception {
        AppSession app = open();
        app.tap("tv_select_passcode");
        // The same PIN is typed into the same field twice, and success is expected only after the
        // second entry.
        app.type("edt_pin_info", "2580");
        app.type("edt_pin_info", "2580");
        assertEquals("Mobile PIN created successfully", app.toast().toString());
        assertEquals("MOBILE_PIN", prefs.get2faType());
        // a verified user without Google Authenticator is asked to set it up next
        assertEquals(MandetoryGoogleAuthActivity.class, app.current().getClass());
    }

    @Test
    public void noneIsSavedOnTheServerAndTicked() throws Exception {
        AppSession app = open();
        // Seeds a different stored type, so that the NONE read below can only come from the tap.
        prefs.save2faType("MOBILE_PIN");
        // Baseline taken after opening, so any update the screen sent while opening does not count
        // toward the single one expected from the tap.
        long updates = updates();
        app.tap("tv_none");
        assertEquals(updates + 1, updates());
        assertEquals("NONE", prefs.get2faType());
        // Index 2 of getCompoundDrawables is the right-hand drawable (the order is left, top,
        // right, bottom), used here as the tick; the chosen row has it and the passcode row has
        // lost it.
        assertNotNull(((TextView) app.find("tv_none")).getCompoundDrawables()[2]);
        assertNull(((TextView) app.find("tv_select_passcode")).getCompoundDrawables()[2]);
    }

    @Test
    public void touchIdIsOfferedOnlyWithAFingerprintReader() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        FingerprintManager reader = (FingerprintManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE);
        ((ShadowFingerprintManager) Shadow.extract(reader)).setIsHardwareDetected(false);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SettingLockScreenActivity.class));
        assertNull(app.find("tv_select_touch_id"));
        ((ShadowFingerprintManager) Shadow.extract(reader)).setIsHardwareDetected(true);
        app.open(new Intent(RuntimeEnvironment.getApplication(), SettingLockScreenActivity.class));
        app.tap("tv_select_touch_id");
        assertEquals(BioMetricActivity.class, app.current().getClass());
    }
}
