/*
 * Offers two separate bank removals that share one listener field. makeRequest sends {"id": id} to
 * deleteBank and tags its callbacks with the class name. makeRequestRemove sends the id, name,
 * institutionId and account count to removePlaidBank and tags its callbacks with the literal
 * "Remove". A listener used for both calls can tell the replies apart only by that tag. Each
 * method builds its own client and enqueues one asynchronous call.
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

public class DeleteBankCardApi {
    /**
     * Overwritten by whichever request method ran last.
     */
    private NetworkCallResponse networkCallResponse;


    /**
     * A single-field body; the id is sent as a JSON string, not a number.
     */
    private JsonObject generateJson(String id) {
        JsonObject payload = new JsonObject();
        payload.addProperty("id", id);
        return payload;
    }

    /**
     * For the Integer inputs, Gson's addProperty stores JsonNull when a value is null, so a
     * missing count produces a null field instead of an exception.
     */
    private JsonObject generateJsonRemoveBank(Integer id, String name, String institutionId, Integer numBankAccounts) {
        JsonObject payload = new JsonObject();
        payload.addProperty("id", id);
        payload.addProperty("name", name);
        payload.addProperty("institutionId", institutionId);
        payload.addProperty("numBankAccounts", numBankAccounts);
        return payload;
    }

    public void makeRequest(String token, String id, NetworkCallResponse networkCallResponse) {
        // The tag is local to this method, so makeRequestRemove cannot share it and uses "Remove"
        // instead.
        String API_TAG = DeleteBankCardApi.class.getSimpleName();
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        JsonObject body = generateJson(id);
        // Transport failures and HTTP replies both report under the class-name tag.
        wsi.deleteBank(token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);

                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    public void makeRequestRemove(String token, Integer id, String name, String institutionId, Integer numBankAccounts, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // All four values go into one flat JSON object.
        JsonObject body = generateJsonRemoveBank(id, name, institutionId, numBankAccounts);
        wsi.removePlaidBank(token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // "Remove" marks replies from this method apart from makeRequest's class-name tag.
                networkCallResponse.networkFailureResponse(false, "Remove");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses count as success; other codes still pass the Response to the
                // listener.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, "Remove", response);
                } else {
                    networkCallResponse.networkCallResponse(false, "Remove", response);
                }
            }
        });
    }
}
