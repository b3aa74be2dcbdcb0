/*
 * Asks the server for a one-time password tied to a confirmation token and an OTP type, then
 * passes the reply to a listener. makeRequest hands both strings to getOtp unchanged and enqueues
 * the call on a new client built for the private base URL. Each outcome reaches the listener
 * tagged with GenerateOTPAPI.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateOTPAPI {

    private String API_TAG = GenerateOTPAPI.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String confToken, String otpType, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getOtp(confToken, otpType)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Every HTTP reply ends here; the listener receives the whole Response and
                        // is left to read its body.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
