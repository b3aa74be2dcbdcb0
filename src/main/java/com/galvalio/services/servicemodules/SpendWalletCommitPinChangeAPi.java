/*
 * Commits a card PIN change by calling getCommitPinChange with the auth token alone; no body is
 * built. The call is enqueued, and its result reaches the given NetworkCallResponse:
 * networkFailureResponse when no HTTP response exists, otherwise networkCallResponse flagged by
 * isSuccessful, with the raw response.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletCommitPinChangeAPi {
    /**
     * Overwritten per request; the callbacks use the shadowing parameter.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name sent as the callback tag.
     */
    private String API_TAG = SpendWalletCommitPinChangeAPi.class.getSimpleName();

    public void makeRequest(String authToken, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.exchange.example/api/v1/private/");
        // enqueue returns at once, and Retrofit later invokes one of the two callbacks.
        service.getCommitPinChange(authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached with no HTTP response, for example on a network error, so only false and
                // the tag are reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of response.isSuccessful() selects the flag, and the response is delivered in
                // both cases.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
