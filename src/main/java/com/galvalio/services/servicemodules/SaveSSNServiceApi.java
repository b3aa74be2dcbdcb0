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
 * Posts acceptance of the terms for the record identified by id.
 */
public class SaveSSNServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SaveSSNServiceApi.class.getSimpleName();

    public void makeRequest(final Integer ssn, final String token, int id, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface verifyCodeService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // id goes into the call as its own argument, and the body comes from generateJson with no
        // input.
        verifyCodeService.postSSN(token, id,generateJson()).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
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

    /**
     * Every request sends all three acceptance flags, and each is always true.
     */
    private o_2 generateJson() {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("termsAndConditionAccepted",true);
        jsonPayload.a("legalTermsAccepted",true);
        jsonPayload.a("responsibilityAccepted",true);
        return jsonPayload;
    }

}
