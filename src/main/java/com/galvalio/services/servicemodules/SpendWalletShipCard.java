/*
 * Requests shipment of a physical card for an account, sending a JSON body that holds one
 * expressMail flag. generateJson builds the body and makeRequest sends it through
 * shipPhysicalCard. The asynchronous callback then hands the listener either the HTTP response
 * with a success flag or a bare failure flag.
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

public class SpendWalletShipCard {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletShipCard.class.getSimpleName();


    /**
     * The body has this one key and nothing else: false yields {"expressMail":false}.
     */
    private JsonObject generateJson(boolean isExpressEnabled) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("expressMail", isExpressEnabled);
        return jsonPayload;
    }

    public void makeRequest(String accountId,boolean isExpressEnabled,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .shipPhysicalCard(accountId, generateJson(isExpressEnabled))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Non-2xx replies also land in onResponse, so the listener gets the
                        // response object even when the flag is false and can read the error body
                        // from it.
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // No response exists on this path, so only the false flag and the tag are
                        // sent.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }


}
