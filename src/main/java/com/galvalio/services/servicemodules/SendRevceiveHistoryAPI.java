package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import e.d.c.o_2;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * Fetches send and receive history using a body the caller has already built.
 */
public class SendRevceiveHistoryAPI {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SendRevceiveHistoryAPI.class.getSimpleName();

    public void makeRequest(String authToken, o_2 jsonPayload, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The payload is passed along as-is, so its fields and paging are set by the caller.
        service.getSendReceiveHistory(authToken, jsonPayload).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The response reaches the callback on both branches, so the caller can read an
                // error body.
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
