/*
 * Posts a lost-card request for an account through postRestoreLostCard and relays the result to
 * the listener. No body is built here; the account id is the only input.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletReorderLostCardAPI {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletReorderLostCardAPI.class.getSimpleName();


    public void makeRequest(String accountId,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .postRestoreLostCard(accountId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Passing isSuccessful() directly gives true for 2xx and false otherwise,
                        // the same outcome as the if/else form used by the other classes in this
                        // package.
                        networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached when no HTTP response was obtained, such as on a network error,
                        // so there is no response object to pass on.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }
}
