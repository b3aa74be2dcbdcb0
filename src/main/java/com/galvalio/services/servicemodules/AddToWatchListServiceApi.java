/*
 * Sends a list of market names to the server's addToWatchList endpoint as a JSON body,
 * asynchronously, and reports the result to the caller's NetworkCallResponse. Each report carries
 * the simple class name as a tag, so one listener shared by several requests can tell them apart.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class AddToWatchListServiceApi {

    private String API_TAG = AddToWatchListServiceApi.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    /**
     * Keeps list order and skips empty strings, so ["A", "", "B"] gives
     * {"marketSettings":["A","B"]}. An empty list still sends an empty array, and a null entry
     * throws on equals.
     */
    private JsonObject generateJson(List<String> markets) {
        JsonObject jsonPayload = new JsonObject();
        JsonArray arrayPayload = new JsonArray();
        for (String market : markets) {
            if(!market.equals("")) {
                arrayPayload.add(market);
            }
        }
        jsonPayload.add("marketSettings", arrayPayload);
        return jsonPayload;
    }


    public void makeRequest(List<String> markets, Integer watchlistId, String authtoken, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.addToWatchList(authtoken, generateJson(markets));
        // enqueue returns at once, and exactly one of the two methods below reports the outcome
        // later.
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
