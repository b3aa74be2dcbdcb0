/*
 * Posts a JSON body to the googleAuthEnableService endpoint together with a device token, then
 * reports the reply to a NetworkCallResponse listener. The body holds an auth key, fixed device
 * and login types, and a boolean googleAuthentication flag. generateJson builds the body, and
 * makeRequest enqueues the call, returning before the reply arrives.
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

public class GoogleAuthEnableyApi {

    private String API_TAG = GoogleAuthEnableyApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * The token argument is stored under authKey rather than as a confirmation token. deviceType
     * and loginType are fixed to MOBILE and GOOGLE_AUTHENTICATION, so only the key and the flag
     * vary between calls.
     */
    public JsonObject generateJson(String token, boolean isEnabled) {
        JsonObject payload = new JsonObject();
        payload.addProperty("authKey", token);
        payload.addProperty("deviceType", "MOBILE");
        payload.addProperty("loginType", "GOOGLE_AUTHENTICATION");
        payload.addProperty("googleAuthentication", isEnabled);
        return payload;
    }

    public void makeRequest(String deviceToken, String token, boolean isEnabled, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.googleAuthEnableService(deviceToken, generateJson(token, isEnabled));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // 2xx codes yield true, and other codes yield false but still pass the response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
