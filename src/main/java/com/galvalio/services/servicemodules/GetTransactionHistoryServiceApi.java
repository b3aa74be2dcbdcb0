/*
 * Requests one page of transaction history and hands the reply to a NetworkCallResponse listener.
 * makeRequest builds a paging body with generateJson and sends it with the token, currency and
 * trade type through getTransactionHistory as an enqueued call. The callback then reports a
 * flagged response or a bare failure.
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

public class GetTransactionHistoryServiceApi {

    /**
     * Class Tag
     */
    private String API_TAG = GetTransactionHistoryServiceApi.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * Only paging goes in the body. For example, pageNo 2 and size 20 give {"pageNo":2,"size":20}.
     * currency and tradeType travel as query values.
     */
    private JsonObject generateJson(int pageNo,int size){
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("pageNo",pageNo);
        jsonPayload.addProperty("size",size);

        return jsonPayload;
    }

    public void makeRequest(String token,String tradeType,String currency, int pageNo, int size,NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // getTransactionHistory takes currency before tradeType, the reverse of makeRequest's
        // parameter order. Both are Strings, so swapping them here would still compile but would
        // send each value in the other's place.
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getTransactionHistory(token,currency,tradeType,generateJson(pageNo,size)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success is a 2xx status; any other status still sends the response to the
                // listener, with false.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }


            }
        });
    }

}
