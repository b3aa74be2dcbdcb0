/*
 * Sends a freeze request for one account's card, with a JSON body holding the freeze-until value,
 * and reports the outcome to a listener. makeRequest builds the client, createJson builds the
 * body, and the enqueued callback later passes on either the HTTP response or a transport failure,
 * tagged with the class's simple name.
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

public class SpendWalletFreezeCardAPI {

    /**
     * Replaced on every makeRequest call, while each callback uses the listener passed to its own
     * call.
     */
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletFreezeCardAPI.class.getSimpleName();

    /**
     * Gson stores a null freezeUntil as JSON null rather than leaving the key out.
     */
    JsonObject createJson(String freezeUntil) {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("freezeUntil", freezeUntil);
        return jsonBody;
    }

    public void makeRequest(String accountId, String freezeUntil,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .freezeCard(accountId,createJson(freezeUntil))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG, response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }
}
