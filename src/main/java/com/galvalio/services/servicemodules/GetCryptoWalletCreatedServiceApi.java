/*
 * Asks the server to create a crypto wallet of a given type and reports the result to a listener.
 * makeRequest passes token and type to createCryptoWallet, enqueues the call on a new client and
 * returns without waiting. The callback reports a missing reply through networkFailureResponse and
 * any HTTP reply through networkCallResponse, each tagged with this class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCryptoWalletCreatedServiceApi {

    private String API_TAG = GetCryptoWalletCreatedServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, String type, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .createCryptoWallet(token, type)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 201 counts as success just like a 200, since both lie in the 2xx
                        // range.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }
}
