/*
 * Entry point the change-password screen calls with its three trimmed inputs.
 */
package com.galvalio.controllers.activities.settingsactivities.passwordactivities;

public interface PasswordPresenter {
	void changePassword(String strCurrentPassword, String strNewPassword, String strConfirmPassword);
}
