/*
 * View contract for the confirmation screen: loading state, next-step navigation and setup-error
 * display.
 */
package com.galvalio.controllers.activities.authenticationactivity.confirmactivity;

import app.base.LoadingView;

public interface ConfirmActivityView extends LoadingView {
    void navigateToNextStep(String message);

    void showSetupError();
}
