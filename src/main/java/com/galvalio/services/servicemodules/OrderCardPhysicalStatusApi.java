/*
 * Wraps three card requests on the private API: reading the card order status, topping up a card,
 * and creating a card order. Each method stores the listener, builds a fresh client with the same
 * base path and enqueues its call. The outcome goes to the listener passed to that call, as a
 * success flag, a tag and the raw response, or as false and the tag on failure. A single listener
 * handling the status and top-up calls cannot tell them apart by tag, because both report API_TAG.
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

/**
 * All three requests share one listener field. Each call overwrites it, but its callbacks use
 * its own parameter. The card order reports under its own "OrderCard" tag, the others under
 * API_TAG.
 */
public class OrderCardPhysicalStatusApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = OrderCardPhysicalStatusApi.class.getSimpleName();

    /**
     * cardType is sent under the key "level", alongside transactionId, and both go in as unchanged
     * strings.
     */
    private JsonObject generateJson(String cardType, String transactionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("transactionId", transactionId);
        jsonObject.addProperty("level", cardType);
        return jsonObject;
    }

    /**
     * amount stays a JSON string and cardId becomes a JSON number. A value written as "\"abc\"",
     * with its quotes, is sent as abc. A null feePaymentMethod or transactionId makes replaceAll
     * throw NullPointerException before any request exists.
     */
    private JsonObject generateTopupJson(String amount,int cardId,String feePaymentMethod,String transactionId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", amount);
        // Strip any double quotes left from JSON-encoded values
        jsonObject.addProperty("feePaymentMethod", feePaymentMethod.replaceAll("\"",""));
        jsonObject.addProperty("transactionId", transactionId.replaceAll("\"",""));
        jsonObject.addProperty("cardId", cardId);
        return jsonObject;
    }

    public void makeRequest(String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // The status request sends only the token and has no JSON body.
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getOrderCardStatus(token);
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
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    /**
     * Replies carry API_TAG; only the card order uses its own tag.
     */
    public void makeRequestTopupCard(String token,  String amount,int cardId,String feePaymentMethod,String transactionId, NetworkCallResponse networkCallResponse) {
        // The field is overwritten here as well, so after overlapping calls it holds whichever
        // listener was passed last.
        this.networkCallResponse = networkCallResponse;
        // generateTopupJson runs synchronously before enqueue, so if it throws, the exception
        // reaches the caller and the listener is never called.
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getUulalaTopupCard(token, generateTopupJson(amount,cardId,feePaymentMethod,transactionId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx code gives true; any other code gives false, and the response is passed on
                // so its body can be read.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    public void makeRequest(String token, String cardType, String transactionId, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // The callbacks use this local tag, so the shared field keeps its value for the other
        // requests.
        final String orderCardTag = "OrderCard";
        // Unlike the top-up, this body passes transactionId through without removing any quotes.
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getUulalaCreateCard(token, generateJson(cardType, transactionId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, orderCardTag, response);
                } else {
                    networkCallResponse.networkCallResponse(false, orderCardTag, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // On failure only the flag and the local tag reach the listener; the Throwable is
                // dropped.
                networkCallResponse.networkFailureResponse(false, orderCardTag);
            }
        });
    }
}
