/*
 * Turns the order screen's requests into network calls and feeds the results back to
 * OrderManagementView. Each public action checks connectivity, shows progress and starts a service
 * request with this presenter as the callback; offline it only shows a no-internet toast. Replies
 * arrive in networkCallResponse, which routes them by tag to a handler that hides progress and
 * either hands parsed ResponseObject lists to the view or reads the error body, asking for a token
 * refresh on HTTP 401 and otherwise toasting the server message. The only state kept is the view
 * reference.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.openordersbean.cancelorder.errorcancelorder.ErrorCancelOrderResponse;
import com.galvalio.beans.orderhistory.ResponseObject;
import com.galvalio.beans.trade.errortrade.ErrorTradeResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.CancelOpenOrdersServiceApi;
import com.galvalio.services.servicemodules.OpenOrdersServiceApi;
import com.galvalio.services.servicemodules.OrderHistoryListServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * OrderManagementPresenter: Presenter class to handle network action on Open Orders Fragment
 */
public class OrderManagementPresenter implements OrderActionListener, NetworkCallResponse {
    /**
     * Set once in the constructor; every request and every callback goes straight to this view.
     */
    private OrderManagementView view;

    public OrderManagementPresenter(OrderManagementView viewCallBack) {
        this.view = viewCallBack;
    }

    @Override
    public void fetchOpenOrders(String eAuth, long eUser, int min_size, int count, String pairArgs) {
        // Offline, no progress is shown and no request starts, so no reply for this action reaches
        // networkCallResponse.
        if(view.isOnline()){
            view.showProgress();
            OpenOrdersServiceApi openOrdersServiceApi = new OpenOrdersServiceApi();
            // Only the auth token and user id go into this request; its reply is matched in
            // networkCallResponse by OpenOrdersServiceApi's simple class name.
            openOrdersServiceApi.makeRequest(eAuth,eUser, this);
        }else{
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void fetchOrderHistory(String eAuth, long eUser, int min_size, int count, String pairArgs) {
        if (view.isOnline()) {
            view.showProgress();
            OrderHistoryListServiceApi orderHistoryListServiceApi = new OrderHistoryListServiceApi();
            // min_size and count are passed through as paging values for the history request,
            // together with the user id and token; pairArgs is not part of it.
            orderHistoryListServiceApi.makeRequest(min_size, count, eUser, eAuth, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean status, String tag, Response<ResponseBody> response) {
        try {
            // Tags are compared with each service class's simple name, and a tag matching none is
            // ignored. Any exception a handler lets through, such as a Gson mapping error, is
            // logged here instead of reaching the caller.
            if(tag.equals(OpenOrdersServiceApi.class.getSimpleName())) {
                handleOpenOrdersResponse(status,tag,response);
            } else if (tag.equals(OrderHistoryListServiceApi.class.getSimpleName())) {
                handleOrderHistoryResponse(status, tag, response);
            }else if(tag.equals(CancelOpenOrdersServiceApi.class.getSimpleName())){
                handleCancelResponse(status,response);
            }
        } catch (Exception exception) {
            Logger.logError(OrderManagementPresenter.class.getSimpleName(), exception.getMessage());
        }
    }

    @Override
    public void networkFailureResponse(Boolean status, String tag) {
        // Used for transport-level failures of all three requests alike, so the message is generic
        // and neither onOpenOrdersError nor onOrderHistoryError fires.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

   private void handleOrderHistoryResponse(Boolean status, String tag, Response<ResponseBody> response) {
        ArrayList<ResponseObject> items;
        try {
           // Success needs both the status flag and a body. An OkHttp body can be read only once,
           // so its string is kept and parsed from that copy.
           if (status && response.body() != null) {
               view.hideProgress();
                /* Convert Json Object to Pojo class */
                String responseString = response.body().string();
                JSONArray companyArray = new JSONArray(responseString);
                Log.e("morgan", "Order Tread History : " + companyArray.toString() + "size : " + companyArray.length());
                items = new ArrayList<>();
                // Each array element is turned back into JSON text and mapped by Gson. A body of
                // two objects such as [{...},{...}] gives the view a two-item list in array order,
                // and [] gives an empty list.
                for (int i = 0; i < companyArray.length(); i++) {
                    items.add(new Gson().fromJson(companyArray.get(i).toString(), ResponseObject.class));

                }
                view.showOrderHistory(items);
            } else {
                view.hideProgress();
                /* Handling API Error response based on http status response */
                ResponseBody errorResponse = response.errorBody();
                // With no error body the view only has its progress hidden.
                if (errorResponse != null) {
                    String errorResponseString = errorResponse.string();
                    ErrorTradeResponse errorResponseObj = new Gson().fromJson(errorResponseString, ErrorTradeResponse.class);
                    /* Authorization failure */
                    if (errorResponseObj.getHttpStatus() == 401L) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorResponseObj.getMessage());                    // Toast error response message
                        view.onOrderHistoryError();
                    }
                }
            }
        }
        catch (Exception ex){
            /* Log UI Level error */
            Logger.logError(OrderManagementPresenter.class.getSimpleName(), ex.getMessage());
            // Reading, JSON and Gson failures all end here. On the success path progress was
            // already hidden, and the view then gets neither a list nor an error callback.
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelOpenOrder(String eAuth, String orderId, String pair) {
        if(view.isOnline()) {
            view.showProgress();
            CancelOpenOrdersServiceApi cancelOpenOrdersServiceApi = new CancelOpenOrdersServiceApi();
            // The order id and pair name the order to cancel; the reply comes back through
            // handleCancelResponse.
            cancelOpenOrdersServiceApi.makeRequest(eAuth , orderId , pair , this);
        }else{
            view.showToastRes(R.string.no_internet);
        }
    }

    private void handleOpenOrdersResponse(Boolean status, String tag, Response<ResponseBody> response) {
        // A null response leaves the view untouched, including its progress indicator.
        if(response!=null) {
            try {
                // Progress is hidden before branching, so both the success and the error paths end
                // with it hidden.
                view.hideProgress();
                ArrayList<ResponseObject> items;
                if (status && response.body() != null) {
                    view.hideProgress();
                    /* Convert Json Object to Pojo class */
                    String responseString = response.body().string();
                    Logger.logError(tag, "Order open History : " + responseString);

                    JSONArray companyArray = new JSONArray(responseString);
                    Log.e(tag, "Order Trade History : " + companyArray.toString() + "size : " + companyArray.length());
                    items = new ArrayList<>();
                    for (int i = 0; i < companyArray.length(); i++) {
                        items.add(new Gson().fromJson(companyArray.get(i).toString(), ResponseObject.class));
                    }
                    view.showOpenOrders(items);
                } else {
                    /* Handling API Error response based on http status response */
                    ResponseBody errorResponse = response.errorBody();
                    // Error bodies use the same ErrorTradeResponse shape as order history. A 401
                    // triggers a token refresh; any other status toasts the message and calls
                    // onOpenOrdersError.
                    if (errorResponse != null) {
                        String errorResponseString = errorResponse.string();
                        ErrorTradeResponse errorResponseObj = new Gson().fromJson(errorResponseString, ErrorTradeResponse.class);
                        /* Authorization failure */
                        if (errorResponseObj.getHttpStatus() == 401L) {
                            view.refreshToken();
                        } else {
                            view.showToastText(errorResponseObj.getMessage());                    // Toast error response message
                            view.onOpenOrdersError();
                        }
                    }
                }
            }catch (IOException ioException) {
                /* Log UI Level error */
                Logger.logError(OrderManagementPresenter.class.getSimpleName(), ioException.getMessage());
            } catch (JSONException jsonE) {
                // Only IO and JSON errors are caught here. A Gson mapping failure propagates to
                // networkCallResponse, which logs it.
                jsonE.printStackTrace();
            }
        }
    }

    private void handleCancelResponse(Boolean status, Response<ResponseBody> response) {
        if(response!=null) {
            try {
                // Success is judged by the status flag alone; the body is not read, and the view
                // gets a fixed confirmation toast plus onCancelSubmitted.
                if (status) {
                    view.hideProgress();
                    view.showToastText("Cancel request has been submitted");
                    view.onCancelSubmitted();
                } else {
                    view.hideProgress();
                    /* Handling API Error response based on http status response */
                    ResponseBody errorResponse = response.errorBody();
                    if (errorResponse != null) {
                        String errorResponseString = errorResponse.string();
                        // Cancel errors have their own ErrorCancelOrderResponse shape. Unlike the
                        // list handlers, no error callback reaches the view: a 401 refreshes the
                        // token and anything else is only toasted.
                        ErrorCancelOrderResponse errorResponseObj = new Gson().fromJson(errorResponseString, ErrorCancelOrderResponse.class);
                        /* Authorization failure */
                        if (errorResponseObj.getHttpStatus() == 401L) {
                            view.refreshToken();
                        } else {
                            view.showToastText(errorResponseObj.getMessage());                    // Toast error response message
                        }
                    }
                }
            }catch (IOException ioException) {
                /* Log UI Level error */
                Logger.logError(OrderManagementPresenter.class.getSimpleName(), ioException.getMessage());
            }
        }
    }

}
