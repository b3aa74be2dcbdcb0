/*
 * Asks the server for a PIN change for one account, sending only the account id and no body, and
 * forwards the result to a listener. The call is asynchronous: makeRequest returns at once and one
 * of the two callbacks fires later.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletPinChangeKeyApi {


    private NetworkCallResponse networkCallResponse;
    /**
     * Sent with every callback so that a listener shared by several requests can tell which one
     * answered.
     */
    private String API_TAG = SpendWalletPinChangeKeyApi.class.getSimpleName();


    public void makeRequest(String accountId, final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .getPinChange(accountId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The Throwable is dropped, so the listener learns only that the call
                        // failed, not why.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }
}
