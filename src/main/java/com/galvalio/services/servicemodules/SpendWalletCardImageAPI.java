/*
 * Fetches a card image by sending only the auth token, with no body, to one of two endpoints
 * chosen by a boolean. The call is enqueued, and its result reaches the given NetworkCallResponse:
 * networkFailureResponse when no HTTP response arrives, otherwise networkCallResponse with the
 * isSuccessful flag and the raw response, which carries the image bytes.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletCardImageAPI {
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the callback tag for both endpoints.
     */
    private String API_TAG = SpendWalletCardImageAPI.class.getSimpleName();

    public void makeRequest(String authToken, boolean isUulala, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.exchange.example/api/v1/private/");

        Call<ResponseBody> call;
        // true selects getUulalaWalletCardImage and false selects getSpendWalletCardImage; both
        // take just the token.
        if (isUulala) {
            call = service.getUulalaWalletCardImage(authToken);
        } else {
            call = service.getSpendWalletCardImage(authToken);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network-level failure, with no response object to hand over.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; the response body is left unread here, so the
                // listener reads it.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
