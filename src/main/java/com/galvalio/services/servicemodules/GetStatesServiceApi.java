/*
 * Sends getStates with the caller's token and a country id and relays the result to a
 * NetworkCallResponse listener. The call is enqueued, and the listener hears back exactly once: a
 * flagged response for any HTTP status, or a failure report when none was received.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetStatesServiceApi {

    /**
     * Class Tag
     */
    private String API_TAG = GetStatesServiceApi.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * countryId is forwarded unchanged to getStates. No range check is made here, so zero or
     * negative ids go to the server as given.
     */
    public void makeRequest(String token,long countryId,NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getStates(token,countryId).enqueue(new Callback<ResponseBody>() {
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
