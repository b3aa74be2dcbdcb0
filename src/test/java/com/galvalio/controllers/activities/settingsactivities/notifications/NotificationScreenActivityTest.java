/*
 * Checks that the three notification switches show the saved settings: all start on, and turning
 * SMS off survives closing and reopening the screen while push and email stay on.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push, SMS and email notification settings, read from and saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreenActivityTest {

    /**
     * Reads a switch's checked state by view id.
     */
    private static boolean on(AppSession app, String id) {
        return ((CompoundButton) app.find(id)).isChecked();
    }

    @Test
    public void turningSmsOffIsSavedAndKeepsTheOtherChannels() throws Exception {
        AppSession app = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        Intent screen = new Intent(RuntimeEnvironment.getApplication(), NotificationScreenActivity.class);
        app.open(screen);
        assertTrue(on(app, "tb_push_change") && on(app, "tb_sms_change") && on(app, "tb_mail_change"));
        app.tap("tb_sms_change");
        // Back closes the screen and a fresh one is opened, so the states read afterwards come
        // from what was saved, not from the old views.
        app.back();
        app.open(screen);
        assertFalse(on(app, "tb_sms_change"));
        assertTrue(on(app, "tb_push_change") && on(app, "tb_mail_change"));
    }
}
