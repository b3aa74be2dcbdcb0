/*
 * Submits a direct deposit form. makeRequest converts a DirectDepositRequest bean into a JSON
 * object with Gson and posts it via createDirectDeposit with the auth token. The result reaches
 * the listener passed in, tagged with the class name. This class keeps no listener field and does
 * not store the client between calls.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.beans.directdepositbean.DirectDepositRequest;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class DirectDepositFormApi {

    private String API_TAG = DirectDepositFormApi.class.getSimpleName();

    /**
     * toJsonTree maps the bean's fields to JSON keys. A null request becomes JsonNull, and
     * getAsJsonObject then throws IllegalStateException before any call is made.
     */
    private JsonObject generateJson(DirectDepositRequest directDepositRequest) {
        Gson gson = new Gson();
        return gson.toJsonTree(directDepositRequest).getAsJsonObject();
    }

    public void makeRequest(String auth, DirectDepositRequest directDepositRequest, NetworkCallResponse networkCallResponse) {
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // If the builder returns null, nothing is sent and the listener is never called.
        if (wsi != null) {
            wsi.createDirectDeposit(auth, generateJson(directDepositRequest)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failure: the false flag and the tag only.
                    networkCallResponse.networkFailureResponse(false, API_TAG);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Success follows the status code (2xx only). Both outcomes share one callback
                    // call carrying the Response.
                    boolean isSuccessful = response.isSuccessful();
                    networkCallResponse.networkCallResponse(isSuccessful, API_TAG, response);

                }
            });
        }
    }
}
