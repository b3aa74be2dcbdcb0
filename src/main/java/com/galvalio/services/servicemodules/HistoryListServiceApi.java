/*
 * Requests ledger history for one currency, filtered by a list of entry types, and reports the
 * reply to a NetworkCallResponse listener. generateJson turns the list and symbol into a JSON body
 * with a fixed page size of 100. makeRequest sends that body with the token and enqueues the call
 * asynchronously.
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

public class HistoryListServiceApi {

    private String API_TAG = HistoryListServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * For example, data ["A","B"] and symbol "XYZ" give {currency:"XYZ", size:100,
     * ledgerEntryTypes:["A","B"]}. An empty list gives an empty array, and a null list throws
     * NullPointerException in the loop.
     */
    private JsonObject generateJson(List<String> data, String symbol) {
        JsonObject payload = new JsonObject();
        JsonArray array = new JsonArray();
        for (String s : data) {
            array.add(s);
        }
        payload.addProperty("currency", symbol);
        payload.addProperty("size", 100);
        payload.add("ledgerEntryTypes", array);
        return payload;
    }

    /**
     * The list is read while the body is built, before the call is enqueued.
     */
    public void makeRequest(List<String> data, String symbol, String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.getHistoryList(token,generateJson(data, symbol));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
        // Async

    }
}
