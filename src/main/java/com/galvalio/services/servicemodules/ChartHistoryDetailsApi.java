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
 * Requests chart history for one symbol. Everything in the payload except the symbol is fixed.
 */
public class ChartHistoryDetailsApi {

    private String API_TAG = ChartHistoryDetailsApi.class.getSimpleName();

    // The time range and interval are fixed; only the symbol argument is used.
    private o_2 generateJson(String end, String start, String symbol) {
        o_2 payload = new o_2();
        payload.a("end", "2020-09-15T06:44:54.482Z");
        payload.a("forward", false);
        payload.a("start", "2020-09-14T22:24:00.000Z");
        payload.a("size", "");
        payload.a("interval", "M5");
        payload.a("symbol", symbol);
        return payload;
    }

    private NetworkCallResponse networkCallResponse;
    /**
     * authtoken1 is the auth token. getCHartDetails takes the payload first and the token second,
     * the reverse of the other endpoints here.
     */
    public void makeRequest(String authtoken1, String end, String start, String symbol, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The end and start arguments are passed along but have no effect on the payload.
        d_2<ResponseBody> call = webServiceInterface.getCHartDetails(generateJson(end,start,symbol),authtoken1);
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
