/*
 * Declares the request that loads one system notification by id.
 */
package com.galvalio.controllers.activities.splash;

public interface SystemNotificationPresenter {
    void requestSystemNotification(String accessToken,String notificationId);
}
