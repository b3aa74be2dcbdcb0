/*
 * Sends a ledger-history query built from the caller's filters and reports the server's reply to a
 * NetworkCallResponse listener. generateJson turns the arguments into a JSON body, and makeRequest
 * passes that body with the token to getSendReceiveHistory and enqueues the call. The callback
 * then reports success for 2xx, failure with the response for any other status, or a bare failure
 * when no response arrived.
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

public class GetSendReceiveHistory {

    /**
     * Tag for class
     */
    private String API_TAG = GetSendReceiveHistory.class.getSimpleName();

    /**
     * Networks call back
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * For example, ("BTC", "", "X", "DEPOSIT", false, 20) yields
     * {"currencyCd":"BTC","bookmarkEntryId":"","ledgerTypeEn":"X","ledgerEntryTypes":["DEPOSIT"],"ascending":false,"size":20}.
     * A null string argument is stored as JSON null.
     */
    private JsonObject generateJson(String currencyCd,String bookmarkEntryId,String ledgerTypeEn,

                                     String ledgerEntryType,boolean ascending,long size){

        JsonObject jsonPayload = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // The single entry type is wrapped in a one-element array because the body field holds a
        // list, so callers cannot ask for several types through this method.
        jsonArray.add(ledgerEntryType);
        jsonPayload.addProperty("currencyCd",currencyCd);
        jsonPayload.addProperty("bookmarkEntryId",bookmarkEntryId);
        jsonPayload.addProperty("ledgerTypeEn",ledgerTypeEn);
        jsonPayload.add("ledgerEntryTypes",jsonArray);
        jsonPayload.addProperty("ascending",ascending);
        jsonPayload.addProperty("size",size);

        return jsonPayload;
    }

    public void makeRequest(String token,String currencyCd,String bookmarkEntryId,String ledgerTypeEn,
                            String ledgerEntryType,boolean ascending,long size,NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;

        // The body is built from the arguments before enqueue, so later changes by the caller do
        // not affect the request.
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/").
                getSendReceiveHistory(token,generateJson(currencyCd,bookmarkEntryId,ledgerTypeEn,ledgerEntryType,ascending,size)).enqueue(new Callback<ResponseBody>() {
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
