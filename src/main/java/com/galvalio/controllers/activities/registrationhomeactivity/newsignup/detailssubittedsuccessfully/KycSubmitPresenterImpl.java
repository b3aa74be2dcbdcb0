/*
 * Sends the KYC submission through NorrilinDocAndSSNAPI and turns the outcome into view callbacks.
 * The API receives this object as its NetworkCallResponse, so results arrive in
 * networkCallResponse or networkFailureResponse. Success bodies are parsed as SSNResponse. Error
 * bodies are parsed as ErrorGetProfileResponse, where a 401 status asks the view to refresh its
 * token. Progress is shown before the request and hidden on each callback path.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully;

import com.galvalio.R;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.ssnbean.SSNResponse;
import com.galvalio.controllers.fragments.kyc.kycdoc.KycDocPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.NorrilinDocAndSSNAPI;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class KycSubmitPresenterImpl implements KycSubmitPresenter, NetworkCallResponse {
    private KycSubmitView view;

    public KycSubmitPresenterImpl(KycSubmitView view) {
        this.view = view;
    }

    private void handleResponses(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        try {
            view.hideProgress();
            if (isSuccess && response.body() != null) {
                // string() consumes the body, so it is read once and reused for logging and
                // parsing.
                String body = response.body().string();
                Logger.logError(tag, body);
                SSNResponse ssnResponse;
                try {
                    ssnResponse = new Gson().fromJson(body, SSNResponse.class);
                } catch (JsonSyntaxException | IllegalStateException e) {
                    ssnResponse = null;
                }
                if (ssnResponse == null) {
                    // An empty or unparseable success body shows the generic invalid-response text.
                    view.showToastRes(R.string.invalid_response);
                    return;
                }
                // The server message is toasted for both outcomes.
                view.showToastText(ssnResponse.getMessage());
                // When the isError flag is false the submission counts as done; otherwise the view
                // gets onSsnFailure.
                if(!ssnResponse.isIsError())
                view.onKycSubmitted(ssnResponse.getMessage());
                else
                    view.onSsnFailure();
            } else {
                // An unsuccessful call, or a successful one with a null body, goes to the error
                // path.
                this.handleErrorResponse(response);
            }
        } catch (IOException e) {
            // Read failures are only logged, under KycDocPresenter's name, and the user sees no
            // message.
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        // Only non-null responses tagged with NorrilinDocAndSSNAPI's simple name are handled.
        if (tag.equals(NorrilinDocAndSSNAPI.class.getSimpleName()) && response != null) {
            this.handleResponses(isSuccess, tag, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String message) {
        // Transport failures carry no response, so only the message is shown.
        view.hideProgress();
        view.showToastText(message);
    }

    private void handleErrorResponse(Response<ResponseBody> response) {
        try {
            view.hideProgress();
            ResponseBody errorBody = response.errorBody();
            // With no error body, nothing is shown beyond hiding the progress.
            if (errorBody != null) {
                String errorJson = errorBody.string();
                try {
                    ErrorGetProfileResponse errorResponse = new Gson().fromJson(errorJson, ErrorGetProfileResponse.class);
                    // A 401 ends in refreshToken alone, without onKycFailure. Any other status
                    // toasts the message and reports onKycFailure.
                    if (errorResponse.getHttpStatus() == 401L) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorResponse.getMessage());
                        view.onKycFailure();
                    }
                } catch (JsonSyntaxException | IllegalStateException e) {
                    // An unparseable error body shows the generic invalid-response text.
                    view.showToastRes(R.string.invalid_response);
                }
            }
        } catch (IOException e) {
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void submitKycDetails(String documentType, String frontImage, String backImage, String faceImage, String ssn, String accessToken) {
        // When offline, no progress is shown and no request is made.
        if (view.isOnline()) {
            view.showProgress();
            new NorrilinDocAndSSNAPI().makeRequest(documentType, frontImage, backImage, faceImage, ssn, accessToken, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }
}
