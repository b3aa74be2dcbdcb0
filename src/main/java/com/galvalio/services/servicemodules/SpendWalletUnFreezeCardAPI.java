/*
 * Lifts a card freeze by sending only a card id, with no body, and reports the result to the
 * listener. It takes a card id, while the freeze request in this package takes an account id.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletUnFreezeCardAPI {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletUnFreezeCardAPI.class.getSimpleName();

    public void makeRequest(String cardId,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .unFreezeCard(cardId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The flag is true only for 2xx codes, and the response is passed either
                        // way.
                        networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Fires on network or request errors. The listener gets no response object
                        // here.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }
}
