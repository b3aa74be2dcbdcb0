/*
 * Starts a password-reset flow by sending an email address through forgetPasswordStep1 and
 * reporting the outcome to the given listener. The request is enqueued, so makeRequest returns
 * immediately and the listener is called later, once. That call goes through
 * networkFailureResponse when no reply arrives, or through networkCallResponse with a flag taken
 * from the HTTP status.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPassowrdStep1ServiceApi {

    private String API_TAG = ForgetPassowrdStep1ServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String emailId, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .forgetPasswordStep1(emailId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The flag is true only for status codes 200 to 299; a 404 is passed on as
                        // false with the same response object.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response );
                        }
                    }
                });
    }
}
