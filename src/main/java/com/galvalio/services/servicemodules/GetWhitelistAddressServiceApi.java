/*
 * Requests the whitelisted withdrawal addresses for one currency, authorised by a token, and hands
 * the result to a NetworkCallResponse listener. makeRequest builds a Retrofit client for the
 * private API base URL and enqueues the call, so it returns at once and the outcome arrives later
 * through the listener.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetWhitelistAddressServiceApi {

    /**
     * Passed with every callback so that one listener can tell this request apart from others.
     */
    private String API_TAG = GetWhitelistAddressServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, String currency, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.getWhiteListAddresses(token, currency);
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
                // Reached when no HTTP response exists, such as on a network error, so the
                // listener gets no response object here.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

        });

    }
}
