/*
 * Shows three switches for push, SMS and mail notifications and keeps them in step with the server
 * through PushNotificationPresenter. On creation it requests the saved settings, and onPushFetched
 * sets both the switches and the working flags from the reply. A user tap flips one working flag
 * and sends all three flags at once. onPushUpdated then records that state as confirmed, while
 * onPushUpdateFailed rolls the flags and switches back to the last confirmed values. The working
 * flags and their confirmed copies are the state shared by the listeners and the view callbacks.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.enablepushnotificationbean.EnablePushNotificationResponse;
import com.galvalio.beans.getpushnotificationbean.GetPushNotificationResponse;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

public class NotificationScreenActivity extends BaseActivity implements PushNotificationView {

	SwitchCompat tbPushChange;
	SwitchCompat tbSmsChange;
	SwitchCompat tbMailChange;

	/**
	 * Working flags: the values sent in the next update, changed by taps before the server has
	 * answered.
	 */
	boolean isPushEnabledM = false, isMobileNumberEnabledM = false, isEmailEnabledM = false;

	/**
	 * Last state the server accepted or returned; restored when an update is rejected.
	 */
	private boolean confirmedPush = false, confirmedSms = false, confirmedMail = false;

	private PushNotificationPresenter pushNotificationPresenter;
	private AppCompatActivity activity;
	private SharedPrefsManager _prefs;

	@Override
	public void onPushUpdateFailed() {
		// Flags and switches both return to the confirmed copy, so the next tap flips from the
		// server's last accepted value rather than from the rejected one.
		isPushEnabledM = confirmedPush;
		isMobileNumberEnabledM = confirmedSms;
		isEmailEnabledM = confirmedMail;
		tbPushChange.setChecked(confirmedPush);
		tbSmsChange.setChecked(confirmedSms);
		tbMailChange.setChecked(confirmedMail);
		UtilityMethod.hideKeyBoard(activity);

	}

	@Override
	public void onPushFetchFailed() {
		UtilityMethod.hideKeyBoard(activity);

	}

	/**
	 * The presenter is built before the fetch and the listeners use it. Listeners are attached
	 * afterwards, and their isPressed guard keeps the fetch result's setChecked calls from sending
	 * updates.
	 */
	public void initialize() {
		activity = this;
		_prefs = SharedPrefsManager.getInstance(activity);
		pushNotificationPresenter = new PushNotificationPresenterImpl(this);
		UtilityMethod.hideKeyBoard(activity);
		pushNotificationPresenter.getPushNotification(_prefs.getAccessToken());
		setupListeners();

	}

	private void setupListeners() {
		setupPushToggle();
		setupMailToggle();
		setupSmsToggle();
	}

	private void setupMailToggle() {
		tbMailChange.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Only user taps trigger an update, not programmatic setChecked calls
			if (buttonView.isPressed()) {
				// The new value is the negation of the stored flag, not isChecked. For example,
				// with sms false, mail false and push true, a mail tap sets mail true and sends
				// mobile false, email true, push true.
				if (!isEmailEnabledM) {
					isEmailEnabledM = true;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				} else {
					isEmailEnabledM = false;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				}
			}
		});
	}

	private void setupPushToggle() {
		tbPushChange.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (buttonView.isPressed()) {
				// This is the same flip-and-send as the mail toggle. All three flags go out on
				// every tap, so one update can carry an SMS or mail flip that is not confirmed
				// yet.
				if (!isPushEnabledM) {
					isPushEnabledM = true;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				} else {
					isPushEnabledM = false;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				}
			}
		});
	}

	private void setupSmsToggle() {
		tbSmsChange.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (buttonView.isPressed()) {
				// Same pattern for SMS; this flag is sent as the mobile-number setting.
				if (!isMobileNumberEnabledM) {
					isMobileNumberEnabledM = true;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				} else {
					isMobileNumberEnabledM = false;
					pushNotificationPresenter.updatePushNotification(_prefs.getAccessToken(), _prefs.getUserID(), isMobileNumberEnabledM, isEmailEnabledM, isPushEnabledM);
				}
			}
		});
	}

	/**
	 * Hides the keyboard, closes the screen, then applies the exit animation. It is reached from
	 * the back view's click listener set up in the view binding.
	 */
	public void clickBack()
	{
		UtilityMethod.hideKeyBoard(activity);
		finish();
		UtilityMethod.activityExitAnimation(this);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind looks up the switches in it, and
		// initialize relies on those bound switches when it adds listeners.
		setContentView(R.layout.activity_layout_notification);
		ButterKnife.bind(this);
		initialize();
	}


	@Override
	public void onPushUpdated(EnablePushNotificationResponse enablePushNotificationResponse) {
		// Sync the switches with the state that was sent to the server
		if (isPushEnabledM) {
			tbPushChange.setChecked(true);
		} else {
			tbPushChange.setChecked(false);
		}
		if (isMobileNumberEnabledM) {
			tbSmsChange.setChecked(true);
		} else {
			tbSmsChange.setChecked(false);
		}
		if (isEmailEnabledM) {
			tbMailChange.setChecked(true);
		} else {
			tbMailChange.setChecked(false);
		}
		// The confirmed copies move only in this success callback, so a later rejected update
		// rolls back to this state.
		confirmedPush = isPushEnabledM;
		confirmedSms = isMobileNumberEnabledM;
		confirmedMail = isEmailEnabledM;
	}

	@Override
	public void onPushFetched(GetPushNotificationResponse getPushNotificationResponse) {
		// A reply without a response object changes neither the switches nor the flags and only
		// hides the keyboard.
		if (getPushNotificationResponse.getResponseObject() != null) {
			if (getPushNotificationResponse.getResponseObject().isPushNotificationEnabled()) {
				tbPushChange.setChecked(true);
				isPushEnabledM = true;
			} else {
				tbPushChange.setChecked(false);
				isPushEnabledM = false;
			}
			if (getPushNotificationResponse.getResponseObject().isEmailEnabled()) {
				tbMailChange.setChecked(true);
				isEmailEnabledM = true;
			} else {
				tbMailChange.setChecked(false);
				isEmailEnabledM = false;
			}
			if (getPushNotificationResponse.getResponseObject().isMobileNumberEnabled()) {
				tbSmsChange.setChecked(true);
				isMobileNumberEnabledM = true;
			} else {
				tbSmsChange.setChecked(false);
				isMobileNumberEnabledM = false;
			}
			// Seeding the confirmed copies here gives onPushUpdateFailed the fetched state to
			// restore.
			confirmedPush = isPushEnabledM;
			confirmedSms = isMobileNumberEnabledM;
			confirmedMail = isEmailEnabledM;
		}
		UtilityMethod.hideKeyBoard(activity);
	}
}
