/*
 * Two outcome callbacks for the change-password screen, on top of LoadingView.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

import app.base.LoadingView;

public interface PasswordView extends LoadingView {
	void onPasswordChangeFailed();

	void onPasswordChanged();
}
