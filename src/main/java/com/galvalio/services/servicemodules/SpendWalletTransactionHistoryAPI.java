/*
 * Fetches an account's transaction history, choosing one of two history endpoints by card type and
 * sending the caller's JSON payload unchanged. makeRequest builds the client once, selects the
 * call, and then enqueues it. The callback reports the HTTP response or a transport failure to the
 * listener under the class's tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SpendWalletTransactionHistoryAPI {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletTransactionHistoryAPI.class.getSimpleName();


    public void makeRequest(String accountCoinId,boolean isCSCard, JsonObject jsonPayload,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        // Declared before the branch so that both endpoints share one enqueue path below.
        Call<ResponseBody> call;
        WebServiceInterface serviceInteface =ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/");

        // True selects getUulalaWalletHistory and false selects getSpendWalletHistory; both
        // receive the same id and payload.
        if (isCSCard) {
            call = serviceInteface.getUulalaWalletHistory(accountCoinId, jsonPayload);
        } else {
            call = serviceInteface.getSpendWalletHistory(accountCoinId, jsonPayload);
        }

        // Whichever endpoint was chosen, results carry the same tag, so the listener cannot tell
        // the two apart from the tag alone.
        call.enqueue(new Callback<ResponseBody>() {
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
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
