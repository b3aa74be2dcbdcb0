/*
 * Receives Firebase Cloud Messaging pushes and token updates. Each data message is converted into
 * a JSONObject and passed to handlePushPayload, which posts a status-bar notification assembled by
 * buildNotification and showNotification. When the app is in the foreground and the payload
 * carries systemNotificationId, onMessageReceived also starts SystemNotificationDialogActiity with
 * that id and the body. The lastSystemNotificationId field is shared across these steps:
 * handlePushPayload and onMessageReceived write it, and buildNotification reads it into the tap
 * intent and the dialog's dismiss request. New tokens are sent out as a local broadcast with the
 * action "registrationComplete".
 */
package com.galvalio.notifications;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.galvalio.R;
import com.galvalio.controllers.activities.splash.SplashActivity;
import com.galvalio.controllers.activities.systemnotification.SystemNotificationDialogActiity;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String logTag = AppFirebaseMessagingService.class.getSimpleName();

    public static boolean isActive = false;

    /**
     * Holds the id from the most recent payload that carried one, so intents and the dismiss
     * request use whichever message was handled last.
     */
    String lastSystemNotificationId = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.logError(logTag, remoteMessage.toString());
        // Only data messages are processed; for a notification-only message, just its body is
        // logged below.
        if (remoteMessage.getData().size() > 0) {
            try {

                Logger.logError(logTag, remoteMessage.getData().toString());
                JSONObject dataRes = new JSONObject(remoteMessage.getData());

                // The notification is posted before the foreground check, so a foreground system
                // notification produces both a status-bar entry and the dialog activity.
                handlePushPayload(dataRes);

                if (isAppInForeground()) {
                    if (dataRes.has("systemNotificationId")) {
                        lastSystemNotificationId = dataRes.getString("systemNotificationId");
                        Intent intent = new Intent(this, SystemNotificationDialogActiity.class);
                        intent.putExtra("systemNotificationId", lastSystemNotificationId);
                        intent.putExtra("body", dataRes.getString("body"));
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                        // context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
            } catch (Exception e) {
                // A payload with systemNotificationId but no body key throws JSONException when
                // the body is read, so the activity is not started and the error is logged.
                Log.e(logTag, e.getMessage());
            }
        }

        if (remoteMessage.getNotification() != null) {
            // String.valueOf turns a null notification body into the text "null" instead of
            // throwing.
            Logger.logError(AppFirebaseMessagingService.class.getSimpleName(), String.valueOf(remoteMessage.getNotification().getBody()));
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The broadcast carries the token read from FirebaseInstanceId, not the parameter s.
        // Receivers registered for "registrationComplete" get it under the extra "token".
        String token = FirebaseInstanceId.getInstance().getToken();
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", token);
        Log.e("Fireabse","token received");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Both branches produce the same title, body text, auto-cancel and tap intent, which opens
     * SplashActivity with CLEAR_TOP. The system branch also tries to show a non-cancelable alert
     * when the app is in the foreground, and puts lastSystemNotificationId on the intent.
     */
    private NotificationCompat.Builder buildNotification(String messageBody, boolean isSystemNotification, String CHANNEL_ID) {
        NotificationCompat.Builder notificationBuilder;
        if (isSystemNotification) {
            if (isAppInForeground()) {
                if (getApplicationContext() != null) {
                    // Declared final so the click listener can read the access token when the
                    // button is pressed.
                    final SharedPrefsManager prefs = SharedPrefsManager.getInstance(getApplicationContext());
                    try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
                    builder.setTitle(R.string.msg);
                    builder.setMessage(messageBody);

                    builder.setCancelable(false);
                    builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // After closing, the dialog calls systemNotification with the access
                            // token and the value of lastSystemNotificationId at click time, not
                            // at build time.
                            dialog.dismiss();

                            // Tell the server the system notification was dismissed
                            ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").systemNotification(prefs.getAccessToken(), lastSystemNotificationId).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    response.isSuccessful();
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                        }
                    });
                    Dialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                    } catch (Exception e) {
                        // Any failure while building or showing the dialog is logged, and the
                        // notification is still built below.
                        Log.e(logTag, "Dialog not shown", e);
                    }
                }
            }
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            messageBody.toLowerCase().equals("registration required");
            intent.putExtra("systemNotificationId", lastSystemNotificationId);
            // Request code 0 with FLAG_ONE_SHOT makes the tap intent usable only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText((CharSequence) messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

            // The small icon set here is later replaced with appicon in showNotification; only the
            // white accent color set on Lollipop and later remains.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setColor(ContextCompat.getColor(this, android.R.color.white));
            } else {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }
        } else {
            lastSystemNotificationId = "4";
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A body reading "registration required", in any letter case, stores the skip-terms
            // flag before the notification is built.
            if (messageBody.toLowerCase().equals("registration required")) {
                SharedPrefsManager.getInstance(this).saveSkipTermsCondition(true);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText((CharSequence) messageBody);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationBuilder.setColor(ContextCompat.getColor(this, android.R.color.white));
            } else {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            }
        }
        return notificationBuilder;
    }

    private void showNotification(String message, boolean isSystemNotification) {
        // Newlines are removed before building. Because notify always uses id 0, each new message
        // replaces the previous notification instead of stacking.
        message = message.replace("\n", "");
        String CHANNEL_ID = "10001";
        NotificationCompat.Builder notificationBuilder = buildNotification(message, isSystemNotification, CHANNEL_ID);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This overrides the launcher icon set in buildNotification.
        notificationBuilder.setSmallIcon(R.drawable.appicon);
        notificationBuilder.setDefaults(7);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Title";

            // On Android O and later, the channel must exist before notify; creating it again with
            // the same id does not add a second channel.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        if (notificationManager != null) {
            notificationManager.notify(0, notificationBuilder.build());
        }

    }

    /**
     * A payload counts as a system notification only when it has systemNotificationId, and that id
     * is stored before building so the tap intent and the dialog use it. A missing body key throws
     * JSONException, which is logged, and no notification is posted.
     */
    private void handlePushPayload(JSONObject payload) {
        try {
            Logger.logInfo(logTag, payload.toString());
            boolean isSystemNotification = false;
            if (payload.has("systemNotificationId")) {
                lastSystemNotificationId = payload.getString("systemNotificationId");
                isSystemNotification = true;
            }
            showNotification(payload.getString("body"), isSystemNotification);
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
    }

    /**
     * Only the first entry from getRunningAppProcesses is checked: its name must equal this
     * package name, ignoring case, and its importance must be IMPORTANCE_FOREGROUND.
     */
    private boolean isAppInForeground() {
        ActivityManager am = (ActivityManager) getSystemService(this.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> taskInfo = am.getRunningAppProcesses();
        String packageName = taskInfo.get(0).processName;
        return packageName.equalsIgnoreCase(getPackageName())
                && taskInfo.get(0).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
