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
 * Registers a new user, with or without a referral code.
 */
public class SignUpServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SignUpServiceApi.class.getSimpleName();

    public void makeRequest(String email, String password, String confirmPassword, String referralCode, NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;

        WebServiceInterface loginService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call;

        // referralCode must not be null, because equals would throw. An empty string selects the
        // plain registration call.
        if (referralCode.equals("")) {
            call = loginService.registerUser(generateJson(email, password, confirmPassword));
        } else {
            // The body is the same on both paths. The referral code travels as a separate argument
            // and is never part of the JSON.
            call = loginService.registerUserWithReferral(generateJson(email, password, confirmPassword), referralCode);
        }

        call.enqueue(new f_2<ResponseBody>() {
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
     * confirmPassword is sent as given and is not compared with password here. Nothing in this
     * call sends a token.
     */
    private o_2 generateJson(String email, String password, String confirmPassword) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("email", email);
        jsonPayload.a("password", password);
        jsonPayload.a("confirmPassword", confirmPassword);
        return jsonPayload;
    }
}
