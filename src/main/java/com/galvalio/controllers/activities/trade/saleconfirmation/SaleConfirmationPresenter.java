package com.galvalio.controllers.activities.trade.saleconfirmation;

import com.galvalio.R;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.PostTradeOrderServiceApi;
import com.galvalio.utilities.util.Logger;

import app.base.LoadingView;
import app.base.TradeResponseHandler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Default implementation of {@link TradeConfirmationPresenter}
 * */
public class SaleConfirmationPresenter extends TradeResponseHandler
        implements TradeConfirmationPresenter, NetworkCallResponse {

    /**
     * Holds the same object as baseView. This field is typed to reach the sale-confirmation calls,
     * while baseView is typed as LoadingView.
     */
    private SaleConfirmationView view;
    private LoadingView baseView;

    public SaleConfirmationPresenter(SaleConfirmationView view){
        this.view = view;
        baseView = view;
    }

    /**
     * checks if inputs are valid
     * @param amount amount to be traded
     * @param price price to be traded
     * @return true if both amount and price are filled in else false
     * */
    private boolean validateInputs(String amount, String price){
        // Null and empty strings both fail, but whitespace-only input passes. Amount is checked
        // before price, so when both are missing only the amount toast shows.
        if (amount == null || amount.length() == 0){
            view.showToastRes(R.string.enteramount);
            return false;
        }
        if (price == null || price.length() == 0){
            view.showToastRes(R.string.enterprice);
            return false;
        }
        return true;
    }

    @Override
    public void placeOrder(String instrument, String amount, String price,
                           String tradeType, String accountId, String userId,
                           String fee, String total, String note, boolean confirmed) {
        // Progress is shown only once a request is actually sent, so each hideProgress in the
        // callbacks pairs with a showProgress.
        if (validateInputs(amount, price)){
            if (view.isOnline()){
                view.showProgress();
                PostTradeOrderServiceApi postTradeOrderApi =
                        new PostTradeOrderServiceApi();
                postTradeOrderApi.makeRequest(userId, accountId, tradeType, price,
                        amount, instrument, note, fee, total, confirmed, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    @Override
    public void requestTradeOtp(String token) {
        if (view.isOnline()){
            view.showProgress();

            GetTrade2FA apiClass = new GetTrade2FA();
            apiClass.makeRequest(token, this);
        } else view.showToastRes(R.string.no_internet);
    }

    @Override
    public void networkCallResponse(Boolean success, String serviceName,
                                    Response<ResponseBody> response) {
        // Progress is hidden first, before any branch, so it clears whichever service answered.
        view.hideProgress();
        if (success) {        //Check if api call is success or not.
            // Responses are routed by the service's simple class name. A successful response from
            // any other service, or a null 2FA response, is dropped without a message.
            if (serviceName.equals(PostTradeOrderServiceApi.class.
                    getSimpleName())) {  //Identify the api call.
               handleOrderResponse(success, serviceName, response);
            } else if (serviceName.equals(GetTrade2FA.class.getSimpleName())
                    && response != null){
                // get 2FA api
                handleTradeOtpResponse(response);
            }
        } else handleResponse(response, view);
    }

    @Override
    public void networkFailureResponse(Boolean success, String serviceName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * handles the response of place order api
     * @param success true if api call was success else false
     * @param serviceName name of service class calling this api
     * @param response response received from the server
     * */
    private void handleOrderResponse(Boolean success, String serviceName,
                                     Response<ResponseBody> response) {
        if (response!=null){
            // Only 200 from b() counts as a placed order. Any other value shows the body from c()
            // as raw text, and nothing shows if that body is null.
            if (response.code()==200) {
                //RESPONSE_CODE 200 means call is successful.
                view.showOrderSuccess();
            } else {
                //Any other code means the api call is not successful.
                ResponseBody error = response.errorBody();

                // shows the error body as it is.
                if (error != null) {
                    // If reading the body fails, the body object's toString is shown instead, so
                    // the user still gets a toast.
                    try {
                        String errorString = error.string();
                        baseView.showToastText(errorString);
                    } catch (IllegalStateException | JsonSyntaxException | IOException e) {
                        baseView.showToastText(error.toString());
                    }
                }
            }
        }
    }

    /**
     * handles response for get 2FA api
     * @param response response of the api server
     * */
    private void handleTradeOtpResponse(Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                String resVal = response.body().string();
                GetTrade2FAResponseBean jsonResponse = new Gson().fromJson(resVal,
                        GetTrade2FAResponseBean.class);
                // A successful bean opens the 2FA view. Otherwise the server message is shown, or
                // the generic invalid_response text if there is no message.
                if (jsonResponse.isIsSuccess()) {
                    view.showTwoFA(jsonResponse);
                } else if (jsonResponse.getMessage() != null) {
                    view.showToastText(jsonResponse.getMessage());
                } else view.showToastRes(R.string.invalid_response);
            } else view.showToastRes(R.string.invalid_response);
        } catch (IOException e){
            // An IOException is logged and the generic invalid_response text is shown. Progress
            // was already hidden by the caller.
            Logger.logError(SaleConfirmationPresenter.class.
                    getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }
}
