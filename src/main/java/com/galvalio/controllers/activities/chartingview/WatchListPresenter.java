/*
 * Sends watch-list additions and handles the replies of both the watch-list and chart-history
 * services for a ChartingView. addToWatchList checks connectivity, shows progress and starts
 * AddToWatchListServiceApi with this presenter as the callback. networkCallResponse hides progress
 * and routes by the simple class name passed as from. The chosen handler parses a successful body
 * with Gson and calls the view. A failed result or empty body goes to handleErrorResponse, which
 * asks for a token refresh on 401 and otherwise shows a toast.
 */
package com.galvalio.controllers.activities.chartingview;

import com.galvalio.R;
import com.galvalio.beans.chart.ChartDetails;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.AddToWatchListServiceApi;
import com.galvalio.services.servicemodules.ChartHistoryDetailsApi;
import com.galvalio.utilities.util.Logger;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class WatchListPresenter implements WatchListActions, NetworkCallResponse {

    private ChartingView view;

    public WatchListPresenter(ChartingView view) {
        this.view = view;
    }

    @Override
    public void networkCallResponse(Boolean res, String from, Response<ResponseBody> serviceResponse) throws NullPointerException {
        view.hideProgress();
        if (from.equals(AddToWatchListServiceApi.class.getSimpleName())) {
            if (serviceResponse != null) {
                handleWatchListResponse(res, from, serviceResponse);
            }
        } else if (from.equals(ChartHistoryDetailsApi.class.getSimpleName())) {
            if (serviceResponse != null) {
                handleChartDetailsResponse(res, from, serviceResponse);
            }
        }
    }

    @Override
    public void networkFailureResponse(Boolean res, String from) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void handleChartDetailsResponse(Boolean res, String from, Response<ResponseBody> serviceResponse) {
        try {
            if (res && serviceResponse.body() != null) {
                // An OkHttp body can be read only once, so the string is read a single time and
                // used for both logging and parsing.
                String responseBody = serviceResponse.body().string();
                Logger.logError(from, responseBody);
                ChartDetails chartDetails = (new com.google.gson.Gson()).fromJson(responseBody, ChartDetails.class);
                view.showChartDetails(chartDetails);
            } else {
                handleErrorResponse(serviceResponse);
            }
        } catch (Exception e) {
            Logger.logError(WatchListPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void addToWatchList(String token, String userId, List<String> isinList) {
        if (view.isOnline()) {
            view.showProgress();
            // userId must be a decimal integer string, since Integer.valueOf throws
            // NumberFormatException otherwise.
            new AddToWatchListServiceApi().makeRequest(isinList, Integer.valueOf(userId), token, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    private void handleWatchListResponse(Boolean res, String from, Response<ResponseBody> serviceResponse) {
        try {
            if (res && serviceResponse.body() != null) {
                String responseBody = serviceResponse.body().string();
                Logger.logError(from, responseBody);
                AddToMarketResponse response = (new com.google.gson.Gson()).fromJson(responseBody, AddToMarketResponse.class);
                // The status checked is the httpStatus field inside the JSON body, not the HTTP
                // code. Market sets are shown only when a message is present as well.
                if (response.getHttpStatus() == 200L) {
                    if(response.getMessage()!=null){
                        view.showMarketSets(response.getResponseObject().getMarketSets());
                    }
                } else {
                    if (response.getMessage() != null) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            } else {
                handleErrorResponse(serviceResponse);
            }
        } catch (IOException | com.google.gson.JsonParseException e) {
            Logger.logError(WatchListPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    private void handleErrorResponse(Response<ResponseBody> serviceResponse) {
        try {
            ResponseBody errorBody = serviceResponse.errorBody();
            // With no error body, nothing is shown to the user.
            if (errorBody != null) {
                String responseBody = errorBody.string();
                ErrorPostWatchListResponse postWatchListResponse =
                        (new com.google.gson.Gson()).fromJson(responseBody, ErrorPostWatchListResponse.class);
                // A 401 in the error body asks the view to refresh the token, and every other
                // status shows the same invalid_response toast whether or not a message is
                // present.
                if (postWatchListResponse.getHttpStatus() == 401L) {
                    view.refreshToken();
                } else if (postWatchListResponse.getMessage() != null) {
                    view.showToastRes(R.string.invalid_response);
                } else {
                    view.showToastRes(R.string.invalid_response);
                }
            }
        } catch (Exception e) {
            Logger.logError(WatchListPresenter.class.getSimpleName(), e.getMessage());
        }
    }

}
