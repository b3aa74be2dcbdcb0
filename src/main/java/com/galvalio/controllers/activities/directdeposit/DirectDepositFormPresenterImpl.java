/*
 * Sends the signed direct deposit request and reports the outcome to a SignatureCaptureView.
 * submitDirectDeposit shows progress, checks connectivity and starts DirectDepositFormApi with
 * this object as its callback. Both callbacks hide progress first. A successful body goes to
 * onSignatureSaved as raw text, and an error body is shown as a toast. A transport failure shows
 * the invalid-response message.
 */
package com.galvalio.controllers.activities.directdeposit;

import com.galvalio.R;
import com.galvalio.beans.directdepositbean.DirectDepositRequest;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.DirectDepositFormApi;
import com.galvalio.utilities.util.Logger;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class DirectDepositFormPresenterImpl implements NetworkCallResponse, DirectDepositFormPresenter {

    private SignatureCaptureView view;

    public DirectDepositFormPresenterImpl(SignatureCaptureView view) {
        this.view = view;
    }

    @Override
    public void networkCallResponse(Boolean success, String methodName, Response<ResponseBody> serviceResponse) throws NullPointerException {
        view.hideProgress();
        // Only responses tagged with DirectDepositFormApi's simple class name are handled; any
        // other tag just hides progress.
        if (methodName.equals(DirectDepositFormApi.class.getSimpleName())) {
            handleResponse(success, serviceResponse);
        }
    }

    @Override
    public void networkFailureResponse(Boolean flag, String message) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void handleResponse(Boolean success, Response<ResponseBody> serviceResponse) {
        try {
            // A success with a null body falls into the else branch, which reads the error body
            // instead.
            if (success && serviceResponse.body() != null) {
                String resp = serviceResponse.body().string();
                view.onSignatureSaved(resp);
            } else {
                ResponseBody responseBody = serviceResponse.errorBody();
                if (responseBody != null) {
                    String error = responseBody.string();
                    if (error != null)
                        view.showToastText(error);
                }
            }
        } catch (Exception e) {
            // Read errors are only logged. The user sees no message, and onSignatureSaved is not
            // called.
            Logger.logError(DirectDepositFormPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void submitDirectDeposit(DirectDepositRequest request, String accessToken) {
        view.showProgress();
        // When offline, nothing is sent, the progress is hidden and the no-internet toast appears.
        if (view.isOnline()) {
            new DirectDepositFormApi().makeRequest(accessToken, request, this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }
}
