/*
 * Asks the server to cancel one open order, identified by order id and market symbol. Both are
 * sent in a JSON body with the auth token through the cancelOrder endpoint. The result comes back
 * later through the caller's NetworkCallResponse, tagged with this class's simple name.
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

public class CancelOpenOrdersServiceApi {

    private String API_TAG = CancelOpenOrdersServiceApi.class.getSimpleName();

    /**
     * Both fields are sent as JSON strings, even a numeric-looking id such as "1024".
     */
    private JsonObject generateJson(String orderId, String symbol) {
        JsonObject payload = new JsonObject();
        payload.addProperty("orderId", orderId);
        payload.addProperty("symbol", symbol);
        return payload;
    }
    private NetworkCallResponse networkCallResponse;

    /**
     * Each call replaces the stored listener field, but each reply goes to the listener captured
     * for that call, so overlapping cancels keep their callbacks apart.
     */
    public void makeRequest(String authtoken, String orderId, String symbol, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.cancelOrder(authtoken, generateJson(orderId, symbol));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
