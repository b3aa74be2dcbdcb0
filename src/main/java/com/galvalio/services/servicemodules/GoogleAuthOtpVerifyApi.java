/*
 * Sends a code (otp) together with a confirmation token to the gauthQrVerify endpoint, with
 * googleAuthentication always true, and hands the reply to a NetworkCallResponse listener.
 * generateJson assembles the body, including this device's Firebase token. makeRequest enqueues
 * the body alongside the separately passed deviceToken, so results arrive asynchronously.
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

public class GoogleAuthOtpVerifyApi {

    private String API_TAG = GoogleAuthOtpVerifyApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * The otp goes under authKey and the token under confirmationToken. For example, token "t1"
     * and otp "123456" give {confirmationToken:"t1", googleAuthentication:true,
     * loginType:"GOOGLE_AUTHENTICATION", deviceToken:<Firebase token>, authKey:"123456"}.
     */
    public JsonObject generateJson(String token, String otp) {
        JsonObject payload = new JsonObject();
        payload.addProperty("confirmationToken", token);
        payload.addProperty("googleAuthentication", true);
        payload.addProperty("loginType", "GOOGLE_AUTHENTICATION");
        payload.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());
        payload.addProperty("authKey", otp);
        return payload;
    }

    /**
     * Returns before the server answers.
     */
    public void makeRequest(String deviceToken, String token, String otp, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.gauthQrVerify(deviceToken, generateJson(token, otp));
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
                // Transport failures report only the tag and false, and the cause is not
                // forwarded.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
        // Async

    }
}
