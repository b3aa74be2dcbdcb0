/*
 * Screen where the user picks the auto-login method: touch ID, PIN or none. onCreate binds the
 * views, builds the prefs manager and presenter, ticks the saved type and hides touch ID when the
 * device can't offer it. Choosing touch ID or PIN opens another activity and closes this one
 * without contacting the server. Choosing none goes through the presenter, and only its confirmed
 * reply, delivered to onTypeSelected, saves the new type and moves the tick. The steps in onCreate
 * depend on their order: views must be bound and prefsManager created before the icons are drawn.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity.BioMetricActivity;
import com.galvalio.controllers.activities.authenticationactivity.pinactivity.InputPinActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;
import permissions.AppPermissions;

public class SettingLockScreenActivity extends BaseActivity implements AutoLoginTypeView {

    /**
     * The view fields are filled by SettingLockScreenActivity_ViewBinding and set back to null
     * when it unbinds.
     */
    ImageView ivCloseIcon;
    TextView tvDialogTitle;
    View vvLine;
    TextView tvSelectTouchId;
    View vvTouchId;
    TextView tvSelectPasscode;
    TextView tvNone;

    /**
     * Holds this activity, used as the Context for services, intents and animations.
     */
    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    /**
     * The presenter holds this activity as its view, so replies come back to onTypeSelected and
     * showRetryError.
     */
    private AutoLoginTypePresenter presenter;

    /**
     * <h1>setupBiometricOption</h1>
     * Shows the touch ID option only when fingerprint hardware is available
     */
    private void setupBiometricOption() {
        // FingerprintManager exists only from API 23 (M), so older devices hide the option and get
        // a different title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(FINGERPRINT_SERVICE);
            // getSystemService can return null, for example when the service is absent; the option
            // is hidden then as well.
            if (fingerprintManager != null) {
                if (fingerprintManager.isHardwareDetected()) {
                    tvSelectTouchId.setVisibility(View.VISIBLE);
                    vvTouchId.setVisibility(View.VISIBLE);
                } else {
                    tvSelectTouchId.setVisibility(View.GONE);
                    vvTouchId.setVisibility(View.GONE);
                }
            } else {
                tvSelectTouchId.setVisibility(View.GONE);
                vvTouchId.setVisibility(View.GONE);
            }

            tvDialogTitle.setText("Change Autologin Option");

        } else {
            tvSelectTouchId.setVisibility(View.GONE);
            vvTouchId.setVisibility(View.GONE);
            tvDialogTitle.setText("Your device doesn't support biometrics");
        }
    }

    /**
     * <h1>initDependencies</h1>
     * initialize all dependencies here
     */
    private void initDependencies() {
        // Must run before updateOptionIcons, which reads from prefsManager.
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new AutoLoginTypePresenterImpl(this);
    }

    /**
     * <h1>updateOptionIcons</h1>
     * Marks the saved 2FA type with a tick; unknown types mark "None"
     */
    private void updateOptionIcons() {
        // The saved 2FA type picks which row gets the green tick; an unrecognised value is drawn
        // the same as "None".
        switch (prefsManager.get2faType()) {
            case "TOUCH_ID":
                tvSelectTouchId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen, 0);
                tvSelectPasscode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case "MOBILE_PIN":
                tvSelectTouchId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvSelectPasscode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen, 0);
                tvNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case "None":
                tvSelectTouchId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvSelectPasscode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen, 0);
                break;
            default:
                tvSelectTouchId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvSelectPasscode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen, 0);
                break;
        }
    }

    /**
     * <h1>openPinSetup</h1>
     * This method is used for opening input pin activity screen
     */
    private void openPinSetup() {
        // InputPinActivity reads these three boolean extras; this path sends false, false and
        // true.
        Intent intent = new Intent(activity, InputPinActivity.class);
        intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
        intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
        intent.putExtra("INTENT_IS_FROM_INPUT_PIN", true);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(this);
        // Finishing means Back from the PIN screen skips this screen.
        finish();
    }

    /*****************************************************************************************************************************************************************
     * ACTIVITY LIFECYCLE
     *****************************************************************************************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_layout_lock_screen);
        // Binding must happen before any view field is used below.
        ButterKnife.bind(this);
        activity = this;
        // Stops a tap outside the window from closing the screen.
        setFinishOnTouchOutside(false);
        initDependencies();
        updateOptionIcons();
        setupBiometricOption();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*****************************************************************************************************************************************************************
     * CLICK EVENTS LISTENER
     *****************************************************************************************************************************************************************/
    public void onClickBack() {
        finish();
    }

    /**
     * Touch ID opens the biometric screen directly; unlike onTypeSelected, it sends
     * ISCOMINGFROMLOGINSIDE as false.
     */
    public void onSelectTouchID() {
        Intent intent = new Intent(this, BioMetricActivity.class);
        intent.putExtra("ISCOMINGFROMLOGINSIDE", false);
        intent.putExtra("ISSETTINGSPINFROMLOGIN", true);
        intent.putExtra("ISENABLINGTOUCHID", true);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(this);
        finish();
    }

    public void onSelectPasscode() {
        openPinSetup();
    }

    /**
     * updateOptionIcons redraws from the unchanged saved type, so the tick moves to None only
     * after the server confirms, via onTypeSelected.
     */
    public void onSelectNone() {
        updateOptionIcons();
        presenter.changeAutoLoginType(prefsManager.getAccessToken(), AppPermissions.AUTH_METHODS[2]);
    }

    /*****************************************************************************************************************************************************************
     * INTERFACE METHOD
     *****************************************************************************************************************************************************************/
    @Override
    public void onTypeSelected(String autologgedType) {

        // Matching is case-insensitive against AUTH_METHODS by index. From this screen the
        // presenter is only given AUTH_METHODS[2], so the first two branches run only if other
        // types reach the presenter.
        if (autologgedType.equalsIgnoreCase(AppPermissions.AUTH_METHODS[0])) {
            Intent intent = new Intent(this, BioMetricActivity.class);
            intent.putExtra("ISCOMINGFROMLOGINSIDE", true);
            intent.putExtra("ISSETTINGSPINFROMLOGIN", true);
            intent.putExtra("ISENABLINGTOUCHID", true);
            UtilityMethod.activityEnterAnimation(this);
            startActivity(intent);
            finish();
        } else if (autologgedType.equalsIgnoreCase(AppPermissions.AUTH_METHODS[1])) {
            Intent intent = new Intent(activity, InputPinActivity.class);
            intent.putExtra("ISSETTINGSPINFROMLOGIN", false);
            startActivity(intent);
            UtilityMethod.activityEnterAnimation(activity);
            finish();
        } else {
            // Both preference keys are saved; updateOptionIcons reads get2faType, so the tick
            // stays on None when the screen is reopened.
            prefsManager.saveAutoLoggedInType(AppPermissions.AUTH_METHODS[2]);
            prefsManager.save2faType(AppPermissions.AUTH_METHODS[2]);
            tvSelectTouchId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvSelectPasscode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvNone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tickgreen, 0);
        }
    }

    @Override
    public void showRetryError() {
        // Shown for a false success flag, an unparsable reply or a non-401 server error.
        showToastText("Please try after sometime.");
    }
}
