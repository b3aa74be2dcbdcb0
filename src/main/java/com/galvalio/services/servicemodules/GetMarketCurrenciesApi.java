/*
 * Loads the list of market currencies and forwards the reply to a listener. It needs no token or
 * other input. makeRequest enqueues the call, and the listener is told later, with true only for a
 * 2xx status.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetMarketCurrenciesApi {
    private String API_TAG = GetMarketCurrenciesApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The interface method takes no arguments, so this request carries no token from this
        // class.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getMarketCurrencies();
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached on network errors or on exceptions while building the request or reading
                // the reply, when there is no HTTP response to pass on.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
