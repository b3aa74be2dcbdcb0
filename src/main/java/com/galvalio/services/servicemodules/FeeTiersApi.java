/*
 * Fetches fee tier data. makeRequest builds a client and calls getFeeTires with only the auth
 * token, sending no body and no other parameters. It reports through the given
 * NetworkCallResponse, tagged with the class name. A transport failure calls
 * networkFailureResponse. Any HTTP reply calls networkCallResponse with the raw Response, which
 * the listener parses.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class FeeTiersApi {
    private String API_TAG = FeeTiersApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // The interface method is spelled getFeeTires; the name must match WebServiceInterface
        // exactly.
        wsi.getFeeTires(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No Response is available here, only the false flag and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses count as success; other codes still pass the Response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });

    }

}
