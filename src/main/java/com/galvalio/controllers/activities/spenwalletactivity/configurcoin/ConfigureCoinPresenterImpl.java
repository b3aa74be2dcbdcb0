/*
 * Sends the spend-currency choice to the server and turns the reply into a call on
 * ConfigureCoinView. saveCurrency checks connectivity, shows progress and starts
 * ConfigureCoinCurrencyAPI with this object as its callback. networkCallResponse hides progress
 * and handles only replies tagged with that API's simple class name. A success becomes
 * onCoinConfigResult("Success"). A failure passes the error body text to the same method, except
 * that a body of "400" shows a fixed toast instead.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import app.base.TradeResponseHandler;

import com.galvalio.R;
import com.galvalio.services.servicemodules.ConfigureCoinCurrencyAPI;
import com.galvalio.utilities.util.Logger;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ConfigureCoinPresenterImpl extends TradeResponseHandler implements ConfigureCoinPresenter {
    private ConfigureCoinView view;

    public ConfigureCoinPresenterImpl(ConfigureCoinView view) {
        this.view = view;
    }

    @Override
    public void saveCurrency(String accessToken, String currency) {
        // When offline, no request is made and no progress is shown; only the no-internet toast
        // appears.
        if (view.isOnline()) {
            view.showProgress();
            new ConfigureCoinCurrencyAPI().makeRequest(accessToken, currency, this);
        } else view.showToastRes(R.string.no_internet);
    }

    @Override
    public void networkCallResponse(Boolean status, String apiName, Response<ResponseBody> serviceResponse) {
        // Progress is hidden for every reply, even one whose API name is not handled below.
        view.hideProgress();
        if (apiName.equals(ConfigureCoinCurrencyAPI.class.getSimpleName()))
            handleResponse(status, apiName, serviceResponse);
    }

    private void handleResponse(Boolean status, String apiName, Response<ResponseBody> serviceResponse) {

        try {
            if (status) {
                // The activity matches this exact literal to decide that the save succeeded.
                view.onCoinConfigResult("Success");
            } else {
                // When the error body is null, the view gets no further call after hideProgress.
                ResponseBody responseBody=serviceResponse.errorBody();
                if (responseBody!=null) {
                    // string() reads the whole body once; a read failure lands in the IOException
                    // handler below.
                    String body = responseBody.string();
                    // A body of exactly "400", in any letter case, shows a toast instead of
                    // calling onCoinConfigResult, so the screen stays open for another try.
                    if(body.equalsIgnoreCase("400")){
                        String message="Failed to save your spend currency. Please check your Acme profile details. The street address cannot be a PO Box or APO address";
                        view.showToastText(message);
                    }else {
                        view.onCoinConfigResult(body);
                    }
                }
            }
        } catch (NullPointerException e) {
            // Exceptions are logged and the user is told the save failed.
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastText("Failed to save your spend currency. Please try again.");
        } catch (IOException e) {
            // Logged under this class's simple name, and the user sees the same generic failure
            // toast as in the handler above.
            Logger.logError(ConfigureCoinPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastText("Failed to save your spend currency. Please try again.");
        }
    }
}
