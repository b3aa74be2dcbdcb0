/*
 * Presenter that runs two referral requests for a SplashShareView and turns the server replies
 * into view calls. fetchReferralData and fetchReferralAmount each check the view's connectivity,
 * then pass this object to a service API as the callback. networkCallResponse later routes each
 * reply by requestName to one of two private handlers. The referral-data reply yields a code
 * string for onReferralCodeReceived, or on error a token refresh or a toast; the amount reply
 * fills the terms text through showReferralInfo. The only state is the view given to the
 * constructor.
 */
package com.galvalio.controllers.fragments.splashshare;

import com.galvalio.R;
import com.galvalio.beans.getreferraldatabean.GetReferralDataResponse;
import com.galvalio.beans.getreferraldatabean.ResponseObject;
import com.galvalio.beans.watchlist.postwatchlistbean.errorpost.ErrorPostWatchListResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetReferralDataServiceAmountApi;
import com.galvalio.services.servicemodules.GetReferralDataServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ReferralPresenterImpl implements ReferralPresenter, NetworkCallResponse {
    /**
     * Set once in the constructor and used for every connectivity check, progress change and
     * result; the presenter holds no other state.
     */
    private SplashShareView view;

    public ReferralPresenterImpl(SplashShareView view1) {
        this.view = view1;
    }

    @Override
    public void fetchReferralData(String accessToken) {
        // When offline no request is made, so no callback arrives and the view receives only the
        // toast.
        if (view.isOnline()) {
            // Progress is shown only for this request, but networkCallResponse and
            // networkFailureResponse hide it for both requests.
            view.showProgress();
            GetReferralDataServiceApi getReferralDataServiceApi = new GetReferralDataServiceApi();
            // Passing this registers the presenter as the NetworkCallResponse, so the reply comes
            // back through networkCallResponse or networkFailureResponse.
            getReferralDataServiceApi.makeRequest(accessToken, this);
        } else {
            //No data connection available
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void fetchReferralAmount(String accessToken) {
        if (view.isOnline()) {
            GetReferralDataServiceAmountApi getReferralDataServiceApi = new GetReferralDataServiceAmountApi();
            getReferralDataServiceApi.makeRequest(accessToken, this);
        } else {
            //No data connection available
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean success, String requestName, Response<ResponseBody> response) {
        view.hideProgress();
        // Replies are told apart only by requestName matching a service class's simple name, so
        // routing depends on each service reporting its own class name; a name that matches
        // neither is ignored once progress is hidden.
        if (requestName.equals(GetReferralDataServiceApi.class.getSimpleName())) {
            //         ========================  handle referral data ===================================
            handleReferralResponse(success, requestName, response);
/**
 *    ==============================  handle referral amount  ==============================================
 */
        } else if (requestName.equals(GetReferralDataServiceAmountApi.class.getSimpleName())) {
            // A null response for the amount request is dropped here; the referral handler gets no
            // such check and relies on its NullPointerException catch.
            if (response != null) {
                handleAmountResponse(success, requestName, response);
            }
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String requestName) {
        view.hideProgress();
        // Any transport failure, for either request, ends in the same generic toast.
        view.showToastRes(R.string.invalid_response);
    }

    /**
     *  ========================   handle amount response from server ==========================================
     */
    private void handleAmountResponse(Boolean success, String requestName, Response<ResponseBody> response) {
        // Parses the success body straight into ResponseObject, with no wrapper or error-flag
        // check, and passes it to showReferralInfo; a failed reply only hides progress.
        try {

            if (success) {
                if (response.body() != null) {
                    // string() reads the whole body, and an OkHttp body can be read only once, so
                    // the text is kept for both the log and the parse.
                    String responseInString = response.body().string();
                    Logger.logError(requestName, responseInString);
                    Gson parser = new Gson();
                    ResponseObject getReferralDataResponse =
                            parser.fromJson(responseInString, ResponseObject.class);
                    // Gson returns null for an empty body, in which case the view is left
                    // unchanged.
                    if (getReferralDataResponse != null)
                        view.showReferralInfo(getReferralDataResponse);
                }
            } else {
                view.hideProgress();
            }

        } catch (IOException | NullPointerException e) {
            Logger.logError(com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     *  =========================    handle referral response  =================================================
     */
    private void handleReferralResponse(Boolean success, String requestName, Response<ResponseBody> response)
    {
        // On success the body is parsed as GetReferralDataResponse and its responseObject,
        // rendered with String.valueOf, becomes the referral code; on failure the error body
        // decides between a token refresh and a toast.
        try {

            if (success) {

                if (response.body() != null) {

                    String responseInString = response.body().string();
                    Logger.logError(requestName, responseInString);
                    Gson parser = new Gson();
                    GetReferralDataResponse getReferralDataResponse =
                            parser.fromJson(responseInString, GetReferralDataResponse.class);
                    // If fromJson returned null, the getter call throws NullPointerException,
                    // which the catch below logs; a reply flagged as an error, or one with no
                    // object, passes nothing to the view.
                    if (getReferralDataResponse.getResponseObject() != null && !getReferralDataResponse.isIsError()) {
                        view.onReferralCodeReceived(String.valueOf(getReferralDataResponse.getResponseObject()));
                    }
                } else {
                    view.showToastRes(R.string.issue);
                }
            } else {
                // response is used without a null check here; a null also ends in the logged
                // NullPointerException.
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    String responseInString = responseBody.string();
                    Logger.logError(requestName, responseInString);
                    Gson parser = new Gson();
                    ErrorPostWatchListResponse errorPostWatchListResponse =
                            parser.fromJson(responseInString, ErrorPostWatchListResponse.class);
                    // Only HTTP status 401 in the error body asks the view to refresh its token;
                    // any other status is reported as a refresh failure, followed by the server
                    // message, or by the generic issue string when the message is absent.
                    if (errorPostWatchListResponse.getHttpStatus() == 401) {
                        view.refreshToken();
                    } else {
                        view.onRefreshTokenFailure();
                        if (errorPostWatchListResponse.getMessage() != null) {
                            view.showToastText(errorPostWatchListResponse.getMessage());
                        } else {
                            view.showToastRes(R.string.issue);
                        }
                    }
                }
            }

        } catch (IOException | NullPointerException e) {
            Logger.logError(ReferralPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
