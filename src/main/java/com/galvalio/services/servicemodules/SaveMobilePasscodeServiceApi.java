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
 * Saves the mobile PIN for the account identified by the token.
 */
public class SaveMobilePasscodeServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SaveMobilePasscodeServiceApi.class.getSimpleName();

    public void makeRequest(String unusedValue, String token, String mobilePin, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface verifyCodeService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The body comes before the token in this call, which is the reverse of most other
        // services here.
        verifyCodeService.savePasscodeCall((generateJson(mobilePin)),token).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The result of response.d() selects the flag, and the response is delivered in
                // both cases.
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * The body holds only mobilePin, sent exactly as given.
     */
    private o_2 generateJson(String mobilePin) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("mobilePin", mobilePin);
        return jsonPayload;
    }

}
