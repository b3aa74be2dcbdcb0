/*
 * Fetches a batch of the user's orders in the filled, rejected or cancelled statuses and reports
 * the reply to a NetworkCallResponse listener. generateJson builds the query body from a bookmark
 * id, fixed settings and the current date from DateUtils. makeRequest sends that body with the
 * token through getUserTradeHistory as an enqueued call, whose callback reports a flagged response
 * or a bare failure.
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

public class GetUserTradeListServiceApi {

    /**
     * Class Tag
     */
    private String API_TAG = GetUserTradeListServiceApi.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    private JsonObject generateJson(long bookMarkId){
        JsonObject jsonPayload = new JsonObject();
        // A positive id is sent as its decimal string, so 1234 becomes "1234"; 0 or any negative
        // id becomes an empty string.
        jsonPayload.addProperty("bookmarkOrderId", bookMarkId > 0 ? String.valueOf(bookMarkId) : "");
        // The body always asks for 50 entries in descending order.
        jsonPayload.addProperty("size", 50);
        jsonPayload.addProperty("ascending", false);

        // The date string comes from DateUtils in whatever format it returns. It is logged under
        // the tag "Date" and sent as start, while end is left empty.
        String currentDate = DateUtils.getCurrentDate();
        Log.d("Date","Current Date:::::::::::::::::::::"+currentDate);
        jsonPayload.addProperty("start",currentDate);

        jsonPayload.addProperty("end","");

        // Only orders in these three statuses are requested.
        JsonArray orderStatusArray = new JsonArray();
        orderStatusArray.add("FILLED");
        orderStatusArray.add("REJECTED");
        orderStatusArray.add("CANCELLED");

        jsonPayload.add("orderStatuses",orderStatusArray);

        return jsonPayload;
    }

    public void makeRequest(int page,int size,long bookmark_Id, String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getUserTradeHistory(token,generateJson(bookmark_Id)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }


            }
        });
    }

}
