/*
 * Fetches finished orders, those FILLED, REJECTED or CANCELLED, from the same trade history
 * endpoint that OpenOrdersServiceApi uses. makeRequest stores the listener, sends the fixed body
 * built below and relays the result under this class's tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class OrderHistoryListServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = OrderHistoryListServiceApi.class.getSimpleName();

    /**
     * The body asks for 50 rows with ascending false and an empty bookmarkOrderId and, unlike the
     * open-orders query, includes no start or end date.
     */
    private JsonObject generateJson(long userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bookmarkOrderId",  "");
        jsonObject.addProperty("size",  50);
        jsonObject.addProperty("ascending",  false);
        // This status list is what separates history from open orders, so a status placed in both
        // lists would come back from both queries.
        JsonArray orderStatuses = new JsonArray();
        orderStatuses.add("FILLED");
        orderStatuses.add("REJECTED");
        orderStatuses.add("CANCELLED");
        jsonObject.add("orderStatuses", orderStatuses);
        return jsonObject;
    }

    public void makeRequest(int pageNo, int sortingDirection, long userId, String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getUserTradeHistory(token, generateJson(userId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx replies still reach the listener, flagged false, together with their
                // response.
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
