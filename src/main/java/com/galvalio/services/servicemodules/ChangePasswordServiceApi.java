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
 * Changes the password. The old, new and confirmation values go together in one payload.
 */
public class ChangePasswordServiceApi {

    private String API_TAG = ChangePasswordServiceApi.class.getSimpleName();
    /**
     * The new password and its confirmation are not compared here. Both are sent for the server to
     * check.
     */
    private o_2 generateJson(String oldPassword, String newPassword, String conformPassword) {
        o_2 payload = new o_2();
        payload.a("oldPassword", oldPassword);
        payload.a("newPassword", newPassword);
        payload.a("confirmPassword", conformPassword);
        return payload;
    }
    private NetworkCallResponse networkCallResponse;
    /**
     * The endpoint method keeps its spelling chanePassword, so a rename must match
     * WebServiceInterface.
     */
    public void makeRequest(String authtoken, String oldPassword, String newPassword, String confirmPassword, final NetworkCallResponse resultCallBack) {

        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.chanePassword(authtoken, generateJson(oldPassword, newPassword, confirmPassword));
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
