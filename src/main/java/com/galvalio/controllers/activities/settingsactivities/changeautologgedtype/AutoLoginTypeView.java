/*
 * View callbacks for the auto-login type screen, beyond loading and progress.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

import app.base.LoadingView;

public interface AutoLoginTypeView extends LoadingView {
    void onTypeSelected(String autoLoginType);
    void showRetryError();
}
