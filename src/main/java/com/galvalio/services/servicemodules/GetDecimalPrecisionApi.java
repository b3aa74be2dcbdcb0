/*
 * Requests decimal precision data for the given precision string and forwards the outcome to a
 * listener. makeRequest builds a client, enqueues getDecimalPrecision and returns before any
 * answer. Later one callback runs, reporting either a failure with no reply or the HTTP response
 * flagged by its status.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDecimalPrecisionApi {

    private String API_TAG = GetDecimalPrecisionApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String precision, NetworkCallResponse callResponse) {

        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getDecimalPrecision(precision)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // True only when the status is between 200 and 299; a 400, for example,
                        // sends false along with the response so the listener can read the
                        // server's reply.
                        if (response.isSuccessful()) {

                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response );
                        }
                    }

                });

    }
}
