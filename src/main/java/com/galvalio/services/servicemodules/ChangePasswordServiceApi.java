/*
 * Submits a password change. The old password, the new password and its confirmation go into a
 * JSON body, which is sent with the auth token to the chanePassword endpoint. The outcome is
 * reported asynchronously to the caller's listener. All three values are sent exactly as given,
 * without comparing them.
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

public class ChangePasswordServiceApi {

    private String API_TAG = ChangePasswordServiceApi.class.getSimpleName();
    /**
     * The conformPassword parameter fills the "confirmPassword" key. The server receives the key
     * spelling, not the parameter name.
     */
    private JsonObject generateJson(String oldPassword, String newPassword, String conformPassword) {
        JsonObject payload = new JsonObject();
        payload.addProperty("oldPassword", oldPassword);
        payload.addProperty("newPassword", newPassword);
        payload.addProperty("confirmPassword", conformPassword);
        return payload;
    }
    private NetworkCallResponse networkCallResponse;
    public void makeRequest(String authtoken, String oldPassword, String newPassword, String confirmPassword, final NetworkCallResponse resultCallBack) {

        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.chanePassword(authtoken, generateJson(oldPassword, newPassword, confirmPassword));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
