/*
 * Callbacks the notification presenter drives: a success and a failure method for the fetch and
 * for the update. Loading, toast and token methods are inherited from LoadingView.
 */
package com.galvalio.controllers.activities.settingsactivities.notifications;

import com.galvalio.beans.enablepushnotificationbean.EnablePushNotificationResponse;
import com.galvalio.beans.getpushnotificationbean.GetPushNotificationResponse;

import app.base.LoadingView;

public interface PushNotificationView extends LoadingView {
	void onPushUpdated(EnablePushNotificationResponse enablePushNotificationResponse);

	void onPushFetched(GetPushNotificationResponse getPushNotificationResponse);

	void onPushUpdateFailed();
	void onPushFetchFailed();
}
