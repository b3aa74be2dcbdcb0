/*
 * Registers a device for biometric login. makeRequest has generateJson put uniqueId and publicKey
 * into a JSON body. It then builds a client and posts the body via enableBioMetriclogin with the
 * caller's token. Results reach the supplied NetworkCallResponse, tagged with the class name. A
 * transport failure calls networkFailureResponse, and any HTTP reply calls networkCallResponse
 * with its success flag.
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

public class EnableBioMetricServiceApi {
    private String API_TAG = EnableBioMetricServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    /**
     * Only uniqueId and the key go into the body.
     */
    private JsonObject generateJson(String uniqueId, String publicKey, String signature) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("uniqueId", uniqueId);
        // The key string is sent under "base64EncodedPublicKey" exactly as passed; no encoding
        // happens here.
        jsonPayload.addProperty("base64EncodedPublicKey", publicKey);
        return jsonPayload;
    }

    /**
     * The parameter order puts uniqueId before token, unlike the sibling request classes, which
     * take the token first.
     */
    public void makeRequest(String uniqueId, String token, String publicKey, String signature, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        JsonObject payload = generateJson(uniqueId, publicKey, signature);
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // The call is enqueued, so the result arrives only through the callbacks below.
        wsi.enableBioMetriclogin(token, payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No Response exists here; the listener gets the false flag and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses are passed as true; other codes still carry the Response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
