/*
 * Blocks or unblocks exchange access, confirmed by an OTP. makeRequest has generateJson build a
 * two-field body, then builds a client and posts the body via enableDisableAccount with the token.
 * Results go to the given NetworkCallResponse, tagged with the class name. A transport failure
 * calls networkFailureResponse, and any HTTP reply calls networkCallResponse.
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

public class EnableDisableExchangeApi {
    private String API_TAG = EnableDisableExchangeApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    /**
     * isDisabled is sent as exchangeBlocked, so true asks for blocking. For example, (otp
     * "123456", true) gives {"exchangeBlocked":true,"otpNumber":"123456"}.
     */
    private JsonObject generateJson(String otpNumber, boolean isDisabled) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("exchangeBlocked", isDisabled);
        // The OTP stays a string, so leading zeros survive.
        jsonPayload.addProperty("otpNumber", otpNumber);
        return jsonPayload;
    }

    public void makeRequest(String token, String otpNumber, boolean isDisabled, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // The body is built before the client; neither step touches the network.
        JsonObject payload = generateJson(otpNumber, isDisabled);
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        wsi.enableDisableAccount(token, payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failure: the flag and the tag only, with no Response.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status, for example one where the OTP is refused, still passes the
                // Response, flagged false.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
