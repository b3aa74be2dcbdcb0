/*
 * Removes a whitelist entry, identified only by the name passed in. makeRequest wraps that name in
 * a one-field JSON body and builds a client. It posts the body through deleteWhitelistAddress with
 * the caller's token. Results reach the supplied NetworkCallResponse, tagged with the class name.
 * A transport failure calls networkFailureResponse, and any HTTP reply calls networkCallResponse.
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

public class DeleteWhitelistAddress {
    private String API_TAG = DeleteWhitelistAddress.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * The body is {"originalName": originalName}; nothing else identifies the entry.
     */
    private JsonObject generateJson(String originalName) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("originalName", originalName);
        return jsonPayload;
    }

    public void makeRequest(String token, String originalName, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        JsonObject body = generateJson(originalName);
        // The call is enqueued, so makeRequest returns before the server answers.
        wsi.deleteWhitelistAddress(token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No Response exists on this path, so only the false flag and the tag are sent.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status still passes the Response through, flagged false.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });

    }

}
