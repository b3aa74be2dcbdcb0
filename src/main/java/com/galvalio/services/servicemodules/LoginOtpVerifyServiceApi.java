/*
 * Checks a login code by sending the login type, confirmation token and code as a map of strings
 * to the verifyOtpToLogin endpoint, then reports the reply to a NetworkCallResponse listener.
 * Every value in the map is a string. makeRequest enqueues the call and returns before the server
 * answers.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class LoginOtpVerifyServiceApi {

    private String API_TAG = LoginOtpVerifyServiceApi.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    /**
     * mobilePin is always sent empty and platform as WEB. For example, ("X", "t1", "123456") gives
     * {loginType:X, mobilePin:"", confirmationToken:t1, otp:123456, platform:WEB}. HashMap keeps
     * no key order.
     */
    private Map<String, String> generateJson(String loginType, String token, String key) {
        Map<String, String> keyValue = new HashMap<>();
        keyValue.put("loginType", loginType);
        keyValue.put("mobilePin", "");
        keyValue.put("confirmationToken", token);
        keyValue.put("otp", key);
        keyValue.put("platform", "WEB");
        return keyValue;
    }

    public void makeRequest(String loginType, String token, String key, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.verifyOtpToLogin(generateJson(loginType, token, key));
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
                // No HTTP reply arrived, so only the tag and false reach the listener.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
        // Async

    }
}
