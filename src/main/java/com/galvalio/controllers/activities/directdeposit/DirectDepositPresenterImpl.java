/*
 * Loads the user's saved direct deposit details and hands them to a DirectDepositView.
 * fetchDirectDeposit shows progress and, when online, starts GetDirectDepositApi with this object
 * as its callback; otherwise it hides progress and shows the no-internet message. Both callbacks
 * hide progress first. A successful body is parsed into DirectDepositBankDetails for
 * showBankDetails, and an error body's raw text becomes a toast. A transport failure or an
 * exception while reading either body shows the invalid-response message.
 */
package com.galvalio.controllers.activities.directdeposit;

import com.galvalio.R;
import com.galvalio.beans.directdepositbean.DirectDepositBankDetails;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetDirectDepositApi;
import com.galvalio.utilities.util.Logger;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class DirectDepositPresenterImpl implements NetworkCallResponse, DirectDepositPresenter {

    private DirectDepositView view;

    public DirectDepositPresenterImpl(DirectDepositView view) {
        this.view = view;
    }

    @Override
    public void networkCallResponse(Boolean success, String methodName, Response<ResponseBody> serviceResponse) throws NullPointerException {
        view.hideProgress();
        // Only responses tagged with GetDirectDepositApi's simple class name are processed; other
        // tags just hide the spinner.
        if (methodName.equals(GetDirectDepositApi.class.getSimpleName())) {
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
            // The body is parsed with Gson into DirectDepositBankDetails. Read or parse errors are
            // logged, and the view shows an invalid-response message.
            if (success && serviceResponse.body() != null) {
                String resp = serviceResponse.body().string();
                // JSON fields absent from the body keep the bean's default values, and a malformed
                // body throws into the catch below.
                DirectDepositBankDetails bankDetails = new Gson().fromJson(resp, DirectDepositBankDetails.class);
                view.showBankDetails(bankDetails);
            } else {
                // The error body is read and its text is shown.
                ResponseBody responseBody = serviceResponse.errorBody();
                if (responseBody != null) {
                    // The server's error text is shown unchanged, whatever its format.
                    view.showToastText(responseBody.string());
                }
            }
        } catch (Exception e) {
            Logger.logError(DirectDepositPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }

    @Override
    public void fetchDirectDeposit(String accessToken) {
        view.showProgress();
        // When offline, no request is made, the progress is hidden and the no-internet toast appears.
        if (view.isOnline()) {
            new GetDirectDepositApi().makeRequest(accessToken, this);
        } else {
            view.hideProgress();
            view.showToastRes(R.string.no_internet);
        }
    }
}
