/*
 * Queries the card upgrade status for an account-coin id and passes the raw response to the
 * listener. This class never reads the body; interpreting the status is left to whoever handles
 * the callback.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletUpgradeStatusAPI {

    private NetworkCallResponse networkCallResponse;
    /**
     * Sent with each result so a shared listener can tell this request apart from others.
     */
    private String API_TAG = SpendWalletUpgradeStatusAPI.class.getSimpleName();


    public void makeRequest(String accountCoinId, final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .getSpendWalletCardUpgradeStatus(accountCoinId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only 200–299 counts as true; other codes still deliver the response with
                        // a false flag.
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached without any HTTP response, such as after a network error.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }

}
