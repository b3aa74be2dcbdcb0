/*
 * Asks the user trade history endpoint for orders that are still open, with status NEW or
 * PARTIALLY_FILLED, starting from the current date. makeRequest stores the listener, builds a
 * fixed query body, enqueues the call and relays the result under this class's tag.
 * OrderHistoryListServiceApi uses the same endpoint but sends a different status filter and no
 * start or end fields.
 */
package com.galvalio.services.servicemodules;

import android.util.Log;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.galvalio.utilities.util.DateUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class OpenOrdersServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = OpenOrdersServiceApi.class.getSimpleName();

    /**
     * The body is fixed: 50 rows, ascending false, empty strings for bookmarkOrderId and end, and
     * start set to the current date in whatever format DateUtils returns.
     */
    private JsonObject generateJson(long userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bookmarkOrderId",  "");
        jsonObject.addProperty("size",  50);
        jsonObject.addProperty("ascending",  false);

        String startDate = DateUtils.getCurrentDate();
        // Debug log of the computed start date, written to logcat on every request.
        Log.d("Date","Current Date:::::::::::::::::::::" + startDate);

        jsonObject.addProperty("start",  startDate);
        jsonObject.addProperty("end",  "");

        // Only these two statuses are requested, and adding one here widens the filter sent to the
        // server.
        JsonArray orderStatuses = new JsonArray();
        orderStatuses.add("NEW");
        orderStatuses.add("PARTIALLY_FILLED");
        jsonObject.add("orderStatuses", orderStatuses);

        return jsonObject;
    }

    public void makeRequest(String token, long userId, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getUserTradeHistory(token, generateJson(userId));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx replies still carry the response, so the listener can read an error
                // body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
