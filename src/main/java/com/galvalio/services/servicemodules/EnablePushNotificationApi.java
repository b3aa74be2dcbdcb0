/*
 * Updates a user's notification preferences. makeRequest has generateJson put the user id and
 * three on/off flags into one JSON body. It then builds a client and posts the body via
 * enableDisablePushNotification with the token. Results reach the supplied NetworkCallResponse,
 * tagged with the class name. A transport failure calls networkFailureResponse, and any HTTP reply
 * calls networkCallResponse.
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

public class EnablePushNotificationApi {
    private String API_TAG = EnablePushNotificationApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    /**
     * All three flags are written on every call, so the body states push, mobile and email
     * together. For example, (7, true, false, true) gives
     * {"userId":7,"pushNotificationEnabled":true,"mobileNumberEnabled":false,"emailEnabled":true}.
     */
    private JsonObject generateJson(Long id, boolean isPushNotification, boolean isMobileNumber, boolean isEmail) {
        JsonObject jsonPayload = new JsonObject();
        // A null Long id is stored as JsonNull by Gson's addProperty rather than throwing.
        jsonPayload.addProperty("userId", id);
        jsonPayload.addProperty("pushNotificationEnabled", isPushNotification);
        jsonPayload.addProperty("mobileNumberEnabled", isMobileNumber);
        jsonPayload.addProperty("emailEnabled", isEmail);
        return jsonPayload;
    }

    public void makeRequest(String token, Long id, boolean isPushNotification, boolean isMobileNumber, boolean isEmail, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // The payload is built before the client is created.
        JsonObject payload = generateJson(id, isPushNotification, isMobileNumber, isEmail);
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // The call is enqueued; makeRequest returns before any callback runs.
        wsi.enableDisablePushNotification(token, payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No Response exists on transport failure, so only the flag and the tag are sent.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses are reported as true; others still carry the Response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
