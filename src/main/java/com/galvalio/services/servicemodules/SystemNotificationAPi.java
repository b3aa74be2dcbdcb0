/*
 * Calls the system notification endpoint with an account id and a token and forwards the result to
 * the listener. The call runs asynchronously: makeRequest returns at once, and the outcome arrives
 * later through networkCallResponse or networkFailureResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SystemNotificationAPi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SystemNotificationAPi.class.getSimpleName();


    /**
     * The listener parameter is not declared final but is never reassigned, so it is effectively
     * final and the callbacks can capture it.
     */
    public void makeRequest(String accountId, String token,  NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .systemNotification(accountId, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any HTTP reply lands here, and its status decides the flag: 2xx gives
                        // true, anything else false.
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network or request error leaves no response to forward.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }

}
