/*
 * Submits a confirmation token and an OTP for a password-reset verification step and hands the
 * result to a listener. makeRequest builds a two-key JSON body with generateJson and enqueues
 * forgetPasswordStep2_OTPVerify on a newly built client. It returns before the server answers, and
 * the outcome arrives later through the anonymous Callback.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassowrdOtpVerifyStep2ServiceApi {

    private String API_TAG = ForgetPassowrdOtpVerifyStep2ServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Builds a flat object; token "t1" and otp "123456" give
     * {"confirmationToken":"t1","otp":"123456"}.
     */
    private JsonObject generateJson(String confToken, String otp) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("confirmationToken", confToken);
        jsonPayload.addProperty("otp", otp);
        return jsonPayload;
    }

    public void makeRequest(String confToken, String otp, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;
        JsonObject jsonPayload = generateJson(confToken, otp);

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .forgetPasswordStep2_OTPVerify(jsonPayload)
                .enqueue(new Callback<ResponseBody>() {
                    // Runs when no HTTP reply is obtained at all, for example on a lost
                    // connection; the Throwable is not forwarded, so the listener learns only the
                    // tag.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A reply with a status outside 2xx, such as 400, still lands here and is
                        // reported as false along with the raw response, so the listener must read
                        // the body itself.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }

                    }
                });
    }

}
