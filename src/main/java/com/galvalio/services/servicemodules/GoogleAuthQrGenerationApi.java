/*
 * Sends a confirmation token, a googleAuthentication flag and this device's Firebase token to the
 * gAuthQrGeneration endpoint, along with a separately passed deviceToken, and reports the reply to
 * a NetworkCallResponse listener. The private generateJson is reachable only through makeRequest,
 * which enqueues the call and returns before any reply.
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

public class GoogleAuthQrGenerationApi {

    private String API_TAG = GoogleAuthQrGenerationApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Same three fields as the check-status body: confirmationToken, googleAuthentication and
     * deviceToken. deviceToken is read from Firebase at call time, so it reflects the current
     * registration.
     */
    private JsonObject generateJson(String token, boolean isEnabled) {
        JsonObject payload = new JsonObject();
        payload.addProperty("confirmationToken", token);
        payload.addProperty("googleAuthentication", isEnabled);
        payload.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());
        return payload;
    }

    public void makeRequest(String deviceToken,String token, boolean isEnabled, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.gAuthQrGeneration(deviceToken,generateJson(token, isEnabled));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses count as success, and the listener gets the response in both
                // branches.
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
