/*
 * Registers a new user with email and passwords, optionally with a referral code. makeRequest
 * picks one of two endpoints from the referral code, sends the same three-key JSON body to either,
 * and enqueues a single call. The result reaches the given NetworkCallResponse:
 * networkFailureResponse when no HTTP response arrives, otherwise networkCallResponse with the
 * isSuccessful flag and the response.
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

public class SignUpServiceApi {

    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the callback tag.
     */
    private String API_TAG = SignUpServiceApi.class.getSimpleName();

    public void makeRequest(String email, String password, String confirmPassword, String referralCode, NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;

        WebServiceInterface loginService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // Declared before the branch so that both endpoints share the single enqueue and callback
        // below.
        Call<ResponseBody> call;

        // An empty referral code uses registerUser. Any other value, such as "ABC", uses
        // registerUserWithReferral with the code as a separate argument. A null referralCode
        // throws NullPointerException here, before any request is made.
        if (referralCode.equals("")) {
            call = loginService.registerUser(generateJson(email, password, confirmPassword));
        } else {
            call = loginService.registerUserWithReferral(generateJson(email, password, confirmPassword), referralCode);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached when no HTTP response exists, such as on a network error.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; the response is passed either way so validation
                // errors can be read from its body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * Both password fields are sent exactly as given; nothing compares them or checks them here.
     */
    private JsonObject generateJson(String email, String password, String confirmPassword) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("email", email);
        jsonPayload.addProperty("password", password);
        jsonPayload.addProperty("confirmPassword", confirmPassword);
        return jsonPayload;
    }
}
