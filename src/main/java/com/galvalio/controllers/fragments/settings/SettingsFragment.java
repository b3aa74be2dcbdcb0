/*
 * Settings screen that reuses the settings layout, shows the app version and the current
 * two-factor setting, and opens a separate activity for each setting. onViewCreated captures the
 * host activity and the SharedPrefsManager instance, sets the host's title through its
 * RangeCallback, hides two host icons and fills in the version. onResume, which the lifecycle runs
 * after that, reads the 2FA type from prefsManager each time the screen comes back. Each on*
 * handler starts one activity from the host and then plays either the shared enter animation or a
 * slide pair.
 */
package com.galvalio.controllers.fragments.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseFragment;
import app.base.LoadingView;
import app.net.callbacks.RangeCallback;

import com.galvalio.R;
import com.galvalio.controllers.activities.bankandcards.bankcardchange.BankAndCardActivity;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.logs.LogActivity;
import com.galvalio.controllers.activities.settingsactivities.Choose2faActivity;
import com.galvalio.controllers.activities.settingsactivities.changeautologgedtype.SettingLockScreenActivity;
import com.galvalio.controllers.activities.settingsactivities.enabledisabletrade.EnableDisableUserTrade;
import com.galvalio.controllers.activities.settingsactivities.notifications.NotificationScreenActivity;
import com.galvalio.controllers.activities.settingsactivities.passwordactivities.ChangePasswordActivity;
import com.galvalio.controllers.activities.webviews.FreshDeskSupportActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

public class SettingsFragment extends BaseFragment implements LoadingView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields below
     * are filled by that binding and are usable only while the view exists.
     */
    Unbinder unbinder;
    TextView tvGoToTrade;
    TextView tvVersionName;
    TextView tvActionChange;
    TextView tvActionAdd;
    TextView tvActionpinChange;
    TextView tvActionpwdChange;
    TextView tvActionprofileChange;
    TextView tvValueCurrency;
    TextView tvFinancialHeader;
    TextView tvLabelCurrency;
    TextView tvLabelBankandcards;
    TextView tvSecurityHeader;
    TextView tvLabel2fauth;
    TextView tvLabelDefaultLogin;
    TextView tvValueTouchid;
    TextView tvLabelTouchidnpin;
    TextView tvLabelChangePwd;
    TextView tvPreferencesHeader;
    TextView tvLabelProfileInfo;
    TextView tvLabelPushInfo;
    TextView tvInformationHeader;
    TextView tvLabelLegal;
    TextView tvActionLegalView;
    TextView tvLabelPrivacy;
    TextView tvActionPrivacyView;
    ConstraintLayout clHeader;
    ConstraintLayout clBankCards;
    ConstraintLayout cl2faAuth;
    ConstraintLayout clDefaultLogin;
    ConstraintLayout clTouchidnpin;
    ConstraintLayout clChangePwd;
    ConstraintLayout clProfileInfo;
    ConstraintLayout clPushInfo;
    ConstraintLayout clLegalInfo;
    ConstraintLayout clTrade;
    ConstraintLayout clActivityLog;
    ConstraintLayout parent;
    private AppCompatActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Assigned in onViewCreated and read in onResume; by the first resume onViewCreated has
     * already run, so the field is set.
     */
    private SharedPrefsManager prefsManager;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        prefsManager = SharedPrefsManager.getInstance(activity);
        new SettingsFragment();
        // The host activity must implement RangeCallback, otherwise this cast throws
        // ClassCastException.
        RangeCallback rangeCallback = (RangeCallback) activity;
        rangeCallback.onRange(R.string.Settings, 8, 8, 8, 8, 8);
        // These icons are looked up in the activity's layout, so that layout must contain both
        // ids.
        ImageView dashboardSearch = activity.findViewById(R.id.iv_spendwallwt_history_icon);
        dashboardSearch.setVisibility(View.GONE);
        ImageView dashboardMarket = activity.findViewById(R.id.iv_spendWallet_coin_icon);
        dashboardMarket.setVisibility(View.GONE);
        PackageInfo pInfo = null;
        PackageManager pm = activity.getPackageManager();
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            pInfo = pm.getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;
        // A versionName of 2.4.1 is shown as V2.4.1.
        tvVersionName.setText("V" + version);
    }

    public void onNotificationClick(){
        startActivity(new Intent(activity, NotificationScreenActivity.class));
        UtilityMethod.activityEnterAnimation(activity);
    }

    /**
     * Applies the slide pair directly instead of UtilityMethod.activityEnterAnimation, as
     * onChangeBank also does.
     */
    public void onAdd2FA() {
        startActivity(new Intent(activity, Choose2faActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * No transition override here, so the system's default animation plays.
     */
    public void onActionPinChange() {
        startActivity(new Intent(activity, SettingLockScreenActivity.class));
    }

    public void onActionProfileChange() {
        startActivity(new Intent(activity, ProfileActivity.class));
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onChangePassword() {
        startActivity(new Intent(activity, ChangePasswordActivity.class));
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onChangeBank() {
        Intent intent = new Intent(activity, BankAndCardActivity.class);
        // The boolean extra under KEY_IS_FROM_SETTINGS marks this launch as coming from the
        // settings screen.
        intent.putExtra("KEY_IS_FROM_SETTINGS", true);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    public void onLegalClick() {
        Intent intent = new Intent(activity, FreshDeskSupportActivity.class);
        // The page to show travels in the URL extra; onPrivacyClick differs only in that value.
        intent.putExtra("URL", "https://www.exchange.example/terms-and-condition/");
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onPrivacyClick(){
        Intent intent = new Intent(activity, FreshDeskSupportActivity.class);
        intent.putExtra("URL", "https://www.exchange.example/privacy-policy/");
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onActivityLog() {
        startActivity(new Intent(activity, LogActivity.class));
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void onGoToDisableTrade(){
        startActivity(new Intent(activity, EnableDisableUserTrade.class));
        UtilityMethod.activityEnterAnimation(activity);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Runs on every resume, so a 2FA choice changed on another screen shows when the user
        // comes back. EMAIL_MOBILE_OTP_AUTHENTICATION is shortened to EMAIL OTP, and any other
        // value has its underscores replaced by spaces, so SMS_OTP becomes SMS OTP.
        if (prefsManager.get2faType().equals("EMAIL_MOBILE_OTP_AUTHENTICATION"))
        tvValueTouchid.setText("EMAIL OTP");
        else
            tvValueTouchid.setText(prefsManager.get2faType().replace("_", " "));
    }
}
