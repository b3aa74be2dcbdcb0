/*
 * Sends the chosen auto-login type to the server through SetAutoLoggedInTypeServiceApi and turns
 * the reply into a view callback. submitAutoLoginType checks connectivity, shows progress and
 * passes this object as the NetworkCallResponse listener. The service then calls either
 * networkCallResponse or networkFailureResponse, and both hide progress first. The type is kept in
 * a field between request and reply, so a second submit before the first reply arrives replaces
 * it.
 */
package com.galvalio.controllers.activities.authenticationactivity.autologgedinactivity;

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

public class AutoLoginPresenterImpl implements AutoLoginPresenter, NetworkCallResponse {

    private AutoLoginView view;
    /**
     * Type from the latest submit, passed back to onAutoLoginTypeSaved when the server reports
     * success.
     */
    private String autoLoginType;

    public AutoLoginPresenterImpl(AutoLoginView view) {

        this.view = view;
    }

    @Override
    public void submitAutoLoginType(String autoLoginType, String accessToken) {

        this.autoLoginType = autoLoginType;

        // Offline, only a toast is shown: no progress, no request and no view callback.
        if(view.isOnline()) {

            view.showProgress();
            new SetAutoLoggedInTypeServiceApi().makeRequest(autoLoginType, accessToken, this);

        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean result, String serviceTag, Response<ResponseBody> response) {

        view.hideProgress();

        // Replies are matched by the service class's simple name, so a reply tagged by another
        // service only hides progress.
        if(serviceTag.equals(SetAutoLoggedInTypeServiceApi.class.getSimpleName())) {

            handleAutoLoginResponse(result, response);

        }
    }

    @Override
    public void networkFailureResponse(Boolean result, String message) {
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }


    /**
     * A null response changes nothing. A successful call with a body is parsed as
     * SetAutoLoginOptionBean: isIsSuccess true saves the type, false skips. Otherwise an error
     * body leads to onAutoLoginSkipped, and with no error body nothing further happens.
     */
    private void handleAutoLoginResponse(Boolean result, Response<ResponseBody> response) {

        if (response !=null) {

            try {

                if (result && response.body()!=null) {

                    // OkHttp's string() consumes the body stream, so the text is read once and
                    // reused for logging and parsing.
                    String jsonResponse = response.body().string();

                    Logger.logError(AutoLoginPresenterImpl.class.getSimpleName(), jsonResponse);

                    SetAutoLoginOptionBean optionBean = new Gson().fromJson(jsonResponse, SetAutoLoginOptionBean.class);
                    if (optionBean.isIsSuccess()) {

                        view.onAutoLoginTypeSaved(autoLoginType);

                    } else {
                        view.onAutoLoginSkipped();
                    }

                } else {
                    if (response.errorBody()!=null) {

                        ResponseBody errorBody = response.errorBody();
                        String errorResponse = errorBody.string();
                        ErrorSetAutoLoginResponse errorSetAutoLoginResponse = new Gson().fromJson(errorResponse, ErrorSetAutoLoginResponse.class);
                        view.onAutoLoginSkipped();

                    }
                }

            } catch (IOException e) {
                // A read failure is logged and, like an error body, leads to onAutoLoginSkipped.
                Logger.logError(AutoLoginPresenterImpl.class.getSimpleName(), e.getMessage());
                view.onAutoLoginSkipped();
            }

        }

    }
}
