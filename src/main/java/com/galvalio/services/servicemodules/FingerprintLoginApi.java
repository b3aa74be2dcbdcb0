/*
 * Sends a biometric login request and reports the outcome to a listener supplied by the caller.
 * makeRequest builds the JSON body through generateJson, then builds a client for
 * WebServiceInterface and enqueues bioMetricloginUser. Because the call is enqueued, makeRequest
 * returns at once and the result arrives later through the Retrofit callback. Each outcome ends in
 * one listener call tagged with this class's simple name: a transport failure goes to
 * networkFailureResponse, and any HTTP reply goes to networkCallResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FingerprintLoginApi {

    private String API_TAG = FingerprintLoginApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Nests confirmationToken, timestamp and nounce under a loginData object, and puts signature,
     * the fixed platform value and the Firebase device token beside it at the top level. For
     * example, a uniqueId of "" gives five top-level keys, while "abc" adds a sixth.
     */
    private JsonObject generateJson(String uniqueId, String confirmationToken, long timestamp, long nounce, String signature) {

        JsonObject loginData = new JsonObject();
        loginData.addProperty("confirmationToken", confirmationToken);
        loginData.addProperty("timestamp", timestamp);
        loginData.addProperty("nounce", nounce);

        JsonObject jsonPayload = new JsonObject();
        jsonPayload.add("loginData", loginData);
        jsonPayload.addProperty("signature", signature);
        jsonPayload.addProperty("platform", "ANDROID");
        jsonPayload.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());

        // uniqueId must not be null, since isEmpty is called on it; an empty string leaves the key
        // out rather than sending it blank.
        if (!uniqueId.isEmpty())
            jsonPayload.addProperty("uniqueId", uniqueId);

        return jsonPayload;
    }

    public void makeRequest(String uniqueId, String confirmationToken, long timestamp, long nounce, String signature, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .bioMetricloginUser(generateJson(uniqueId, confirmationToken, timestamp, nounce, signature))
                .enqueue(new Callback<ResponseBody>() {
                    // On Android, Retrofit runs these callbacks on the main thread by default, so
                    // the listener can touch UI state directly.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // isSuccessful is true only for status codes 200 to 299, so a 401 still
                        // reaches networkCallResponse, but with false.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }
}
