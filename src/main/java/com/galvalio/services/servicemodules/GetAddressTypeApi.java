/*
 * Requests address data selected by a type and an id, authenticated by a token, and sends the
 * outcome to a listener. The three strings go to getAddressType in the order they are received.
 * The call is enqueued, so makeRequest returns at once, and the listener is told later either that
 * no reply came or which HTTP status came back.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAddressTypeApi {
    private String API_TAG = GetAddressTypeApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, String type, String id, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getAddressType(token, type, id)

                .enqueue(new Callback<ResponseBody>() {
                    // A network error, or a failure while building the request or processing the
                    // reply, lands here; the listener gets false and the tag but not the cause.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
