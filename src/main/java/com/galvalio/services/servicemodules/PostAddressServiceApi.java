/*
 * Saves a user address through the private API's add-address endpoint. makeRequest stores the
 * listener, turns its eleven address arguments into one JSON object and enqueues the call. It then
 * reports the success flag, this class's tag and the response, or false and the tag when the call
 * fails.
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

public class PostAddressServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PostAddressServiceApi.class.getSimpleName();

    /**
     * Strings stay JSON strings, the long ids and codes become JSON numbers, and defaultAddress
     * becomes a JSON boolean, so a countryCode of 5 is sent as 5, not "5". The state name and
     * stateId are both sent, as are countryName and countryId, and nothing here checks that each
     * pair agrees.
     */
    private JsonObject generateJson(String state, String address, String city, long countryCode, long countryId, String countryName, boolean defaultAddress, long id, long stateId, long userId, String zipCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("state", state);
        jsonObject.addProperty("address", address);
        jsonObject.addProperty("city", city);
        jsonObject.addProperty("countryCode", countryCode);
        jsonObject.addProperty("countryId", countryId);
        jsonObject.addProperty("countryName", countryName);
        jsonObject.addProperty("defaultAddress", defaultAddress);
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("stateId", stateId);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("zipCode", zipCode);
        return jsonObject;
    }

    /**
     * Arguments are positional, with state first and token second, so two adjacent strings swapped
     * by a caller would go unnoticed until the server replies.
     */
    public void makeRequest(String state, String token, String address, String city, long countryCode, long countryId, String countryName, boolean defaultAddress, long id, long stateId, long userId, String zipCode, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").addUserAddress(token, generateJson(state, address, city, countryCode, countryId, countryName, defaultAddress, id, stateId, userId, zipCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The flag follows isSuccessful, true only for 2xx codes; other codes still pass
                // the response on.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No response exists on this path, so only false and the tag are reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
