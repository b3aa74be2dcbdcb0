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
 * This class keeps no callback field, so each reply goes only to the callback passed to that call.
 */
public class Secret2FAResetConfirmApi {
    private String API_TAG = Secret2FAResetConfirmApi.class.getSimpleName();

    public void makeRequest(String token, String authKey, NetworkCallResponse networkCallResponse) {

        WebServiceInterface twoFactorResetService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The body carries only the authKey.
        twoFactorResetService.authKeyResetConfirm(token, generateJson(authKey)).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The result of response.d() is passed through directly as the success flag.
                networkCallResponse.networkCallResponse(response.d(), API_TAG,
                        response);
            }
        });
    }

    private o_2 generateJson(final String authKey) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("authKey", authKey);
        return jsonPayload;
    }
}
