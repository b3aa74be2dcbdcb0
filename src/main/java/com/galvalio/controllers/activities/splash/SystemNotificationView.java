/*
 * Lets a view be told that the system notification request succeeded.
 */
package com.galvalio.controllers.activities.splash;

import app.base.LoadingView;

public interface SystemNotificationView extends LoadingView {
    void onSuccess();
}
