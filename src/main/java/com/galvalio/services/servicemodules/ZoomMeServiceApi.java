package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

public class ZoomMeServiceApi {

    private String API_TAG = ZoomMeServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Each request reports to the listener it was given, as in the other service classes.
     */
    public void makeRequest(String status, String otp, String id, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        // sendStatus takes id before otp, while makeRequest takes otp before id. Keep this order,
        // or the two values are sent swapped.
        d_2<ResponseBody> call = apiService.sendStatus(status, id, otp);
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
