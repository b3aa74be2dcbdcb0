/*
 * Orders a card for an account, sending a JSON body that says whether express mail is wanted, and
 * hands the result to a listener. generateJson builds the body and makeRequest sends it to the
 * private API base URL. enqueue returns at once and a callback fires later. An HTTP answer of any
 * status goes to networkCallResponse with the response, and a network or request error goes to
 * networkFailureResponse.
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

public class SpendWalletOrderCardApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletOrderCardApi.class.getSimpleName();


    private JsonObject generateJson(boolean isExpressEnabled) {
        JsonObject jsonPayload = new JsonObject();
        // The flag is written as a JSON boolean, so true gives {"expressMail":true}.
        jsonPayload.addProperty("expressMail", isExpressEnabled);
        return jsonPayload;
    }

    public void makeRequest(String accountId, boolean isExpressEnabled,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .getSpendWalletOrderCard(accountId, generateJson(isExpressEnabled))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit counts only codes 200–299 as successful, so a 404 or 500 takes
                        // the else branch with the same response object.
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
