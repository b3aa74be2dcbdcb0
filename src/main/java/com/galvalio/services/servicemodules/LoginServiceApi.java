/*
 * Sends an email id, a password and this device's Firebase token to the loginUser endpoint, then
 * reports the reply to a NetworkCallResponse listener. generateJson builds the body and
 * makeRequest enqueues it. Unlike the other request classes here, makeRequest checks that a client
 * was built and reports a failure straight away if not.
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

public class LoginServiceApi {

    private String API_TAG = LoginServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * directAllowed is always true. For example, ("u1", "pw") gives {emailId:"u1", password:"pw",
     * deviceToken:<Firebase token>, directAllowed:true}.
     */
    private JsonObject generateJson(String userName, String password) {
        JsonObject payload = new JsonObject();
        payload.addProperty("emailId", userName);
        payload.addProperty("password", password);
        payload.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());
        payload.addProperty("directAllowed", true);
        return payload;
    }

    public void makeRequest(String userName, String password, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // If buildClient yields null, the listener's failure callback runs synchronously on the
        // caller's thread instead of later from the enqueued call.
        if (webServiceInterface != null) {
            Call<ResponseBody> call = webServiceInterface.loginUser(generateJson(userName, password));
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
        } else {
            networkCallResponse.networkFailureResponse(false, API_TAG);
        }

    }
}
