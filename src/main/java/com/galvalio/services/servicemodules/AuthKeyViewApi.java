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
 * Sends an auth key to the authKeyView endpoint. Unlike the sibling classes, it keeps no reference
 * to the callback.
 */
public class AuthKeyViewApi {
    private String API_TAG = AuthKeyViewApi.class.getSimpleName();


    private o_2 generateJson(String authkey) {
        o_2 payload = new o_2();
        payload.a("authKey", authkey);
        return payload;
    }


    public void makeRequest(String authtoken, String authKey, final NetworkCallResponse resultCallBack) {
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.authKeyView(authtoken, generateJson(authKey));
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {

                // Passing response.d() straight through gives the same true or false as the
                // if/else used elsewhere. The response is forwarded either way.
                resultCallBack.networkCallResponse(response.d(), API_TAG, response);

            }

            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                // On failure no response exists, so only false and the tag are reported.
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
