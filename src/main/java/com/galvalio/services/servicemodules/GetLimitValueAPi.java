/*
 * Fetches a limit value for the token's account, choosing between an ACH endpoint and a general
 * one, and passes the outcome to a listener. The call is asynchronous: makeRequest returns after
 * enqueueing. The result arrives later as a success reply, an error reply or a transport failure.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetLimitValueAPi {
    private String API_TAG = GetLimitValueAPi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, boolean isAch, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        Call<ResponseBody> responseCall;
        // True sends getACHLIMITValue and false sends getLimitValue. Both report under the same
        // API_TAG, so the tag alone does not show which one was asked for.
        if(isAch) {
            responseCall = webServiceInterfaceObject.getACHLIMITValue(token);
        }else {
            responseCall = webServiceInterfaceObject.getLimitValue(token);
        }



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
                // There is no Response here, so the listener gets only the false flag and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
