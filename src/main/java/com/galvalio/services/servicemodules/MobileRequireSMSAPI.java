/*
 * Posts a country id and mobile number to the SMS endpoint and reports the result asynchronously
 * to the listener passed into makeRequest. Unlike the other classes here it keeps no listener
 * field, and the callbacks capture the parameter directly.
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

public class MobileRequireSMSAPI {
    private final String API_TAG = MobileRequireSMSAPI.class.getSimpleName();

    /**
     * Both values are sent as JSON strings under "countryId" and "mobileNumber", with no trimming
     * or validation.
     */
    private JsonObject getRequestBody(String countryId, String mobileNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("countryId", countryId);
        jsonObject.addProperty("mobileNumber", mobileNumber);
        return jsonObject;
    }

    public void makeRequest(String token, String countryId, String mobileNumber, NetworkCallResponse networkCallResponse) {
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").getMobileRequiresSMS(token, getRequestBody(countryId, mobileNumber));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The flag mirrors isSuccessful, true for 2xx codes and false otherwise, and the
                // response is passed along in both cases.
                boolean status = response.isSuccessful() ? true : false;
                networkCallResponse.networkCallResponse(status, API_TAG, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network-level failure, so no response exists and only false and the tag are
                // reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
