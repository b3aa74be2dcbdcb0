/*
 * Requests the maximum lock value for the token's account and returns the reply to a listener
 * asynchronously. makeRequest builds the client, enqueues getMaxLockValue and returns before any
 * answer. The listener then gets either networkCallResponse, flagged by the HTTP status, or
 * networkFailureResponse when the request never produced a response.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetMinMaxLockValueApi {
    /**
     * The tag identifies this request to a listener that may be shared.
     */
    private String API_TAG = GetMinMaxLockValueApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, boolean isAch, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        Call<ResponseBody> responseCall;
        responseCall = webServiceInterfaceObject.getMaxLockValue(token);

        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true for status codes 200 to 299, so a 404 or 500 reply arrives
                // here with false and the Response attached.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
