/*
 * Retrieves the bank cards linked to a confirmation token and reports the reply to a listener.
 * makeRequest enqueues getBankCards on a fresh client for the private base URL and returns right
 * away. Afterwards one callback method runs, turning a missing reply into networkFailureResponse
 * and any HTTP reply into networkCallResponse after a 2xx check.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetBankCardApi {

    private String API_TAG = GetBankCardApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    public void makeRequest(String conftoken, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getBankCards(conftoken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For instance, a 200 passes true and a 403 passes false, both with the same
                // Response object.
                if (response.isSuccessful()) {
                    callResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    callResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
