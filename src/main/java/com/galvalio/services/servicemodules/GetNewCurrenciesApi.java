/*
 * Loads the new market currencies list without a token and forwards the reply to a listener. The
 * callback captures the listener parameter directly. No state is kept between calls, so one
 * instance can issue several requests.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetNewCurrenciesApi {
    /**
     * Final, since it is fixed from the class name when the object is created.
     */
    private final String API_TAG = GetNewCurrenciesApi.class.getSimpleName();

    public void makeRequest(final NetworkCallResponse networkCallResponse) {
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getNewMarketCurrencies();
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Passes isSuccessful straight through: true means a 2xx status, and anything
                    // else is false with the Response attached.
                    networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG, response);
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
