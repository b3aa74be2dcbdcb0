/*
 * Wraps the new number in a one-key JSON body, posts it with the auth token through sendMobileOtp
 * without waiting, and relays the outcome to the given NetworkCallResponse: networkFailureResponse
 * when no HTTP response exists, otherwise networkCallResponse flagged by isSuccessful.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server to text a verification code to the new mobile number of a number change.
 */
public class SendMessageApi {
    /**
     * Set per request; the callbacks read the parameter that shadows it.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the callback tag.
     */
    private String API_TAG = SendMessageApi.class.getSimpleName();

    public void makeRequest(final String authToken, String newMobileNumber, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        service.sendMobileOtp(authToken, generateJson(newMobileNumber)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true only for HTTP codes 200 to 299, and the response is
                // delivered either way so an error body stays readable.
                networkCallResponse.networkCallResponse(response.isSuccessful(), API_TAG, response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached with no HTTP response, for example on a network error.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    /**
     * Produces {"newMobileNumber": newMobileNumber}; the number is sent as given, with no
     * formatting or checks here.
     */
    private JsonObject generateJson(final String newMobileNumber) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("newMobileNumber", newMobileNumber);
        return jsonPayload;
    }
}
