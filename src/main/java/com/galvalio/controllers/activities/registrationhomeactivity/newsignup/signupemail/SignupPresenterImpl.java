/*
 * Runs the sign-up and referral-check requests for a SignupView and turns their replies into view
 * calls. Both entry points check connectivity, show progress and pass this object as the callback;
 * networkCallResponse hides progress and routes by the API's simple class name to a handler that
 * parses the success body or the error body with Gson. Read and parse failures end in the
 * invalid-response toast, and a null response only hides the progress.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupemail;

import com.galvalio.R;
import com.galvalio.beans.mobilesignup.ErrorSignUpMobileResponse;
import com.galvalio.beans.mobilesignup.SignUpMobileResponse;
import com.galvalio.beans.registrationbean.referraltoken.ReferralTokenResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ReferralTokenValidateApi;
import com.galvalio.services.servicemodules.SignUpServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupPresenterImpl  implements SignupPresenter, NetworkCallResponse {


    private SignupView view;

    public SignupPresenterImpl(SignupView view) {
        this.view = view;
    }


    /**
     * The body is parsed twice, by Gson into the bean and into a JSONObject for the log, and a
     * failure in either goes to the outer catch. A reply whose error flag is set shows nothing
     * beyond hidden progress.
     */
    private void handleSignUpResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        try {

            if (isSuccess) {
                String string = response.body().string();
                Gson gson = new Gson();
                SignUpMobileResponse signUpMobileResponse = gson.fromJson(string, SignUpMobileResponse.class);
                Logger.logError(apiName, new JSONObject(string).toString());
                if (!signUpMobileResponse.isError()) {
                    view.onSignUpSuccess(signUpMobileResponse.getMessage());
                }
            } else {
                // An error reply without a body shows nothing beyond hidden progress.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    Gson gson = new Gson();
                    ErrorSignUpMobileResponse errorSignUpMobileResponse;
                    try {
                        errorSignUpMobileResponse = gson.fromJson(errorBody.string(), ErrorSignUpMobileResponse.class);
                        String errorMessage = errorSignUpMobileResponse.getMessage();
                        view.showError(errorMessage);
                    } catch (IllegalStateException | JsonSyntaxException je) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException | JSONException | JsonSyntaxException e) {
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }

    @Override
    public void signUp(String phone, String pwd, String cPass, String referralToken) {

        // Offline calls are not queued: the no-internet toast shows and the user must try again.
        if (view.isOnline()) {
            view.showProgress();
            new SignUpServiceApi().makeRequest(phone, pwd,cPass,referralToken,this);
        } else {
            view.showToastRes(R.string.no_internet);
        }

    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        view.hideProgress();
        // Routing needs each API to pass its own simple class name as apiName; any other name only
        // hides the progress.
        if (apiName.equals(SignUpServiceApi.class.getSimpleName())) {
            if (response != null) {
                handleSignUpResponse(isSuccess, apiName, response);
            }
        }else if(apiName.equals(ReferralTokenValidateApi.class.getSimpleName())){

            if(response!=null){
                handleReferralResponse(isSuccess,apiName,response);
            }
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }


    @Override
    public void validateReferralToken(String referralToken) {
        if (view.isOnline()) {
            view.showProgress();
            new ReferralTokenValidateApi().makeRequest(referralToken,this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Only replies whose isSuccess flag is true reach showReferralResult; others leave the hint
     * unchanged and a pending Continue still waiting.
     */
    private void handleReferralResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        try {

            if (isSuccess) {
                String string = response.body().string();
                Gson gson = new Gson();
                ReferralTokenResponse signUpMobileResponse = gson.fromJson(string, ReferralTokenResponse.class);
                if (signUpMobileResponse.getIsSuccess()) {
                    view.showReferralResult(signUpMobileResponse);
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    Gson gson = new Gson();
                    ErrorSignUpMobileResponse errorSignUpMobileResponse;
                    try {
                        errorSignUpMobileResponse = gson.fromJson(errorBody.string(), ErrorSignUpMobileResponse.class);
                        String errorMessage = errorSignUpMobileResponse.getMessage();
                        view.showError(errorMessage);
                    } catch (IllegalStateException | JsonSyntaxException je) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }
}
