/*
 * Presenter for the buy/sell trade screen: each public request checks connectivity through the
 * view, may show progress, and starts a service call that reports back to this object as its
 * NetworkCallResponse. networkCallResponse then routes the reply, by the service's simple class
 * name, to a private handler. That handler parses the body with Gson and calls the matching view
 * method, while a parsed error status of 401 leads to onSessionExpired. The instrument field is
 * the only state shared between calls: subscribeMarket stores it, and the market and new-currency
 * handlers match their results against it, so subscribeMarket must run before those replies
 * arrive.
 */
package com.galvalio.controllers.activities.trade.buyselltrade;

import com.galvalio.R;
import com.galvalio.beans.NewCurrencies;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.getmarketinstrumentbean.GetMakerTakerFeesResponse;
import com.galvalio.beans.openordersbean.cancelorder.errorcancelorder.ErrorCancelOrderResponse;
import com.galvalio.beans.orderhistory.GetOrderHistoryResponseData;
import com.galvalio.beans.trade.PostTradeSuccessResponse;
import com.galvalio.beans.trade.errortrade.ErrorTradeResponse;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.controllers.fragments.ordermanagement.OrderManagementPresenter;
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.CancelOpenOrdersServiceApi;
import com.galvalio.services.servicemodules.GetMakerTakerFeesApi;
import com.galvalio.services.servicemodules.GetMarketCurrenciesApi;
import com.galvalio.services.servicemodules.GetNewCurrenciesApi;
import com.galvalio.services.servicemodules.GetUserTradeListServiceApi;
import com.galvalio.services.servicemodules.OpenOrdersServiceApi;
import com.galvalio.services.servicemodules.PostTradeOrderServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class BuySellTradePresenterImpl implements
        BuySellTradePresenter, NetworkCallResponse {

    /**
     * The screen that every result and error goes to; set once in the constructor and used by all
     * handlers.
     */
    private BuySellTradeView view;

    /**
     * Pair stored by subscribeMarket, written like "BTC/USD"; it stays null until then, so the
     * currency handlers have nothing to match before that call.
     */
    private String instrument;

    public BuySellTradePresenterImpl(BuySellTradeView view) {
        this.view = view;

    }

    /**
     * get user open orders
     *
     */
    @Override
    public void fetchOrderHistory(String accessToken, long pageSize, int pageno,
                                  int flag, String instrument) {

        // Without a connection only a toast is shown and no request starts; with one, the progress
        // indicator stays until networkCallResponse or networkFailureResponse hides it.
        if (view.isNetworkConnected()) {
            view.showProgress();
            // The reply comes back through networkCallResponse under OpenOrdersServiceApi's simple
            // name and is handled by onOpenOrdersResponse.
            new OpenOrdersServiceApi().makeRequest(accessToken, pageSize, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * get maker taker fees
     *
     */
    @Override
    public void getMakerTakerFees(String accessToken, String instrument) {
        if (view.isNetworkConnected()) {
            view.showProgress();
            // GetMakerTakerFeesApi sends its first argument as the Authorization header and its
            // second as the instrument in the path.
            new GetMakerTakerFeesApi().makeRequest(accessToken, instrument, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Interface callback method that passes a response to the handler of its service.
     *
     * @param serviceName, simple name of the service class
     * @param response,    network response
     */
    @Override
    public void networkCallResponse(Boolean success, String serviceName,
                                    Response<ResponseBody> response) {

        // Hidden before dispatch, so it goes away for every service, including a reply whose name
        // matches no branch.
        view.hideProgress();
        try {
            // Names are compared with each service class's getSimpleName, so a service must report
            // exactly that name; an unknown name is ignored without feedback to the user.
            if (serviceName.equals(PostTradeOrderServiceApi.class.getSimpleName())) {
                onPostTradeResponse(success, serviceName, response);
            } else if (serviceName.equals(OpenOrdersServiceApi.class
                    .getSimpleName())) {
                onOpenOrdersResponse(success, response, serviceName);
            } else if (serviceName.equals(CancelOpenOrdersServiceApi.class
                    .getSimpleName())) {
                onCancelOrderResponse(success, serviceName, response);
            } else if (serviceName.equals(GetMakerTakerFeesApi.class
                    .getSimpleName())) {
                onMakerTakerFeesResponse(success, serviceName, response);
            } else if (serviceName.equals(GetUserTradeListServiceApi.class
                    .getSimpleName())) {
                onUserTradeListResponse(success, response, serviceName);
            } else if (serviceName.equals(GetMarketCurrenciesApi.class
                    .getSimpleName())) {
                onMarketCurrenciesResponse(success, serviceName, response);
            } else if (serviceName.equals(GetNewCurrenciesApi.class
                    .getSimpleName())) {
                onNewCurrenciesResponse(success, serviceName, response);
            }
        } catch (Exception e) {
            // This catch also takes runtime errors that the handlers do not catch themselves, such
            // as a Gson parse failure or a null body on a successful call, so those end in a log
            // line and no message to the user.
            Logger.logError(
                    BuySellTradePresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Interface callback method for a network failure.
     *
     * @param response of to success
     */
    @Override
    public void networkFailureResponse(Boolean response, String serviceName) {
        // A failure from any service ends the same way, whatever serviceName is: progress hidden
        // and the generic invalid_response toast.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * request the market currencies for the given instrument
     *
     * @param instrument
     */
    @Override
    public void subscribeMarket(String instrument) {
        if (view.isNetworkConnected()) {
            // Stored before the request so onMarketCurrenciesResponse and onNewCurrenciesResponse
            // can pick out this instrument; unlike the other requests, no progress is shown here.
            this.instrument = instrument;
            new GetMarketCurrenciesApi().makeRequest(this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Post Trade Response For Network Service.
     *
     * @param response of object
     */
    private void onPostTradeResponse(Boolean success, String serviceName,
                                     Response<ResponseBody> response) {
        // A null response is dropped without any message.
        if (response != null) {
            try {
                if (success) {
                    // body().string() consumes the stream once; the text is parsed into
                    // PostTradeSuccessResponse and only its message reaches the view.
                    String data = response.body().string();
                    final PostTradeSuccessResponse postTradeSuccessResponse = new Gson()
                            .fromJson(data, PostTradeSuccessResponse.class);
                    view.showToast(postTradeSuccessResponse.getMessage());

                } else {
                    // Error bodies are parsed as ErrorTradeResponse, and its httpStatus field, not
                    // the HTTP code of the response, decides between session expiry (401) and
                    // showing the server's message.
                    if (response.errorBody() != null) {
                        String data = response.errorBody().string();
                        Logger.logError(serviceName, data);
                        final ErrorTradeResponse errorResponse = new Gson()
                                .fromJson(data, ErrorTradeResponse.class);
                        if (errorResponse.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showToast(errorResponse.getMessage());
                        }
                    }
                }
            } catch (IOException e) {

                Logger.logError(BuySellTradePresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * cancel an open order
     *
     * @param accessToken
     * @param instrument
     */
    @Override
    public void cancelOrder(String accessToken, String orderId, String instrument) {
        if (view.isNetworkConnected()) {
            view.showProgress();
            // The reply is handled by onCancelOrderResponse, which reads no body on success.
            new CancelOpenOrdersServiceApi().makeRequest(accessToken, orderId, instrument, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Maker Taker Fees Response For Network Service.
     *
     * @param response of object
     */
    private void onMakerTakerFeesResponse(Boolean success, String serviceName,
                                          Response<ResponseBody> response) {
        if (response != null) {
            try {
                if (success) {
                    // The body is parsed before isSuccessful is checked, so when success is true
                    // but the HTTP code is outside 2xx, the parsed object is dropped and the
                    // generic invalid_response toast is shown instead.
                    String data = response.body().string();
                    Logger.logError(serviceName, data);
                    final GetMakerTakerFeesResponse makerTakerFeesResponse = new Gson()
                            .fromJson(data, GetMakerTakerFeesResponse.class);
                    if(response.isSuccessful()){
                        view.showMakerTakerFees(makerTakerFeesResponse);
                    }else{
                        view.showToastRes(R.string.invalid_response);
                    }
                } else {
                    if (response.errorBody() != null) {
                        String data = response.errorBody().string();
                        Logger.logError(serviceName, data);
                        ErrorTradeResponse errorTradeResponse = new Gson()
                                .fromJson(data, ErrorTradeResponse.class);
                        if (errorTradeResponse.getHttpStatus() == 401) {
                            // Same 401 rule as the trade handler: session expiry instead of the
                            // server message.
                            view.onSessionExpired();
                        } else {
                            view.showToast(errorTradeResponse.getMessage());
                        }
                    }
                }
            } catch (IOException e) {

                Logger.logError(
                        BuySellTradePresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Open Orders Response For Network Service.
     *
     * @param success             whether the call succeeded.
     * @param serviceOrderHistory is response object
     */
    private void onOpenOrdersResponse(Boolean success, Response<ResponseBody> serviceOrderHistory, String serviceName) {
        if (serviceOrderHistory != null) {
            try {
                if (success) {
                    // The raw body is spliced in as the value of responseObject so it fits
                    // GetOrderHistoryResponseData: a body [{...},{...}] becomes
                    // {"responseObject":[{...},{...}]} and maps onto that list.
                    String data = "{\"responseObject\":" + serviceOrderHistory.body().string() + "}";
                    GetOrderHistoryResponseData historyResponseData = new Gson()
                            .fromJson(data, GetOrderHistoryResponseData.class);
                    // An empty list, as from a body of [], shows the empty state instead of the
                    // list.
                    if (historyResponseData.getResponseObject().size() > 0) {
                        // serviceName is passed on so the view can tell open orders from the user
                        // trade list, which arrive as the same data type.
                        view.showOrderHistory(historyResponseData, serviceName);
                    } else {
                        view.showEmptyState();
                    }
                } else {
                    if (serviceOrderHistory.errorBody() != null) {
                        String data = serviceOrderHistory.errorBody().string();

                        ErrorTradeResponse errorTradeResponse = new Gson()
                                .fromJson(data, ErrorTradeResponse.class);
                        if (errorTradeResponse.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showToast(errorTradeResponse.getMessage());
                            // Besides the message, the list switches to its empty state, which the
                            // 401 branch does not do.
                            view.showEmptyState();
                        }

                    }
                }
            } catch (IOException e) {
                Logger.logError(OrderManagementPresenter.class.getSimpleName(),
                        e.getMessage());
            }
        }
    }

    /**
     * user List Response For Network Service.
     *
     * @param success whether the call succeeded.
     * @param response      is response object
     */
    private void onUserTradeListResponse(Boolean success,
                                         Response<ResponseBody> response, String serviceOrderHistory) {
        if (response != null) {
            try {
                if (success) {
                    // Same wrapping and empty-list rule as onOpenOrdersResponse; only the service
                    // name handed to showOrderHistory differs.
                    String data = "{\"responseObject\":" + response.body().string() + "}";
                    GetOrderHistoryResponseData historyResponseData = new Gson()
                            .fromJson(data, GetOrderHistoryResponseData.class);
                    if (historyResponseData.getResponseObject().size() > 0) {
                        view.showOrderHistory(historyResponseData, serviceOrderHistory);
                    } else {
                        view.showEmptyState();
                    }
                } else {
                    if (response.errorBody() != null) {
                        String data = response.errorBody().string();
                        ErrorTradeResponse errorTradeResponse = new Gson()
                                .fromJson(data, ErrorTradeResponse.class);
                        if (errorTradeResponse.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showToast(errorTradeResponse.getMessage());
                            view.showEmptyState();
                        }

                    }
                }
            } catch (IOException e) {

                Logger.logError(OrderManagementPresenter.class.getSimpleName(),
                        e.getMessage());
            }
        }
    }

    /**
     * Cancel Order Response For Network Service.
     *
     * @param success whether the call succeeded.
     * @param response      is response object
     */
    private void onCancelOrderResponse(Boolean success, String cancelOrderService,
                                       Response<ResponseBody> response) {
        if (response != null) {
            try {
                if (success) {
                    // A successful cancel reads no body: the toast text is fixed and
                    // showCancelSuccess lets the view react.
                    view.showToast("Cancel request has been submitted");
                    view.showCancelSuccess();
                } else {
                    if (response.errorBody() != null) {
                        String data = response.errorBody().string();
                        // Cancel errors are parsed as ErrorCancelOrderResponse but follow the same
                        // 401 rule as the trade handlers.
                        ErrorCancelOrderResponse errorCancelOrderResponse = new Gson()
                                .fromJson(data, ErrorCancelOrderResponse.class);
                        if (errorCancelOrderResponse.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showToast(errorCancelOrderResponse.getMessage());
                        }

                    }
                }
            } catch (IOException e) {

                Logger.logError(
                        BuySellTradePresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Market Currencies Response For Network Service.
     *
     * @param success whether the call succeeded.
     * @param response      is response object
     */
    private void onMarketCurrenciesResponse(Boolean success,
                                            String serviceStringMessage,
                                            Response<ResponseBody> response) {
        // Unlike the other handlers there is no null check on response; a null here ends in the
        // catch of networkCallResponse.
        try {
            if (success) {
                String data = response.body().string();
                Logger.logError(serviceStringMessage, data);
                final MarketCurrency[] marketCurrency = new Gson()
                        .fromJson(data, MarketCurrency[].class);
                // Each element whose id equals the stored instrument goes to showMarketCurrency,
                // one call per match, and then the whole array goes to showMarketCurrencies; an
                // empty array triggers neither. For instrument "BTC/USD", only an element with id
                // "BTC/USD" matches.
                if (marketCurrency.length > 0) {
                    for (int i = 0; i < marketCurrency.length; i++) {
                        MarketCurrency m = marketCurrency[i];
                        if (m.getId().equals(instrument)) {
                            view.showMarketCurrency(m);
                        }
                    }
                    view.showMarketCurrencies(marketCurrency);
                }
            } else {
                if (response.errorBody() != null) {
                    String data = response.errorBody().string();

                    // Here the raw error text itself is compared with "401", ignoring case,
                    // instead of a parsed status field; any other text is shown as the toast as
                    // is.
                    if (data.equalsIgnoreCase("401")) {
                        view.onSessionExpired();
                    } else {
                        view.showToast(data);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(),
                    e.getMessage());
        }
    }

    /**
     * New Currencies Response For Network Service.
     * @param response is response object
     */
    private void onNewCurrenciesResponse(Boolean success,
                                            String serviceStringMessage,
                                            Response<ResponseBody> response) {
        try {
            if (success) {
                String data = response.body().string();
                Logger.logError(serviceStringMessage, "New Currencies API :  "+ data);
                // Parsed with JSONArray first so that each element can be turned back into text
                // and mapped to NewCurrencies on its own.
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    final NewCurrencies newCurrencies = new Gson()
                            .fromJson(jsonArray.get(i).toString(), NewCurrencies.class);
                    // Only the part before the slash is compared: for instrument "BTC/USD" the
                    // crypto is "BTC", and every element with id "BTC" is shown. If
                    // subscribeMarket has not stored an instrument, split throws
                    // NullPointerException, which the catch below logs.
                    String crypto = instrument.split("/")[0];
                    if (crypto.equals(newCurrencies.getId())) {
                        view.showNewCurrencies(newCurrencies);
                    }
                }
            } else {
                if (response.errorBody() != null) {
                    String data = response.errorBody().string();

                    if (data.equalsIgnoreCase("401")) {
                        view.onSessionExpired();
                    } else {
                        view.showToast(data);
                    }
                }
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(),
                    e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
