package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import e.d.c.i_2;
import e.d.c.o_2;

import java.util.List;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * Sends the user's chosen markets to a watchlist. The result comes only through the callback
 * passed to makeRequest, tagged with API_TAG.
 */
public class AddToWatchListServiceApi {

    private String API_TAG = AddToWatchListServiceApi.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    /**
     * Blank names are left out, so a list of only "" gives an empty marketSettings entry. A null
     * entry throws on equals, so the list must not contain null.
     */
    private o_2 generateJson(List<String> markets) {
        o_2 jsonPayload = new o_2();
        i_2 arrayPayload = new i_2();
        for (String market : markets) {
            if(!market.equals("")) {
                arrayPayload.a(market);
            }
        }
        jsonPayload.a("marketSettings", arrayPayload);
        return jsonPayload;
    }


    /**
     * watchlistId is not part of the request. Only the token and the filtered markets are sent.
     */
    public void makeRequest(List<String> markets, Integer watchlistId, String authtoken, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.addToWatchList(authtoken, generateJson(markets));
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The unsuccessful branch still forwards the response, so the caller can inspect
                // it.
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
