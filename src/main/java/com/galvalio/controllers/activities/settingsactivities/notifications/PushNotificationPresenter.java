/*
 * Contract the notification screen uses to fetch its three notification flags and to send all
 * three back in one update.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

public interface PushNotificationPresenter {
	void updatePushNotification(String accessToken, String userId, boolean isMobileNumberEnabledM, boolean isEmailEnabledM, boolean isPushEnabledM);
	void getPushNotification(String accessToken);
}
