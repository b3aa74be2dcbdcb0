/*
 * Requests the whitelisted withdrawal addresses for one currency and passes the reply to a
 * listener. The request is asynchronous, and the listener hears once: through networkCallResponse
 * with a status-based flag, or through networkFailureResponse when no reply arrived.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetNewWhitelistAddressServiceApi {
    private String API_TAG = GetNewWhitelistAddressServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String currency, String token,boolean Ischeck, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token is passed first here, although makeRequest takes the currency first. Ischeck
        // is forwarded unchanged as the third argument.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getWhitelistAddress(token,currency,Ischeck);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Only the tag and false are sent, because no Response exists after a transport
                // failure.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
