/*
 * Runs the two network calls of the first sign-up step and turns their replies into calls on
 * SignUpStep1View. verifyEmail and loadProfile show progress and start a service request with this
 * object as the callback. networkCallResponse hides progress and routes each reply by apiName,
 * which is the simple class name of the service that answered. Email verification leads either to
 * onEmailVerified or to the login screen, and a fetched profile is forwarded through
 * onProfileFetched.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.kycstepone;

import com.galvalio.R;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.registrationbean.errorbean.SignUpErrorResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyEmailResponse;
import com.galvalio.controllers.fragments.kyc.kycprofile.KycProfilePresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetProfileServiceApi;
import com.galvalio.services.servicemodules.GetVerifiedEmailServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class SignUpStep1PresenterImpl implements SignUpStep1Presenter, NetworkCallResponse {
    /**
     * Set once in the constructor and used by every reply handler; the presenter keeps no other
     * state.
     */
    private SignUpStep1View view;

    /**
     * A null response returns without any message. On success the body is parsed as
     * GetProfileDetailResponse; when isIsError is false the profile is forwarded, otherwise its
     * message is shown. On failure the error body is parsed, and an httpStatus of 401 asks the
     * view to refresh the token instead of showing the message.
     */
    private void handleProfileResponse(Boolean success, String apiName,
                                       Response<ResponseBody> response) {
        // Only IOException and JsonSyntaxException are caught and logged here; any other exception
        // propagates to the caller.
        try {
            if (response == null) {
                return;
            }
            if (success) {
                if (response.body() == null) {
                    view.showToastRes(R.string.invalid_response);
                    return;
                }
                // An OkHttp body can be read only once, so the text is kept in a local variable
                // for both logging and parsing.
                String stringValue = response.body().string();
                Logger.logError(apiName, stringValue);
                GetProfileDetailResponse getProfileResponse = new Gson()
                        .fromJson(stringValue, GetProfileDetailResponse.class);
                if (getProfileResponse == null) {
                    view.showToastRes(R.string.invalid_response);
                    return;
                }
                if (!getProfileResponse.isIsError()) {
                    forwardProfile(getProfileResponse.getResponseObject().getSuccessData().getFirstName(),
                            getProfileResponse.getResponseObject().getSuccessData().getLastName(),
                            getProfileResponse.getResponseObject().getSuccessData().getCountryCode(),
                            getProfileResponse.getResponseObject().getSuccessData().getCountryId(),
                            getProfileResponse.getResponseObject().getSuccessData().getStateId(),
                            getProfileResponse.getResponseObject().getSuccessData().getCountryName(),
                            getProfileResponse.getResponseObject().getSuccessData().getState(),
                            getProfileResponse.getResponseObject().getSuccessData().getMobileNumber());
                } else {
                    view.showToastText(getProfileResponse.getMessage());
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    ErrorGetProfileResponse errorGetLevelResponse = new Gson()
                            .fromJson(error, ErrorGetProfileResponse.class);
                    if (errorGetLevelResponse.getHttpStatus() == 401) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorGetLevelResponse.getMessage());
                    }
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * A successful call with a body is parsed as VerifyEmailResponse. When isIsSuccess is true,
     * its message is shown and the response goes to onEmailVerified; when false, the message is
     * shown and the view goes to login. Any other case, including success with an empty body,
     * shows the error body's message when there is one and then always goes to login.
     */
    private void handleVerifyEmailResponse(Boolean success, String apiName,
                                           Response<ResponseBody> response) {
        try {
            if (success && response.body() != null) {
                String stringValue = response.body().string();
                VerifyEmailResponse verifyEmailResponse =
                        new Gson().fromJson(stringValue, VerifyEmailResponse.class);
                if (verifyEmailResponse.isIsSuccess()) {
                    view.showToastText(verifyEmailResponse.getMessage());
                    view.onEmailVerified(verifyEmailResponse);
                } else {
                    view.showToastText(verifyEmailResponse.getMessage());
                    view.navigateToLogin();
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    SignUpErrorResponse signUpErrorResponse = new Gson()
                            .fromJson(error, SignUpErrorResponse.class);
                    view.showToastText(signUpErrorResponse.getMessage());
                }
                view.navigateToLogin();
            }
        } catch (IOException | JsonSyntaxException e) {
            Logger.logError(SignUpStep1Activity.class.getSimpleName(), e.getMessage());
        }
    }

    public SignUpStep1PresenterImpl(SignUpStep1View loginView) {
        this.view = loginView;
    }

    @Override
    public void networkCallResponse(Boolean success, String apiName,
                                    Response<ResponseBody> response) {
        // Progress is hidden first, so every reply ends the indicator whichever handler runs; an
        // apiName that matches neither service is otherwise ignored.
        view.hideProgress();
        if (apiName.equals(GetProfileServiceApi.class.getSimpleName())) {
            handleProfileResponse(success, apiName, response);
        } else if (apiName.equals(GetVerifiedEmailServiceApi.class.getSimpleName())) {
            handleVerifyEmailResponse(success, apiName, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String apiName) {
        // Every transport failure gets the same generic message, and no navigation happens, so the
        // form stays open.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void forwardProfile(String firstName, String lastName, long countryCode, long countryId,
                                long stateId, String country, String state, String mobile) {
        // A profile missing either name is dropped without telling the view.
        if (firstName != null && lastName != null) {
            view.onProfileFetched(firstName, lastName, countryCode, countryId, stateId, country, state, mobile);
        }
    }

    @Override
    public void loadProfile(String accessToken, long userID) {
        // When offline, no request starts and progress is never shown, so there is nothing to
        // hide.
        if (view.isOnline()) {
            view.showProgress();
            GetProfileServiceApi getProfileServiceApi = new GetProfileServiceApi();
            getProfileServiceApi.makeRequest(accessToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void verifyEmail(String confirmationToken) {
        // The reply arrives later in networkCallResponse, which hides the progress shown here.
        if (view.isOnline()) {
            view.showProgress();
            GetVerifiedEmailServiceApi getVerifiedEmailServiceApi = new GetVerifiedEmailServiceApi();
            getVerifiedEmailServiceApi.makeRequest(confirmationToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }
}
