/*
 * Runs the profile and KYC detail requests and turns their replies into calls on a
 * ReadyToSubmitView. Each fetch checks isOnline, shows progress, and starts its API object with
 * this presenter as the callback. networkCallResponse hides progress and picks a handler by
 * comparing URL with the simple name of the API class. Success bodies are parsed with Gson and
 * forwarded unless their error flag is set; error bodies are parsed as ErrorGetProfileResponse,
 * where status 401 leads to refreshToken and any other status to a toast of the message.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import com.galvalio.R;
import com.galvalio.beans.kyc.fetchkycbean.FetchKycDetailsResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.controllers.fragments.kyc.kycdoc.KycDocPresenter;
import com.galvalio.controllers.fragments.kyc.kycprofile.KycProfilePresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.FetchKycDetailsApi;
import com.galvalio.services.servicemodules.GetProfileServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ReadyToSubmitPresenterImpl implements ReadyToSubmitPresenter, NetworkCallResponse {
    /**
     * Held for the presenter's lifetime and called back from the network responses.
     */
    private ReadyToSubmitView view;

    public ReadyToSubmitPresenterImpl(ReadyToSubmitView view) {
        this.view = view;
    }

    /**
     * errorBody().string() can be read only once, so the text is kept in line. An absent body does
     * nothing; an empty body makes Gson return null, which also ends here quietly; malformed JSON
     * is caught and logged.
     */
    private void handleKycError(Response<ResponseBody> response) {
        ErrorGetProfileResponse errorProfileResponse;
        ResponseBody responseBody;
        try {
            responseBody = response.errorBody();
            if (responseBody != null) {
                String line = responseBody.string();
                Gson parser = new Gson();
                errorProfileResponse = parser.fromJson(line, ErrorGetProfileResponse.class);
                if (errorProfileResponse == null) {
                    return;
                }
                if (errorProfileResponse.getHttpStatus() == 401) {
                    view.refreshToken();
                } else {
                    view.showToastText(errorProfileResponse.getMessage());
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * A null response is ignored. On success the body is read once, logged under the URL tag and
     * parsed; when isIsError is false the result goes to onKycDetailsFetched, otherwise its
     * message is toasted. An unsuccessful reply goes to handleKycError.
     */
    private void handleKycResponse(Boolean isSuccessfull, String URL, Response<ResponseBody> serviceLayerResponse) {
        if (serviceLayerResponse != null) {
            try {
                if (isSuccessfull) {
                    String line = serviceLayerResponse.body().string();
                    Logger.logError(URL, line);
                    Gson parser = new Gson();
                    FetchKycDetailsResponse fetchKycResponse = parser.fromJson(line, FetchKycDetailsResponse.class);
                    if (!fetchKycResponse.isIsError()) {
                        view.onKycDetailsFetched(fetchKycResponse);
                    } else {
                        view.showToastText(fetchKycResponse.getMessage());
                    }
                } else {
                    handleKycError(serviceLayerResponse);
                }
            } catch (IOException e) {
                Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Same steps as handleKycError, logged under the name of KycProfilePresenter; a 401 asks the
     * view to refresh the token instead of toasting.
     */
    private void handleProfileError(Response<ResponseBody> response) {
        ErrorGetProfileResponse errorProfileResponse;
        ResponseBody responseBody;
        try {
            responseBody = response.errorBody();
            if (responseBody != null) {
                String line = responseBody.string();
                Gson parser = new Gson();
                errorProfileResponse = parser.fromJson(line, ErrorGetProfileResponse.class);
                if (errorProfileResponse == null) {
                    return;
                }
                if (errorProfileResponse.getHttpStatus() == 401) {
                    view.refreshToken();
                } else {
                    view.showToastText(errorProfileResponse.getMessage());
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Mirrors handleKycResponse for the profile: a reply without the error flag reaches
     * onProfileFetched, which may start the KYC fetch next.
     */
    private void handleProfileResponse(Boolean isSuccessfull, String URL, Response<ResponseBody> serviceLayerResponse) {
        if (serviceLayerResponse != null) {
            try {
                if (isSuccessfull) {
                    String line = serviceLayerResponse.body().string();
                    Logger.logError(URL, line);
                    Gson parser = new Gson();
                    GetProfileDetailResponse getProfileResponse = parser.fromJson(line, GetProfileDetailResponse.class);
                    if (!getProfileResponse.isIsError()) {
                        view.onProfileFetched(getProfileResponse);
                    } else {
                        view.showToastText(getProfileResponse.getMessage());
                    }
                } else {
                    handleProfileError(serviceLayerResponse);
                }
            } catch (IOException e) {
                Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccessfull, String URL, Response<ResponseBody> response) {
        // Progress is hidden before routing, so it stops even when URL matches neither API.
        view.hideProgress();
        // For example, a URL of "FetchKycDetailsApi" reaches handleKycResponse and
        // "GetProfileServiceApi" reaches handleProfileResponse; any other value is dropped.
        if (URL.equals(FetchKycDetailsApi.class.getSimpleName())) {
            handleKycResponse(isSuccessfull, URL, response);
        } else if (URL.equals(GetProfileServiceApi.class.getSimpleName())) {
            handleProfileResponse(isSuccessfull, URL, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccessfull, String URL) {
        // Both arguments are ignored; any transport failure gives the same R.string.issue toast.
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }

    @Override
    public void fetchProfile(int userID, String accessToken) {
        // When offline no request starts and progress is never shown, so there is nothing to hide.
        if (view.isOnline()) {
            view.showProgress();
            GetProfileServiceApi serviceApi = new GetProfileServiceApi();
            // Only the access token is sent; the reply comes back through networkCallResponse.
            serviceApi.makeRequest(accessToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void fetchKycDetails(String accessToken) {
        if (view.isOnline()) {
            view.showProgress();
            FetchKycDetailsApi serviceApi = new FetchKycDetailsApi();
            // Started by the activity after a non-US profile reply, and routed back through
            // networkCallResponse.
            serviceApi.makeRequest(accessToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }
}
