/*
 * Fetches referral data, such as a shareable link, for the token's account and reports the reply
 * to a listener. makeRequest only enqueues the call. The listener is told later through
 * networkCallResponse, flagged by a 2xx status, or through networkFailureResponse when there was
 * no reply.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetReferalSharedUrlApi {
    private String API_TAG = GetReferalSharedUrlApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // Only the token is sent.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getReferralData(token);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any 2xx status counts as success. Other statuses still hand over the Response,
                // so its error body can be read.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No Response exists here, so the listener receives just false and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
