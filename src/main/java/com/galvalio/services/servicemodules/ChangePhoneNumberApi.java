/*
 * Requests a mobile number change. The new number and the otp value are sent in a JSON body,
 * together with the auth token, to the changePhoneNumber endpoint. Success or failure is reported
 * asynchronously to the caller's NetworkCallResponse.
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

public class ChangePhoneNumberApi {

    private String API_TAG = ChangePhoneNumberApi.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    /**
     * Both values go out as JSON strings, so a number such as "+15550100" keeps its leading plus
     * sign.
     */
    private JsonObject generateJson(String newMobileNumber, String otp) {
        JsonObject payload = new JsonObject();
        payload.addProperty("newMobileNumber", newMobileNumber);
        payload.addProperty("otp", otp);
        return payload;
    }

    /**
     * The newNumber parameter fills the newMobileNumber key, and otp is passed through unchanged.
     */
    public void makeRequest(String authtoken, String newNumber, String otp, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.changePhoneNumber(authtoken, generateJson(newNumber, otp));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            // A connection failure or timeout ends here with false and no response. The exception
            // itself is not passed on.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
