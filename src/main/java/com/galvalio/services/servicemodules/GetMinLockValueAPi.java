/*
 * Fetches a lock-related value, either the ACH period value or the minimum lock value depending on
 * isAch, and delivers the reply to a listener. makeRequest only enqueues the call. Success means a
 * 2xx status, other statuses arrive with false plus the Response, and transport errors go to
 * networkFailureResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetMinLockValueAPi {
    private String API_TAG = GetMinLockValueAPi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, boolean isAch, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        Call<ResponseBody> responseCall;
        // True selects getACHPeriodValue and false selects getMinLockValue. Both use the same
        // token and the same tag in the callback, so the listener cannot tell the two apart from
        // the tag.
        if(isAch) {
            responseCall = webServiceInterfaceObject.getACHPeriodValue(token);
        }else {
            responseCall = webServiceInterfaceObject.getMinLockValue(token);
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
            // Called instead of onResponse, never after it, so the listener gets one outcome per
            // request.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
