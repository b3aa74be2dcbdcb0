/*
 * Presenter behind ZoomTokensView. It validates input, asks the view whether it is online, starts
 * API requests with itself as the callback, and routes each reply back to view methods. Every
 * request reports through networkCallResponse or networkFailureResponse, which hide progress and
 * then pick a handler by the simple class name of the answering API. Successful bodies are parsed
 * with Gson or org.json and handed to the view; error bodies become a token refresh on 401 or a
 * toast. The constructor also subscribes to the shared WalletRepository and unsubscribes after the
 * first wallet list arrives.
 */
package com.galvalio.controllers.fragments.zoomtokens;

import android.content.Context;
import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.FeeTiersResponse;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.buyzoomtokenbean.BuyZoomTokenResponse;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.getzoomdatabean.GetZoomDataResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.controllers.activities.trade.saleconfirmation.SaleConfirmationPresenter;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.BuyZoomTokenApi;
import com.galvalio.services.servicemodules.FeeTiersApi;
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.GetZoomCommission;
import com.galvalio.services.servicemodules.GetZoomDataApi;
import com.galvalio.services.servicemodules.GetZoomRewardApi;
import com.galvalio.services.servicemodules.PostTradeOrderServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own NetworkCallResponse, so each request started here calls back into this same
 * instance.
 */
public class ZoomTokensPresenter implements ZoomTokenPresenter, NetworkCallResponse, WalletRepository.WalletsListener {
    private ZoomTokensView view;
    /**
     * Shared repository instance; this presenter adds itself as a listener in the constructor and
     * removes itself in onWallets.
     */
    private WalletRepository walletRepository;

    public ZoomTokensPresenter(Context context, ZoomTokensView view) {
        this.view = view;
        walletRepository = WalletRepository.getInstance(context);
        // Because registration happens in the constructor, onWallets may run at any time after
        // construction, and the listener stays attached until that first callback.
        walletRepository.addWalletsListener(this);
    }

    @Override
    public void requestTrade2FA(String accountId){
        // When offline, no request is made and only a toast is shown, so no network callback will
        // follow.
        if (view.isOnline()) {
            view.showProgress();
            // The reply is dispatched in networkCallResponse by matching functionName against
            // GetTrade2FA's simple name.
            new GetTrade2FA().makeRequest(accountId,this);
        }else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response) {
        // Progress is hidden before dispatch for every reply, including replies whose functionName
        // matches no branch.
        view.hideProgress();
        try {
            // GetZoomRewardApi, GetZoomCommission and FeeTiersApi all share the fee-tier handler,
            // so each of their success bodies is read as a JSON array of fee-tier objects.
            if (functionName.equals(GetZoomRewardApi.class.getSimpleName())) {
                handleFeeTiersResponse(isSuccess, functionName, response);
            }else if (functionName.equals(BuyZoomTokenApi.class.getSimpleName())){
                handleBuyZoomTokenResponse(isSuccess, functionName, response);
            }else if(functionName.equals(GetZoomDataApi.class.getSimpleName())){
                handleZoomDataResponse(isSuccess,functionName,response);
            }else if (functionName.equals(GetZoomCommission.class.getSimpleName())) {
                handleFeeTiersResponse(isSuccess, functionName, response);
            }else if (functionName.equals(FeeTiersApi.class.getSimpleName())) {
                handleFeeTiersResponse(isSuccess, functionName, response);
            } else if(functionName.equals(GetMarketCurrenciesApi.class.getSimpleName())) {
                handleMarketCurrenciesResponse(isSuccess, functionName, response);
            }else if(functionName.equals(PostTradeOrderServiceApi.class.getSimpleName())){
                handlePostOrderResponse(isSuccess, functionName, response);
            }else if (functionName.equals(GetTrade2FA.class.getSimpleName()) && response!=null) {
                handleTrade2FAResponse(response);
            }

        } catch (Exception e) {
            // Any exception a handler does not catch itself ends up here, such as a
            // NullPointerException or a Gson parse error. It is only logged, so the user gets no
            // message.
            Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
        }
    }


    @Override
    public void networkFailureResponse(Boolean isSuccess, String functionName) {
        // Transport failures get one generic toast, whichever API failed.
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        // Removing the listener first makes this a one-shot listener, so later wallet updates do
        // not reach this presenter.
        walletRepository.removeWalletListener(this);
        for (Wallet wallet:wallets){
            // Only the first wallet whose id is exactly "ZOOM" is shown. If none matches, the view
            // is not updated. Each wallet id must be non-null, or equals throws.
            if(wallet.getId().equals("ZOOM")){
                view.showWallet(wallet);
                break;
            }
        }
    }

    @Override
    public void requestFeeTiers(String accountId){
        // Unlike the other request methods, being offline here shows no toast and nothing happens.
        if(view.isOnline()) {
            view.showProgress();
            new FeeTiersApi().makeRequest(accountId, this);
        }
    }

    @Override
    public void requestMarketCurrencies() {

        // No progress indicator is shown for this request, but its reply still triggers
        // hideProgress.
        if(view.isOnline()) {

            new GetMarketCurrenciesApi().makeRequest(this);
        }else{
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void placeOrder(String accountId,String priceAmount, String price, String marketSymbol, String orderSide, String orderType, String timeInForce, String expiryDate, String externalRef, boolean reducePostOnly) {
        // On failure, validation has already shown its own toast, so nothing more is done.
        boolean toValidate=validateOrderInput(priceAmount,price);
        if(toValidate){
            if(view.isOnline()) {
                view.showProgress();
                // The arguments are passed in a different order from this method's parameters:
                // market symbol, order type, side, price, then amount, followed by the rest.
                new PostTradeOrderServiceApi().makeRequest(marketSymbol,orderType,orderSide,price,priceAmount,accountId,timeInForce,expiryDate,externalRef,reducePostOnly,this);
            }else{
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    /**
     * Returns true only when both strings are non-empty. The amount is checked first, so with both
     * empty only the amount toast appears. Whitespace-only input passes, and a null argument
     * throws NullPointerException.
     */
    private boolean validateOrderInput(String amount, String limitPrice){
        if(amount.length()==0){
            view.showToastRes(R.string.enteramount);
        }else if(limitPrice.length()==0){
            view.showToastRes(R.string.enterprice);
        }else{
            return true;
        }
        return false;
    }

    private void handleTrade2FAResponse(Response<ResponseBody> response){
        // Only IOException from reading the body is caught here; other exceptions propagate to the
        // catch in networkCallResponse.
        try {

            if (response.body() != null) {
                // ResponseBody.string() consumes the stream, so the body is read once and kept in
                // a local.
                String responseBodyString = response.body().string();
                GetTrade2FAResponseBean getTrade2FAResponseBean = new Gson().fromJson(responseBodyString, GetTrade2FAResponseBean.class);

                if (getTrade2FAResponseBean.isIsSuccess()) {
                    view.showTrade2FA(getTrade2FAResponseBean);
                } else if (getTrade2FAResponseBean.getMessage() != null) {
                    view.showToastText(getTrade2FAResponseBean.getMessage());
                } else
                    view.showToastRes(R.string.invalid_response);
            } else
                view.showToastRes(R.string.invalid_response);
        } catch (IOException e) {
            Logger.logError(SaleConfirmationPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    private void handleBuyZoomTokenResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response){
        if (response!=null){
            try {
                if (isSuccess) {
                    view.hideProgress();
                    if (response.body() != null) {
                        String body = response.body().string();
                        BuyZoomTokenResponse buyZoomTokenResponse = new Gson().fromJson(body, BuyZoomTokenResponse.class);
                        // The message is shown only when the data part is present, so a success
                        // body without data produces no feedback.
                        if(buyZoomTokenResponse.getData()!=null){
                            view.showOrderMessage(buyZoomTokenResponse.getMessage());
                        }
                    }
                }else {
                    // Non-success replies go through handleErrorBody, the only error path that
                    // also dismisses the order form.
                    handleErrorBody(response.errorBody());
                }

            } catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * A null body does nothing. A parse result of null is caught as NullPointerException and
     * logged. A JsonSyntaxException is not caught here and reaches networkCallResponse.
     */
    private void handleErrorBody(ResponseBody responseBody) {
        if (responseBody != null) {
            try {
                String responseError = responseBody.string();
                ErrorPostWatchListResponse error = new Gson().fromJson(responseError, ErrorPostWatchListResponse.class);
                if (error.getHttpStatus() == 401) {
                    view.refreshToken();
                } else if (error.getMessage() != null) {
                    view.showToastText(error.getMessage());
                    view.dismissOrderForm();
                } else {
                    view.showToastRes(R.string.issue);
                }
            } catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    private void handleZoomDataResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response){
        if (response!=null){
            try {
                if (isSuccess) {
                    if (response.body() != null) {
                        String body = response.body().string();
                        GetZoomDataResponse getZoomDataResponse=new Gson().fromJson(body,GetZoomDataResponse.class);
                    }
                }else {
                    // The same 401, message and fallback cases as handleErrorBody, except that the
                    // order form is not dismissed.
                    ResponseBody errorBody=response.errorBody();
                    if (errorBody != null) {
                        String responseBodyString = errorBody.string();
                        ErrorPostWatchListResponse errorPostWatchListResponse = new Gson().fromJson(responseBodyString, ErrorPostWatchListResponse.class);
                        if (errorPostWatchListResponse.getHttpStatus() == 401) {
                            view.refreshToken();
                        }else if (errorPostWatchListResponse.getMessage() != null) {
                            view.showToastText(errorPostWatchListResponse.getMessage());
                        } else {
                            view.showToastRes(R.string.issue);
                        }
                    }
                }
            } catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Parses a JSON array body by turning each element back into a string and passing it through
     * Gson. For example, a body with two objects yields a list of two FeeTiersResponse objects in
     * the same order, and an empty array still reaches showFeeTiers as an empty list.
     */
    private void handleFeeTiersResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response){
        if (response!=null){
            try {
                if(isSuccess){
                    if(response.body() != null) {
                        String body = response.body().string();
                        JSONArray jArray=new JSONArray(body);
                        ArrayList<FeeTiersResponse> listFeeTiersResponse=new ArrayList<>();
                        if(jArray.length()>0){
                            for (int i=0;i<jArray.length();i++) {
                                listFeeTiersResponse.add(new Gson().fromJson(jArray.get(i).toString(), FeeTiersResponse.class));
                            }
                        }
                        view.showFeeTiers(listFeeTiersResponse);
                    }
                }else if (response.errorBody() != null) {
                    if (response.errorBody() != null) {
                        String responseBody = response.errorBody().string();

                        // Error bodies use the same status and message rules as handleErrorBody,
                        // but the order form stays open.
                        ErrorPostWatchListResponse errorPostWatchListResponse = new Gson().fromJson(responseBody, ErrorPostWatchListResponse.class);
                        if (errorPostWatchListResponse.getHttpStatus() == 401) {
                            view.refreshToken();
                        }else if (errorPostWatchListResponse.getMessage() != null) {
                            view.showToastText(errorPostWatchListResponse.getMessage());
                        } else {
                            view.showToastRes(R.string.issue);
                        }
                    }
                }

            } catch (IOException | NullPointerException e) {
                Logger.logError(ZoomTokensPresenter.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                // A body that is not a JSON array throws JSONException. It is only printed, so the
                // view gets neither a list nor a toast.
                e.printStackTrace();
            }

        }
    }

    private void handleMarketCurrenciesResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response) {
        try {
            if (isSuccess) {
                if (response.body() != null) {
                    String body = response.body().string();

                    // The raw body is logged at error level, with the API's name as the tag.
                    Logger.logError((functionName),body);
                    MarketCurrency[] marketCurrencies = new Gson().fromJson(body, MarketCurrency[].class);
                    // An empty array is ignored, so showMarketCurrencies is only called with at
                    // least one currency.
                    if (marketCurrencies.length > 0) {
                        view.showMarketCurrencies(marketCurrencies);
                    }
                }
            } else {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    String responseError = responseBody.string();
                    // Here the error body is compared as plain text. Only a body reading exactly
                    // "401", ignoring case, triggers a token refresh; any other text, including a
                    // JSON object, is toasted as is.
                    if (responseError.equalsIgnoreCase("401")) {
                        view.refreshToken();
                    } else {
                        view.showToastText(responseError);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    private void handlePostOrderResponse(Boolean isSuccess, String functionName, Response<ResponseBody> response) {
        try {
            if (isSuccess) {
                if (response.body() != null) {
                    String body = response.body().string();
                    // With isSuccess true, the order counts as placed only when the HTTP code is
                    // 200; any other code toasts the raw body text.
                    if (response.code() == 200) {
                        view.showOrderMessage("Your order has been placed.");
                    } else {
                        view.showToastText(body);
                    }
                } else {
                    // A successful reply without a body goes through the same error-body handling
                    // as a failed reply.
                    ResponseBody responseBody = response.errorBody();
                    Log.e("jdoe", "error : " + response.raw().toString());

                    if (responseBody!=null) {
                        String responseError=responseBody.string();
                        if (responseError.equalsIgnoreCase("401")) {
                            view.refreshToken();
                        } else {
                            view.showToastText(responseError);
                        }
                    }
                }
            } else {
                ResponseBody responseBody = response.errorBody();
                Log.e("jdoe", "error : " + response.raw().toString());

                if (responseBody != null) {
                    String responseError = responseBody.string();
                    Log.e("jdoe", "error : " + responseError);
                    if (responseError.equalsIgnoreCase("401")) {
                        view.refreshToken();
                    } else {
                        view.showToastText(responseError);
                    }
                }
            }
        } catch (IOException e) {
            // Read failures are only printed, so the user sees no message.
            e.printStackTrace();
        }
    }

}
