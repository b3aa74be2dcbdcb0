/*
 * Fetches direct deposit bank details with a token and passes the reply to a listener. makeRequest
 * enqueues getDirectDepositBank on a fresh client for the private base URL and returns straight
 * away. Afterwards the callback reports either that no reply was obtained, or the HTTP response
 * together with whether its status was in the 2xx range.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDirectDepositApi {

    private String API_TAG = GetDirectDepositApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    public void makeRequest(String token, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getDirectDepositBank(token)
                .enqueue(new Callback<ResponseBody>() {
                    // Runs when the call produces no HTTP reply, such as on a timeout; only false
                    // and the tag are forwarded.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response );
                        } else {

                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }
}
