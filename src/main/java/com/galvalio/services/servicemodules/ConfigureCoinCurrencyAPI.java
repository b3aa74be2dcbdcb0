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
 * Fetches configuration for one coin by name.
 */
public class ConfigureCoinCurrencyAPI {
    private String API_TAG = ConfigureCoinCurrencyAPI.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;
    private o_2 generateJson(String coinname) {
        o_2 payload = new o_2();
        payload.a("coinName", coinname);
        return payload;
    }

    /**
     * coinname goes to getConfigureCoinCurrencyApi directly as an argument. No payload is built
     * for this request.
     */
    public void makeRequest(String auth_token, String coinname, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder
                .buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.getConfigureCoinCurrencyApi(auth_token, coinname);
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // As in the other classes, a non-success response still reaches the callback with
                // false.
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
