/*
 * Requests a user's saved KYC information from the private API and hands the result to a
 * NetworkCallResponse listener. makeRequest enqueues the call and returns at once. The listener
 * later hears through exactly one of its two methods: networkCallResponse for any HTTP reply, or
 * networkFailureResponse when no reply arrived.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetKycDocsServiceApi {
    /**
     * Simple class name, sent with every callback so that one listener serving several requests
     * can tell this one apart.
     */
    private String API_TAG = GetKycDocsServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(Integer user_id, String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getSavedKycInfo(user_id, token);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    // A non-2xx reply still carries its Response, so the listener can read the
                    // error body.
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
