/*
 * Lists the callbacks the KYC profile presenter calls on its screen: results for profile, country,
 * state, validation, SMS and mobile-number requests, plus per-field error markers. The default
 * methods map the presenter's general calls onto methods this interface inherits from LoadingView.
 * An implementer supplies the abstract callbacks and those inherited methods.
 */
package com.galvalio.controllers.fragments.kyc.kycprofile;

import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;
import com.galvalio.beans.kyc.profilebean.validate.ValidateProfileSuccessResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.beans.statesbean.StateListResponse;

import app.base.LoadingView;

public interface KycProfileView extends LoadingView {
    void onMobileNumberRegistered();
    void onCountryListLoaded(final CountryListResponse countryList);
    void onStateListLoaded(final StateListResponse stateList);
    void onProfileSaved(final PostProfileSuccessResponse profileResponse);
    void onProfileValidated(final ValidateProfileSuccessResponse profileResponse);
    void onVerificationCodeSent(final VerifyPhoneNumber verifyPhoneNumber);
    void onProfileLoaded(final GetProfileDetailResponse profileResponse);
    void clearFieldErrors();
    /**
     * Receives integer field codes from the presenter's validation: 1, 2, 3, 4, 9, 11, 12, 14, 15
     * and 16.
     */
    void showFieldError(final int field);
    void onProfileSaveFailed();
    void onCountryListFailed();
    void onStateListFailed();
    void onMobileNumberAvailable();

    /**
     * Delegates to the inherited isOnline; every presenter request checks this before showing
     * loading.
     */
    default boolean isNetworkAvailable() {
        return isOnline();
    }

    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void showError(int message) {
        showToastRes(message);
    }

    default void showMessage(String message) {
        showToastText(message);
    }

    /**
     * Called by the presenter when an error body reports httpStatus 401. By default it only calls
     * the inherited refreshToken.
     */
    default void onSessionExpired() {
        refreshToken();
    }
}
