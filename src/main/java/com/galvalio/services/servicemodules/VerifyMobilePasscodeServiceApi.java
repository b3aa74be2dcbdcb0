/*
 * Submits a mobile passcode for an email-and-mobile-OTP login by posting a JSON body, and reports
 * the outcome to a NetworkCallResponse listener. makeRequest builds a Retrofit client, has
 * generateJson assemble the body, enqueues the call and returns. The listener then hears of a
 * transport failure, or gets the response with a flag taken from isSuccessful. When the client
 * builder returns null, the failure is reported at once on the calling thread and no request is
 * made.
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

public class VerifyMobilePasscodeServiceApi {

    private String API_TAG = VerifyMobilePasscodeServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Builds a request object with five properties; the device token is read from
     * FirebaseInstanceId at call time, so each request carries the current value, and mobilePin
     * holds the passCode argument from makeRequest.
     */
    private JsonObject generateJson(String confirmationToken, String token, String mobilePin) {
        JsonObject object = new JsonObject();
        object.addProperty("confirmationToken", confirmationToken);
        object.addProperty("loginType", "EMAIL_MOBILE_OTP_AUTHENTICATION");
        object.addProperty("deviceToken", FirebaseInstanceId.getInstance().getToken());
        object.addProperty("mobilePin", mobilePin);
        object.addProperty("otp", "");
        return object;
    }

    public void makeRequest(String confirmationToken, String token, String status, String passCode, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        // A null client goes through networkFailureResponse, the same path as a transport failure,
        // so the listener sees a single failure signal either way.
        if (apiService != null) {
            Call<ResponseBody> call = apiService.verifyPasscodeCall(generateJson(confirmationToken, token, passCode));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // No HTTP response exists here, so only the flag and the tag are sent.
                    networkCallResponse.networkFailureResponse(false, API_TAG);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Success here follows response.isSuccessful(), not the null test that VerifyAddressAPI
                    // uses.
                    if (response.isSuccessful()) {
                        networkCallResponse.networkCallResponse(true, API_TAG, response);
                    } else {
                        networkCallResponse.networkCallResponse(false, API_TAG, response);
                    }
                }
            });
        } else
            networkCallResponse.networkFailureResponse(false, API_TAG);
    }

}
