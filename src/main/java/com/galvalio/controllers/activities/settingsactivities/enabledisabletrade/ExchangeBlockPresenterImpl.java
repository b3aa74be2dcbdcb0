/*
 * Sends the exchange block change through EnableDisableExchangeApi and turns the reply into view
 * calls. requestExchangeBlock checks connectivity, shows progress and passes itself as the
 * NetworkCallResponse callback. networkCallResponse or networkFailureResponse then hides progress.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

import com.galvalio.R;
import com.galvalio.beans.exchangeenabledisablebean.ExchangeBlockedResponse;
import com.galvalio.beans.exchangeenabledisablebean.error.ExchangeBlockedErrorResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.EnableDisableExchangeApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ExchangeBlockPresenterImpl implements ExchangeBlockPresenter, NetworkCallResponse {

    ExchangeBlockView view;

    public ExchangeBlockPresenterImpl(ExchangeBlockView view) {
        this.view = view;
    }

    @Override
    public void requestExchangeBlock(String userToken, String otp, boolean isEnable) {
        if (view.isOnline()) {

            view.showProgress();
            new EnableDisableExchangeApi().makeRequest(userToken, otp, isEnable, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String apiEndPoint, Response<ResponseBody> response) {
        view.hideProgress();
        // Replies tagged with another endpoint's name are ignored, though progress has already
        // been hidden.
        if (apiEndPoint.equals(EnableDisableExchangeApi.class.getSimpleName())) {
            handleResponse(isSuccess, apiEndPoint, response);
        }
    }

    private void handleResponse(Boolean isSuccess, String apiEndPoint, Response<ResponseBody> response) {
        ExchangeBlockedResponse exchangeBlockResponse;
        ExchangeBlockedErrorResponse errorResponse;
        String enableDisableData;
        try {

            // An error reply is parsed as ExchangeBlockedErrorResponse and its message shown.
            // httpStatus 401 also triggers refreshToken. The method returns either way, so an
            // error reply never reaches the body parse.
            if (!isSuccess) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    enableDisableData = responseBody.string();
                    errorResponse = new Gson().fromJson(enableDisableData, ExchangeBlockedErrorResponse.class);
                    view.showToastText(errorResponse.getMessage());

                    if (errorResponse.getHttpStatus() == 401) {
                        view.refreshToken();
                    }
                }
                return;
            }

            enableDisableData = response.body().string();

            exchangeBlockResponse = new Gson().fromJson(enableDisableData, ExchangeBlockedResponse.class);
            // Gson returns null for an empty body; in that case nothing is shown to the user.
            if (exchangeBlockResponse == null) {
                return;
            }

            // A body-level isSuccess of true lets the activity invert its stored flag; false shows
            // the server's message.
            if (exchangeBlockResponse.getIsSuccess()) {
                view.onExchangeBlockChanged(exchangeBlockResponse);
            } else if (!exchangeBlockResponse.getIsSuccess()) {
                view.showToastText(exchangeBlockResponse.getMessage());

            }

        } catch (IOException e) {
            // A read failure is only logged; the user sees no message.
            Logger.logError(ExchangeBlockPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiEndPoint) {
        view.hideProgress();
        // A transport failure shows the generic invalid_response text.
        view.showToastRes(R.string.invalid_response);
    }
}
