/*
 * Checks a referral token with the server: the token is wrapped as a one-key JSON object and
 * posted through validateReferralToken without any authorization argument. The result is reported
 * asynchronously to the caller's NetworkCallResponse under this class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralTokenValidateApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = ReferralTokenValidateApi.class.getSimpleName();

    private JsonObject generateJson(String referralToken) {
        JsonObject tokenObj = new JsonObject();
        tokenObj.addProperty("referralToken", referralToken);
        return tokenObj;
    }

    public void makeRequest(String referralToken, NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        // No authorization string is passed here, unlike the profile and order requests, so this
        // class attaches nothing from the caller's session.
        service.validateReferralToken(generateJson(referralToken)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 200-299 status counts as valid; any other status still hands over the Response
                // so the listener can read why.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
