/*
 * Sends a JSON body to the gauthCheckStatus endpoint and reports the reply to a
 * NetworkCallResponse listener. The body holds a confirmation token, a googleAuthentication flag
 * and this device's Firebase token. generateJson builds the body, and makeRequest passes it
 * together with the separately supplied deviceToken argument. makeRequest then enqueues the call
 * asynchronously, so the outcome arrives only through the listener's callbacks.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GoogleAuthCheckStatusApi {

    private String API_TAG = GoogleAuthCheckStatusApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Builds the body. For example, token "abc" and value true give {confirmationToken:"abc",
     * googleAuthentication:true, deviceToken:<current Firebase token>}.
     */
    public JsonObject generateJson(String token, boolean value) {
        JsonObject payload = new JsonObject();
        payload.addProperty("confirmationToken",token);
        payload.addProperty("googleAuthentication",value);
        payload.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());
        return payload;
    }

    /**
     * Returns immediately, and the listener's callbacks run later, once the enqueued call
     * completes.
     */
    public void makeRequest(String deviceToken,String token, boolean value ,final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.gauthCheckStatus(deviceToken,generateJson(token,value));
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
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
        // Async

    }
}
