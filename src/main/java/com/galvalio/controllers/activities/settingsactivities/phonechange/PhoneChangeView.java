/*
 * Callbacks PhoneChangePresenterImpl uses to report each step of a phone change, in addition to
 * LoadingView's progress, connectivity and toast methods.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

import com.galvalio.beans.resetphonenumberbean.ResetPhoneNumberResponse;

import app.base.LoadingView;

public interface PhoneChangeView extends LoadingView {
    void onPhoneChanged(ResetPhoneNumberResponse response);

    void showError(String message);

    void openVerification();

    void showAlreadyRegistered();
}
