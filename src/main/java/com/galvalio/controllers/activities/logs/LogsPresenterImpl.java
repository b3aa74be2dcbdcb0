/*
 * Fetches activity logs for a LogsView and turns the network result into calls on that view.
 * requestLogs checks connectivity, shows progress and starts a request with this object as the
 * callback. networkCallResponse then parses the success body as ActivityLogsResponse or the error
 * body as ErrorTradeResponse. It then shows the logs, a message, a token refresh or a generic
 * invalid_response toast. networkFailureResponse covers calls that produced no response.
 */
package com.galvalio.controllers.activities.logs;

import com.galvalio.R;
import com.galvalio.beans.logs.ActivityLogsResponse;
import com.galvalio.beans.trade.errortrade.ErrorTradeResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ActivityLogServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class LogsPresenterImpl implements LogsPresenter, NetworkCallResponse {
    private LogsView view;

    public LogsPresenterImpl(LogsView activity) {
        this.view = activity;
    }

    @Override
    public void requestLogs(String access_token, String startDate, String endDate) {
        // When offline, no request starts and progress is never shown; only the no_internet toast
        // appears.
        if (view.isOnline()) {
            view.showProgress();
            ActivityLogServiceApi serviceApi = new ActivityLogServiceApi();
            // A new service object is made per request, and results come back through
            // networkCallResponse or networkFailureResponse on this presenter.
            serviceApi.makeRequest(access_token, startDate, endDate, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        // Only callbacks named after ActivityLogServiceApi that carry a non-null response are
        // handled; anything else leaves the view unchanged.
        if (apiName.equals(ActivityLogServiceApi.class.getSimpleName()) && response != null) {
            try {
                if (isSuccess) {
                    ResponseBody body = response.body();
                    // string() reads the whole body once. A null body gives a null string, which
                    // Gson parses to null, so it lands in the invalid_response branch.
                    String responseStr = body != null ? body.string() : null;
                    Gson parser = new Gson();
                    ActivityLogsResponse logResponse = null;
                    try {
                        logResponse = parser.fromJson(responseStr, ActivityLogsResponse.class);
                    } catch (IllegalStateException | JsonSyntaxException e) {
                        logResponse = null;
                    }
                    if (logResponse == null) {
                        view.hideProgress();
                        view.showToastRes(R.string.invalid_response);
                    } else if (!logResponse.isIsError()) {
                        view.showLogs(logResponse);
                    } else {
                        view.hideProgress();
                        view.showToastText(logResponse.getMessage());
                    }

                } else {
                    // Progress ends on every error response; when there is no error body, nothing
                    // else is shown.
                    view.hideProgress();
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String error = errorBody.string();
                        Gson parser = new Gson();
                        try {
                            ErrorTradeResponse errorTradeResponse = parser.fromJson(error, ErrorTradeResponse.class);
                            if (errorTradeResponse != null) {
                                // A status of 401 in the error JSON triggers refreshToken instead
                                // of a toast. For example, 401 refreshes while 500 shows the
                                // server's message.
                                if (errorTradeResponse.getHttpStatus() == 401L) {
                                    view.refreshToken();
                                } else {
                                    view.showToastText(errorTradeResponse.getMessage());
                                }
                            } else {
                                view.showToastRes(R.string.invalid_response);
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }
                    }

                }
            } catch (IOException e) {
                // Read failures on either body are logged and end progress with the generic message.
                Logger.logError(ActivityLogServiceApi.class.getSimpleName(), e.getMessage());
                view.hideProgress();
                view.showToastRes(R.string.invalid_response);
            }
        }

    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiName) {
        // Applies to any apiName, unlike networkCallResponse, which filters by name.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }
}
