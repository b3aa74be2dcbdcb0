/*
 * Sends the user's chosen auto-login type to the server and turns the reply into calls on the
 * view. changeAutoLoginType stores the type, checks connectivity, shows progress and starts the
 * request with this object as the callback. The network callbacks always hide progress first.
 * handleSetResponse then parses the success body or the error body with Gson. On a confirmed
 * success it hands the stored type back through onTypeSelected, because the reply itself does not
 * carry it.
 */
package com.galvalio.controllers.activities.settingsactivities.changeautologgedtype;

import com.galvalio.R;
import com.galvalio.beans.setautologinbean.autologinoptionset.SetAutoLoginOptionBean;
import com.galvalio.beans.setautologinbean.autologinoptionset.error.ErrorSetAutoLoginResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SetAutoLoggedInTypeServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class AutoLoginTypePresenterImpl implements AutoLoginTypePresenter, NetworkCallResponse {

    /**
     * Receives every UI callback; set once in the constructor.
     */
    private AutoLoginTypeView view;
    /**
     * Remembered between the request and its reply; a second call before the first reply
     * overwrites it, so the later type is reported for both.
     */
    private String selectedType;

    public AutoLoginTypePresenterImpl(AutoLoginTypeView view) {
        this.view = view;
    }

    @Override
    public void changeAutoLoginType(String token, String autologgedType) {
        selectedType = autologgedType;
        // When offline no request is sent and progress is never shown, so nothing needs hiding.
        if (view.isOnline()) {
            view.showProgress();
            new SetAutoLoggedInTypeServiceApi().makeRequest(autologgedType, token, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String tagName, Response<ResponseBody> responseMessage) {
        view.hideProgress();
        // Only replies tagged with this service's simple class name are handled; any other tag
        // just hides progress.
        if (tagName.equals(SetAutoLoggedInTypeServiceApi.class.getSimpleName())) {
            handleSetResponse(isSuccess, tagName, responseMessage);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String tagName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void handleSetResponse(Boolean isSuccess, String tagName, Response<ResponseBody> responseMessage) {
        try {
            // A successful call with a body goes to the payload check; anything else falls through
            // to the error body.
            if (isSuccess && responseMessage.body() != null) {

                // string() consumes the response stream, so the body can only be read once.
                String json = responseMessage.body().string();
                SetAutoLoginOptionBean setAutoLoginBean = new Gson().fromJson(json, SetAutoLoginOptionBean.class);
                // An HTTP success is not enough: the payload's own flag decides between confirming
                // the type and asking for a retry.
                if (setAutoLoginBean.isIsSuccess()) {
                    view.onTypeSelected(selectedType);
                } else {
                    view.showRetryError();
                }

            } else {

                ResponseBody responseBody = responseMessage.errorBody();
                // With no error body the user sees nothing beyond the progress disappearing.
                if (responseBody != null) {
                    String json = responseBody.string();

                    ErrorSetAutoLoginResponse errorLoginResponse = new Gson().fromJson(json, ErrorSetAutoLoginResponse.class);

                    // 401: session expired, token needs refreshing
                    if (errorLoginResponse.getHttpStatus() == 401L) {
                        view.refreshToken();
                    } else {
                        // The raw error JSON is shown as toast text before the generic retry
                        // message.
                        view.showToastText(json);
                        view.showRetryError();
                    }
                }
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(AutoLoginTypePresenterImpl.class.getSimpleName(), e.getMessage());
            view.showRetryError();
        }
    }
}
