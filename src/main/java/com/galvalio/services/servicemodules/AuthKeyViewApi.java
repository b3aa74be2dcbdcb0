/*
 * Sends one auth key in a JSON body, together with the auth token, to the authKeyView endpoint and
 * forwards the outcome to the supplied listener. The listener is held only by the anonymous
 * Callback, not by a field.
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

public class AuthKeyViewApi {
    private String API_TAG = AuthKeyViewApi.class.getSimpleName();


    private JsonObject generateJson(String authkey) {
        JsonObject payload = new JsonObject();
        payload.addProperty("authKey", authkey);
        return payload;
    }


    /**
     * Keeps no state between calls, so one instance can issue several requests. Each reply goes to
     * the listener passed with that call.
     */
    public void makeRequest(String authtoken, String authKey, final NetworkCallResponse resultCallBack) {
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.authKeyView(authtoken, generateJson(authKey));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Passing response.isSuccessful() straight through gives the same true or false as the
                // if/else used elsewhere. The response is forwarded either way.
                resultCallBack.networkCallResponse(response.isSuccessful(), API_TAG, response);

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
