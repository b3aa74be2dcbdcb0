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
 * Buys tokens with a fixed currency code. The caller supplies only the volume.
 */
public class BuyZoomTokenApi {
    private String API_TAG = BuyZoomTokenApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * The currency is always "ZOM". The volume is sent as given, with no check here for zero or
     * negative values.
     */
    private o_2 generateJson(double value) {
        o_2 payload = new o_2();
        payload.a("currency", "ZOM");
        payload.a("volume", value);
        return payload;
    }

    public void makeRequest(String authToken, double value, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.buyZoomToken(authToken, generateJson(value));
        call.enqueue(new f_2<ResponseBody>() {

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // Non-success responses still reach the callback with false, so the caller can
                // read them.
                if (response.d()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
