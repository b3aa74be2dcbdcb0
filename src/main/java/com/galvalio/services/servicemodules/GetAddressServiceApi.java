/*
 * Fetches the user's address data with a token and reports the reply to a listener. makeRequest
 * builds a client for WebServiceInterface, enqueues getUserAddress and returns without waiting.
 * Retrofit later invokes one of the two callback methods: a missing reply maps to
 * networkFailureResponse, and any HTTP reply maps to networkCallResponse tagged with this class's
 * simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAddressServiceApi {

    private String API_TAG = GetAddressServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getUserAddress(token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 2xx status such as 200 yields true; anything else, for example 500,
                        // yields false with the response attached.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
