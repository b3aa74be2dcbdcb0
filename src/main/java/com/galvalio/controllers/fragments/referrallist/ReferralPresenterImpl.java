/*
 * Makes the referral history and reward requests for ReferralView and interprets their replies.
 * Both requests report back to this presenter, which hides progress and then picks a handler by
 * the request class's simple name. Each handler parses the body with Gson, shows the data or an
 * error message, and asks for a token refresh on a 401 status.
 */
package com.galvalio.controllers.fragments.referrallist;

import com.galvalio.R;
import com.galvalio.beans.getreferraldatabean.ResponseObject;
import com.galvalio.beans.getreferralhistorybean.GetReferralHistoryResponse;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetReferralDataServiceAmountApi;
import com.galvalio.services.servicemodules.GetReferralHistoryApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ReferralPresenterImpl implements ReferralPresenter, NetworkCallResponse {

  private ReferralView view;

  public ReferralPresenterImpl(ReferralView view) {
    this.view = view;
  }

  @Override
  public void loadReferralHistory(String authToken) {
    // When offline nothing is requested and no message is shown.
    if (view.isNetworkAvailable()) {
      view.showProgress();
      new GetReferralHistoryApi().makeRequest(authToken, this);
    }
  }

  @Override
  public void loadReferralAmount(String authToken) {
    if (view.isNetworkAvailable()) {
      view.showProgress();
      new GetReferralDataServiceAmountApi().makeRequest(authToken, this);
    } else
      view.showMessage(R.string.no_internet);
  }

  @Override
  public void networkCallResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    view.hideProgress();
    if (apiName.equals(GetReferralHistoryApi.class.getSimpleName())) {
      handleReferralHistoryResponse(aBoolean, apiName, response);
    } else if (apiName.equals(GetReferralDataServiceAmountApi.class.getSimpleName())) {
      handleReferralAmountResponse(aBoolean, apiName, response);
    }
  }

  @Override
  public void networkFailureResponse(Boolean aBoolean, String apiName) {
    view.hideProgress();
    view.showMessage(R.string.issue);
  }

  private void handleReferralAmountResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    try {
      if (aBoolean) {
        view.hideProgress();
        // A null body or null parse result throws a NullPointerException that the catch only logs,
        // leaving the reward text unchanged.
        String jsonData = response.body().string();
        ResponseObject responseObject = new Gson().fromJson(jsonData, ResponseObject.class);
        view.showReferralReward(String.valueOf(responseObject.getReferralRewardUsd()));
      } else {
        String jsonData = response.errorBody().string();
        // The error body is read as ErrorPostWatchListResponse; only its httpStatus and message
        // fields are used here.
        ErrorPostWatchListResponse errorResponse = new Gson().fromJson(jsonData, ErrorPostWatchListResponse.class);
        // For example, an httpStatus of 401 in the body triggers a token refresh. Any other status
        // shows the server message, or the generic issue text if there is none.
        if (errorResponse.getHttpStatus() == 401)
          view.refreshToken();
        else {
          view.hideProgress();
          if (errorResponse.getMessage() != null)
            view.showErrorMessage(errorResponse.getMessage());
          else
            view.showMessage(R.string.issue);
        }
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(ReferralPresenterImpl.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleReferralHistoryResponse(Boolean aBoolean, String apiName, Response<ResponseBody> response) {
    try {
      if (aBoolean) {
        String jsonData = response.body().string();
        Logger.logError(apiName, jsonData);
        GetReferralHistoryResponse historyResponse = new Gson().fromJson(jsonData, GetReferralHistoryResponse.class);
        // A null parse result shows nothing; otherwise the isError flag selects between the
        // history and the error callback.
        if (historyResponse != null) {
          if (!historyResponse.isIsError())
            view.showReferralHistory(historyResponse);
          else
            view.showReferralHistoryError();
        }
      } else {
        ResponseBody body = response.errorBody();
        if (body != null) {
          String jsonData = body.string();
          GetReferralHistoryResponse errorHistoryResponse = new Gson().fromJson(jsonData, GetReferralHistoryResponse.class);
          // As with the reward, 401 is read from the JSON body; any other status shows the
          // server's message text.
          if (errorHistoryResponse.getHttpStatus() == 401)
            view.refreshToken();
          else
            view.showErrorMessage(errorHistoryResponse.getMessage());
        }
      }
    } catch (IOException | NullPointerException e) {
      Logger.logError(ReferralPresenterImpl.class.getSimpleName(), e.getMessage());
      // Unlike the reward handler, read or parse failures here also show the generic issue
      // message.
      view.showMessage(R.string.issue);
    }
  }
}
