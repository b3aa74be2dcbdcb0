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
 * Cancels one order. The request needs both the order id and its symbol.
 */
public class CancelOpenOrdersServiceApi {

    private String API_TAG = CancelOpenOrdersServiceApi.class.getSimpleName();

    /**
     * Both fields are sent as given. Nothing here checks for null or empty values.
     */
    private o_2 generateJson(String orderId, String symbol) {
        o_2 payload = new o_2();
        payload.a("orderId", orderId);
        payload.a("symbol", symbol);
        return payload;
    }
    private NetworkCallResponse networkCallResponse;

    /**
     * Argument order is token, order id, symbol. Swapping orderId and symbol would still compile
     * because both are Strings.
     */
    public void makeRequest(String authtoken, String orderId, String symbol, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.cancelOrder(authtoken, generateJson(orderId, symbol));
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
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
