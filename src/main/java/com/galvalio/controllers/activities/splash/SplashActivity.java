package com.galvalio.controllers.activities.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.infoactivity.AppInfoActivity;
import com.galvalio.controllers.activities.welcomeactivity.WelcomeScreenActivity;
import com.galvalio.notifications.AppFirebaseMessagingService;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * A Splash screen which will be the Launch Activity of the application. It first compares the
 * installed version with the Play Store version; if no update is needed it waits three seconds and
 * later if the user is registered, will check for the 2FA mode and
 * will perform navigation to activity according to 2FA mode .
 * If the user is not logged in it will navigate onto the app info activity.
 */
public class SplashActivity extends BaseActivity implements SystemNotificationView {


    private Intent nextIntent;
    private SharedPrefsManager prefsManager;
    private AppCompatActivity context;
    private SystemNotificationPresenter notificationPresenter;
    String notificationId;

    /**
     * This method will check activity to be navigated to according to the 2FA mode after
     * three seconds.
     */
    private void scheduleNavigation() {
        nextIntent = null;
        // The no-argument Handler uses the calling thread's looper; the caller is onPostExecute on
        // the main thread, so navigation runs there after 3000 ms.
        new Handler().postDelayed(() -> navigateToNext(), 3000);
    }

    /**
     * This method will perform navigation after the three seconds.
     */
    private void navigateToNext() {
        // A logged-in user is routed by the stored 2FA type; anyone else goes to the intro screen.
        if (prefsManager.isUserLoggedin()) {
            prepareNextIntent();

            startActivity(nextIntent);
            UtilityMethod.activityEnterAnimation(SplashActivity.this);
            finish();
        } else {
            navigateToIntro();
        }
    }

    /**
     * This method will prepare next intent i.e. This is forward navigation implementation.
     */
    private void prepareNextIntent() {
        // Stays -1 when the stored type matches none of the four strings, which leads to
        // WelcomeScreenActivity. A String switch throws NullPointerException if twoFaType is null.
        int result = -1;

        String twoFaType = prefsManager.get2faType();
        switch (twoFaType) {
            case "NONE":
                result = 0;
                break;
            case "TOUCH_ID":
                result = 1;
                break;
            case "MOBILE_PIN":
                result = 2;
                break;
            case "EMPTY":
                result = 3;
                break;

        }

        // NONE, TOUCH_ID and MOBILE_PIN open LoginScreen1 with ISCOMINGFROMLOGINSIDE set; EMPTY
        // opens AppInfoActivity.
        switch (result) {
            case 0:
            case 1:
            case 2:
                nextIntent = new Intent(SplashActivity.this, LoginScreen1.class);
                nextIntent.putExtra("ISCOMINGFROMLOGINSIDE", true);
                break;
            case 3:
                nextIntent = new Intent(SplashActivity.this, AppInfoActivity.class);
                break;
            default:
                nextIntent = new Intent(SplashActivity.this, WelcomeScreenActivity.class);
                break;
        }

    }

    /**
     * This method will navigate to the activities which are responsible for the intro of the app.
     */
    private void navigateToIntro() {
        startActivity(new Intent(SplashActivity.this, AppInfoActivity.class));
        UtilityMethod.activityEnterAnimation(SplashActivity.this);
        finish();
    }

    /**
     * Returns true when the dotted version curVersion is lower than storeVersion.
     */
    protected boolean isVersionLower(String curVersion, String storeVersion) {
        // split takes a regex, so the dot is escaped. Every part of curVersion must parse as an
        // int, or Integer.valueOf throws NumberFormatException.
        String[] vals1 = curVersion.split("\\.");
        String[] vals2 = storeVersion.split("\\.");
        int length = Math.min(vals1.length, vals2.length);
        // compare the numeric parts that both versions have
        for (int i = 0; i < length; i++) {
            int current = Integer.valueOf(vals1[i]);
            // a store label that is not a number, such as "Varies with device", is not newer
            if (!vals2[i].matches("\\d+")) {
                return false;
            }
            int store = Integer.valueOf(vals2[i]);
            // Parts compare as numbers: "1.4.9" against "1.4.15" gives 9 < 15, so it is lower,
            // although a plain string comparison would say the opposite.
            if (current < store) {
                return true;
            }
            if (current > store) {
                return false;
            }
        }
        // equal so far: lower only if the store version has more parts, e.g. "1.2.3" < "1.2.3.4"
        return vals2.length > vals1.length;
    }

    /**
     * Reads the installed version name and compares it with the Play Store version in the background.
     */
    public void checkForUpdate() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // Flags of 0 are enough here, because only versionName is read.
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        // The store page is fetched on a background thread, since network access on the main
        // thread is not allowed.
        new VersionCheckTask(version, this).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_splash);

        context = SplashActivity.this;
        prefsManager = SharedPrefsManager.getInstance(context);
        this.notificationPresenter = new SystemNotificationPresenterImpl(this);
        // Navigation waits for this check; the intent extras below are handled while the fetch is
        // still running.
        checkForUpdate();
        if (getIntent() != null) {
            if (getIntent().hasExtra("body")) {
                String id = getIntent().getStringExtra("body");
                // The match ignores case, and a null body value takes the else branch.
                if (id != null && id.toLowerCase().equals("registration required")) {
                    AppFirebaseMessagingService.isActive = true;
                    prefsManager.saveSkipTermsCondition(true);

                } else {
                    AppFirebaseMessagingService.isActive = false;
                    prefsManager.saveSkipTermsCondition(false);

                }
                Log.d("TAG", id);

            }
            // The notification request runs only when an id extra is present; its result reaches
            // onSuccess.
            if (getIntent().hasExtra("systemNotificationId")) {
                notificationId = getIntent().getStringExtra("systemNotificationId");
                notificationPresenter.requestSystemNotification(prefsManager.getAccessToken(), notificationId);
            }
        }else {
            AppFirebaseMessagingService.isActive = false;
            prefsManager.saveSkipTermsCondition(false);

        }
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

    }




    /**
     * Inner rather than static, so it can call isVersionLower, scheduleNavigation and finish on
     * the enclosing activity.
     */
    public class VersionCheckTask extends AsyncTask<String, String, JSONObject> {
        private String storeVersion = "";
        private String currentVersion;
        private Context context;

        public VersionCheckTask(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // Uses a 30000 ms timeout. Any failure lands in the catch, including a selector
                // that matches nothing, where first() returns null.
                storeVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first()
                        .ownText();
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure a fixed fallback version is compared instead.
                storeVersion = "1.4.15";
            }

            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            if (storeVersion != null) {
                if (isVersionLower(currentVersion, storeVersion)) {
                    // When the installed version is lower, no navigation is scheduled; the update
                    // dialog is the only way forward. The dialog is skipped for a finishing
                    // activity, where showing a window can throw.
                    if (!SplashActivity.this.isFinishing()) {
                        showUpdateDialog();
                    }
                } else {
                    scheduleNavigation();
                }
            } else {
                scheduleNavigation();
            }
            super.onPostExecute(jsonObject);
        }

        public void showUpdateDialog() {
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.youAreNotUpdatedTitle));
                builder.setMessage(context.getString(R.string.youAreNotUpdatedMessage) + " " + storeVersion + " " + context.getString(R.string.youAreNotUpdatedMessage1));
                // The dialog cannot be cancelled and has only the update button.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The market scheme opens the Play Store app. If no app handles it,
                            // the exception is caught, a toast is shown and the splash stays open.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                            dialog.cancel();
                            // The splash finishes only after the store intent has started.
                            SplashActivity.this.finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastText("Unable to update the Application, Please update manually from the Google Play.");

                        }

                    }
                });
                builder.show();
            }
        }
    }

    /**
     * A successful system notification request triggers no further action here.
     */
    @Override
    public void onSuccess() {
    }
}
