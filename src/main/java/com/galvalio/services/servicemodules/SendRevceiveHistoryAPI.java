/*
 * Fetches send and receive history. Unlike its neighbours, it builds no body of its own and
 * forwards the caller's JsonObject unchanged through getSendReceiveHistory with the auth token.
 * The call is enqueued, and the result reaches the given NetworkCallResponse:
 * networkFailureResponse when no HTTP response arrives, otherwise networkCallResponse with the
 * isSuccessful flag and the response.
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

public class SendRevceiveHistoryAPI {
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name passed as the tag in each callback.
     */
    private String API_TAG = SendRevceiveHistoryAPI.class.getSimpleName();

    /**
     * The caller builds the whole body, so any filter or paging keys the server expects must
     * already be in jsonPayload.
     */
    public void makeRequest(String authToken, JsonObject jsonPayload, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        service.getSendReceiveHistory(authToken, jsonPayload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No HTTP response exists, so only false and the tag are reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; other codes give false, and the response is
                // still passed along.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
