/*
 * Sends a credentials string to getNorrilinCredentials and reports the server reply to a listener.
 * makeRequest builds a client for WebServiceInterface, enqueues the call and returns at once.
 * Retrofit then invokes one callback method, which calls networkFailureResponse when no reply
 * arrived, or networkCallResponse with the response and a success flag, each tagged with this
 * class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetNorrilinCredentials {

    private String API_TAG = GetNorrilinCredentials.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String credentials, NetworkCallResponse callResponse) {

        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getNorrilinCredentials(credentials)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 200 sends true and a 401 sends false, both with the same Response
                        // object for the listener to inspect.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
