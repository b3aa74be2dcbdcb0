/*
 * Asks the private API for the maker and taker fees of one trading currency and reports the reply
 * to a listener. The request runs asynchronously. A 2xx status counts as success, any other status
 * is passed on with a false flag, and a network failure goes to networkFailureResponse instead.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetMakerTakerFeesApi {
    private String API_TAG = GetMakerTakerFeesApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String trade_currency, String token, final NetworkCallResponse networkCallResponse) {
        // Kept on the instance, but the callbacks read the final parameter, so a later makeRequest
        // on the same object does not redirect an earlier request's result.
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The currency goes first, then the token, the same order makeRequest takes them in.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getMakerTakerFees(trade_currency, token);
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
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
