/*
 * Sends a request to the buyZoomToken endpoint for a given volume. The volume goes into a JSON
 * body with a fixed currency code and is sent with the auth token. The result is reported
 * asynchronously to the caller's listener.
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

public class BuyZoomTokenApi {
    private String API_TAG = BuyZoomTokenApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * The currency is always "ZOM", and the volume is written as a JSON number. For example 2.5
     * gives {"currency":"ZOM","volume":2.5}, and a whole value such as 3 is sent as 3.0.
     */
    private JsonObject generateJson(double value) {
        JsonObject payload = new JsonObject();
        payload.addProperty("currency", "ZOM");
        payload.addProperty("volume", value);
        return payload;
    }

    public void makeRequest(String authToken, double value, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.buyZoomToken(authToken, generateJson(value));
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx status reports true. Any other status reports false but still passes the
                // response, so its error body can be read.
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
