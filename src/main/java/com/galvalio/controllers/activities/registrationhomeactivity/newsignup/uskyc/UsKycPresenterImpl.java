/*
 * Submits identity document details and an SSN through NorrilinDocAndSSNAPI and turns the callback
 * into view actions. submitDocumentAndSsn shows progress only when the view reports being online,
 * and it passes this presenter as the callback. networkCallResponse accepts only responses tagged
 * with that API's simple class name. handleSsnResponse then hides progress and either reads the
 * body or hands off to handleErrorResponse. A transport failure hides progress and shows the issue
 * string.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc;

import com.galvalio.R;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.ssnbean.SSNResponse;
import com.galvalio.controllers.fragments.kyc.kycdoc.KycDocPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.NorrilinDocAndSSNAPI;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class UsKycPresenterImpl implements UsKycPresenter, NetworkCallResponse {

    private UsKycView view;

    public UsKycPresenterImpl(UsKycView view) {
        this.view = view;
    }

    /*Method to handle success or error response for ssn*/
    private void handleSsnResponse(Boolean isSucess, String serviceClassName, Response<ResponseBody> mService) {
        String ssnRespnse = null;
        try {
            view.hideProgress();
            if (isSucess && mService.body() != null) {
                ssnRespnse = mService.body().string();
                Logger.logError(serviceClassName, ssnRespnse);
                // The body is logged and parsed into SSNResponse, and its message is toasted
                // before the branch, so the user sees the server message on both the accepted and
                // the rejected path; isIsError false means accepted.
                SSNResponse deleteAccount = new Gson().fromJson(ssnRespnse, SSNResponse.class);
                view.showToastText(deleteAccount.getMessage());
                if (!deleteAccount.isIsError()) {
                    view.onVerificationSuccess(deleteAccount.getMessage());
                } else {
                    view.onSsnRejected();
                }
            } else {
                // Covers both a non-success flag and a success whose body is null.
                handleErrorResponse(mService);
            }
        } catch (IOException e) {
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
            view.onProfileUpdateFailed();
        }
    }

    @Override
    public void networkCallResponse(Boolean isSucess, String serviceClassName, Response<ResponseBody> mService) {

        // The null check keeps a missing response away from the handlers, which dereference it at
        // once; such a callback is dropped without hiding progress.
        if (serviceClassName.equals(NorrilinDocAndSSNAPI.class.getSimpleName()) && mService != null) {
            handleSsnResponse(isSucess, serviceClassName, mService);
        }
    }


    @Override
    public void networkFailureResponse(Boolean isSucess, String serviceClassName) {
        // Hides progress first so the spinner started in submitDocumentAndSsn does not stay up
        // after a connection failure.
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }

    /*Method to handle failure responses for all services*/
    private void handleErrorResponse(Response<ResponseBody> mService) {

        try {
            view.hideProgress();
            String errorResponse;
            ResponseBody errorBody = mService.errorBody();
            if (errorBody != null) {
                errorResponse = errorBody.string();
                try {
                    ErrorGetProfileResponse errorPostResponse = new Gson().fromJson(errorResponse, ErrorGetProfileResponse.class);
                    // An httpStatus of 401 in the error body asks the view to refresh its token
                    // instead of showing a message; any other status toasts the message and
                    // reports the failure.
                    if (errorPostResponse.getHttpStatus() == 401L) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorPostResponse.getMessage());
                        view.onProfileUpdateFailed();
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                    // Malformed or non-object JSON in the error body yields the generic
                    // invalid-response string.
                    view.showToastRes(R.string.invalid_response);
                }
            }

        } catch (IOException e) {
            // An unreadable error body is only logged; the user gets no toast on this path.
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }

    }

    @Override
    public void submitDocumentAndSsn(String documentType, String docNumberEncrypted, String country, String state, String ssn, String expiryDate) {

        // When offline, no request is made and progress is not shown, so nothing needs hiding.
        if (view.isOnline()) {
            view.showProgress();
            new NorrilinDocAndSSNAPI().makeRequest(documentType, docNumberEncrypted, country, state, ssn, expiryDate, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

}
