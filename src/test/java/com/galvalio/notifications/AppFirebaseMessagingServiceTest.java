/*
 * Robolectric tests that hand data messages and new tokens straight to AppFirebaseMessagingService
 * and check what follows: the notification posted, the screen its intent opens, the in-app dialog,
 * and the local broadcast. receive builds the message's data map and, for the background case,
 * replaces the running-process list so the app's own process is absent. posted reads back the
 * notification. The system-notice tests also open the resulting screens through AppSession and
 * confirm in the server log that the notice was marked viewed.
 */
package com.galvalio.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvalio.controllers.activities.settingsactivities.passwordactivities.ChangePasswordActivity;
import com.galvalio.controllers.activities.splash.SplashActivity;
import com.galvalio.controllers.activities.systemnotification.SystemNotificationDialogActiity;
import com.galvalio.start.AppSession;
import com.galvalio.start.SignedInUser;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Push messages as the host hands them to the messaging service, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    /**
     * The application context, used for system services and shared preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Hands a data message to the service, with the app in the background or the foreground. */
    private void receive(boolean foreground, String body, String systemNotificationId) {
        if (!foreground) {
            // The process list becomes only a launcher process, so the app's own process is not
            // listed. In the foreground case the list is left as it is.
            ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo();
            other.processName = "com.android.launcher";
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(other));
        }
        Map<String, String> data = new HashMap<>();
        data.put("body", body);
        // Without an id the message is a plain one.
        if (systemNotificationId != null) {
            data.put("systemNotificationId", systemNotificationId);
        }
        // setupService creates the service; onMessageReceived is then called directly.
        Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data, null));
    }

    private Notification posted() {
        // Reads the notification posted under id 0.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void aDataMessageBecomesANotificationThatOpensTheApp() {
        receive(false, "Registration required", null);
        Notification notification = posted();
        assertEquals("Galvalio", shadowOf(notification).getContentTitle().toString());
        assertEquals("Registration required", shadowOf(notification).getContentText().toString());
        // The saved intent is what tapping the notification would start.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(SharedPrefsManager.getInstance(app).getSkipTermsCondition());
    }

    @Test
    public void aSystemNoticeInTheBackgroundOpensTheSplashWhichMarksItViewed() throws Exception {
        // A server session is needed because opening the splash makes the mark-viewed request.
        AppSession session = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        // nanoTime makes an id that no other test is likely to use, so the server-log match below
        // finds only this test's request.
        String id = String.valueOf(System.nanoTime());
        receive(false, "Maintenance tonight", id);
        Intent opens = shadowOf(posted().contentIntent).getSavedIntent();
        assertEquals(id, opens.getStringExtra("systemNotificationId"));
        session.open(opens);
        // fromServerLog returns group 1 of the last matching log line, or null if none matches.
        assertNotNull(AppSession.fromServerLog("(GET system-notification-api/mark/viewed/" + id + " .*200 OK)"));
    }

    @Test
    public void aSystemNoticeInTheForegroundIsShownAndItsDismissMarksItViewed() throws Exception {
        AppSession session = AppSession.withServer();
        SignedInUser.create(231, true, 0);
        session.open(new Intent(app, ChangePasswordActivity.class)); // the app is in use
        String id = String.valueOf(System.nanoTime());
        receive(true, "Maintenance tonight", id);
        // Follows the dialog activity the service started over the current screen.
        session.settle();
        assertEquals(SystemNotificationDialogActiity.class, session.current().getClass());
        assertTrue(session.texts().contains("Maintenance tonight"));
        session.tap("btnDialog");
        // Dismissing the dialog returns to the screen that was in use.
        assertEquals(ChangePasswordActivity.class, session.current().getClass());
        assertNotNull(AppSession.fromServerLog("(GET system-notification-api/mark/viewed/" + id + " .*200 OK)"));
    }

    @Test
    public void aNewTokenIsBroadcast() {
        // A one-element array, so the anonymous receiver can store the token.
        String[] token = new String[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                token[0] = intent.getStringExtra("token");
            }
        }, new IntentFilter("registrationComplete"));
        Robolectric.setupService(AppFirebaseMessagingService.class).onNewToken("new-token");
        // The broadcast is delivered on the main looper, so it must run before the token is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Compared with what FirebaseInstanceId reports, not with the string passed to onNewToken.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token[0]);
        assertFalse(token[0].isEmpty());
    }
}
