/*
 * Starts a two-factor key reset. makeRequest wraps authKey in a one-key JSON body, posts it with
 * the token through authKeyResetStart without waiting, and passes the outcome to the given
 * NetworkCallResponse. A call with no HTTP response goes to networkFailureResponse, and any HTTP
 * response goes to networkCallResponse with isSuccessful as the flag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class Secret2FAResetStartApi {
    /**
     * Class simple name used as the callback tag to separate this reply from the confirm step.
     */
    private String API_TAG = Secret2FAResetStartApi.class.getSimpleName();

    /**
     * The listener is captured straight from the parameter by the callback; no field holds it.
     */
    public void makeRequest(String token, String authKey, NetworkCallResponse networkCallResponse) {

        WebServiceInterface twoFactorResetService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        twoFactorResetService.authKeyResetStart(token, generateJson(authKey)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network-level failure with no response object, so only false and the tag are
                // sent.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of response.isSuccessful() is passed through directly as the success flag.
                networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG,
                        response);
            }
        });
    }

    /**
     * Body is {"authKey": authKey}, identical in shape to the confirm request.
     */
    private JsonObject generateJson(final String authKey) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("authKey", authKey);
        return jsonPayload;
    }
}
