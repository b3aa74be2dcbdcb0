/*
 * Loads push notification data for the token's account and forwards the reply to a listener. The
 * call is enqueued, and the answer comes back later through one of the listener's two methods,
 * depending on whether any HTTP reply arrived.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetPushNotificationApi {
    private String API_TAG = GetPushNotificationApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token is the only argument.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getPushNotification(token);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A status from 200 to 299 yields true, and any other status yields false with the
                // Response attached.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached when no reply was received, so only false and the tag are passed on.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
