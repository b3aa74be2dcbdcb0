/*
 * Submits a mobile number and its country id for SMS verification. The token goes to
 * smsVerification as a separate argument and the two values go in a JSON body. getRequestBody
 * builds the body, and makeRequest sends it and relays the asynchronous result to the listener.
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

public class SubmitOTPServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SubmitOTPServiceApi.class.getSimpleName();


    /**
     * The countryCode parameter is written under the key "countryId": ("1", "5551234") gives
     * {"countryId":"1","mobileNumber":"5551234"}.
     */
    private JsonObject getRequestBody(String countryCode, String mobileNumber) {
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("countryId", countryCode);
        jsonBody.addProperty("mobileNumber", mobileNumber);
        return jsonBody;
    }


    /**
     * The listener parameter is not declared final, but it is never reassigned, so it is
     * effectively final and the callbacks below can capture it.
     */
    public void makeRequest(String token,String countryId, String mobileNumber, NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .smsVerification(token,getRequestBody(countryId, mobileNumber))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A non-2xx reply, such as a rejected number, arrives here with a false
                        // flag rather than in onFailure.
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // The cause of the failure is discarded.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }


}
