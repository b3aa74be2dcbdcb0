/*
 * Queries the getZoomReward endpoint using the caller's token and reports the reply to a
 * NetworkCallResponse listener. makeRequest creates a client for the private API base URL,
 * enqueues the call and returns at once, and the callbacks then report success, an HTTP error or a
 * transport failure.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetZoomRewardApi {

    private String API_TAG = GetZoomRewardApi.class.getSimpleName();
    /**
     * Holds the listener given to the most recent makeRequest call.
     */
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.getZoomReward(token);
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
                // Called when the request fails before any HTTP reply is received, for example on
                // a network error.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

        });
    }
}
