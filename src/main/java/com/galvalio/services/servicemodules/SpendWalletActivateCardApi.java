/*
 * Handles two card operations behind one makeRequest. A boolean picks either setting a card PIN,
 * sent as cardId and pin, or activating a card, sent as expiry month and year. Each path builds
 * its own JSON body with a private helper and calls its own endpoint, then both share a single
 * enqueue and callback. Results reach the given NetworkCallResponse: networkFailureResponse when
 * no HTTP response exists, otherwise networkCallResponse flagged by isSuccessful.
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

public class SpendWalletActivateCardApi {
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the callback tag for both operations.
     */
    private String API_TAG = SpendWalletActivateCardApi.class.getSimpleName();

    /**
     * The parameters are in the order month, year, which matches makeRequest's order, so the
     * middle argument lands in "expiryMonth" and the third in "expiryYear".
     */
    private JsonObject generateJson(String expiryMonth, String expiryYear) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("expiryYear", expiryYear);
        jsonPayload.addProperty("expiryMonth", expiryMonth);
        return jsonPayload;
    }

    /**
     * Produces {"cardId": cardId, "pin": pin}, with null values written as JSON null.
     */
    private JsonObject generateJsonForSetPin(String cardId, String pin) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("cardId", cardId);
        jsonPayload.addProperty("pin", pin);
        return jsonPayload;
    }

    // cardIdOrMonth / pinOrYear hold the card id and pin when setting a PIN, else the expiry month and year
    public void makeRequest(String authToken, String cardIdOrMonth, String pinOrYear, NetworkCallResponse
            networkCallResponse, boolean isUulala) {
        // The field is overwritten per request; the callbacks read the shadowing parameter.
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.exchange.example/api/v1/private/");

        Call<ResponseBody> call;
        // With isUulala true, arguments ("A", "B") send {"cardId":"A","pin":"B"} to
        // getUulalaSetPinCard. With false, the same arguments send
        // {"expiryYear":"B","expiryMonth":"A"} to getActivateCard.
        if (isUulala) {
            call = service.getUulalaSetPinCard(authToken, generateJsonForSetPin(cardIdOrMonth, pinOrYear));
        } else {
            call = service.getActivateCard(authToken, generateJson(cardIdOrMonth, pinOrYear));
        }

        // One callback serves both branches, so the listener sees the same tag for either
        // operation.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No HTTP response exists, so only false and the tag are passed.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of response.isSuccessful() selects the flag, and the response is delivered
                // either way.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
