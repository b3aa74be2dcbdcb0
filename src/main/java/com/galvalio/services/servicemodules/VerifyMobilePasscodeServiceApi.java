package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.firebase.iid.FirebaseInstanceId;

import e.d.c.o_2;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

public class VerifyMobilePasscodeServiceApi {

    private String API_TAG = VerifyMobilePasscodeServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Only confirmationToken and mobilePin come from the caller. loginType and otp are fixed
     * values.
     */
    private o_2 generateJson(String confirmationToken, String token, String mobilePin) {
        o_2 object = new o_2();
        object.a("confirmationToken", confirmationToken);
        object.a("loginType", "EMAIL_MOBILE_OTP_AUTHENTICATION");
        // The device token is read from FirebaseInstanceId on every request rather than cached.
        object.a("deviceToken", FirebaseInstanceId.getInstance().getToken());
        object.a("mobilePin", mobilePin);
        object.a("otp", "");
        return object;
    }

    /**
     * passCode travels in the body's mobilePin field.
     */
    public void makeRequest(String confirmationToken, String token, String status, String passCode, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        // When no client is built, the listener still gets a failure report instead of the call
        // hitting a NullPointerException.
        if (apiService != null) {
            d_2<ResponseBody> call = apiService.verifyPasscodeCall(generateJson(confirmationToken, token, passCode));
            call.enqueue(new f_2<ResponseBody>() {
                @Override
                public void onFailure(d_2<ResponseBody> call, Throwable t) {
                    networkCallResponse.networkFailureResponse(false, API_TAG);
                }

                @Override
                public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                    // Success here follows response.d(), not the null test that VerifyAddressAPI
                    // uses.
                    if (response.d()) {
                        networkCallResponse.networkCallResponse(true, API_TAG, response);
                    } else {
                        networkCallResponse.networkCallResponse(false, API_TAG, response);
                    }
                }
            });
        } else
            networkCallResponse.networkFailureResponse(false, API_TAG);
    }

}
