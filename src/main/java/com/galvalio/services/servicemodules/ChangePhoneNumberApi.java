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
 * Changes the account phone number. The OTP travels in the same request as the new number.
 */
public class ChangePhoneNumberApi {

    private String API_TAG = ChangePhoneNumberApi.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    /**
     * newMobileNumber and otp are sent as given. No format check is done here.
     */
    private o_2 generateJson(String newMobileNumber, String otp) {
        o_2 payload = new o_2();
        payload.a("newMobileNumber", newMobileNumber);
        payload.a("otp", otp);
        return payload;
    }

    /**
     * newNumber maps to the newMobileNumber key.
     */
    public void makeRequest(String authtoken, String newNumber, String otp, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.changePhoneNumber(authtoken, generateJson(newNumber, otp));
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
