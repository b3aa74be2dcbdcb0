/*
 * Requests coin currency configuration for one coin name from the getConfigureCoinCurrencyApi
 * endpoint. The auth token and coin name are sent as plain arguments. The reply is reported
 * asynchronously to the caller's listener, tagged with this class's simple name.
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

public class ConfigureCoinCurrencyAPI {
    private String API_TAG = ConfigureCoinCurrencyAPI.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;
    private JsonObject generateJson(String coinname) {
        JsonObject payload = new JsonObject();
        payload.addProperty("coinName", coinname);
        return payload;
    }

    public void makeRequest(String auth_token, String coinname, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder
                .buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The coin name is passed as a plain argument. Where it lands in the request is set by the
        // endpoint method's annotations.
        Call<ResponseBody> call = webServiceInterface.getConfigureCoinCurrencyApi(auth_token, coinname);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any status outside 200 to 299 reports false, yet the response still goes along
                // so the listener can read the server's message.
                if (response.isSuccessful()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
