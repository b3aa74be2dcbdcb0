/*
 * Asks the server about one mobile number through the checkMobile endpoint. The auth token and the
 * number are passed as plain arguments with no JSON body. The reply is reported asynchronously to
 * the caller's NetworkCallResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class CheckMobileNumberAPI {

    private String API_TAG = CheckMobileNumberAPI.class.getSimpleName();

    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String auth_token, String number, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder
                .buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // Whether the number travels as a path, query or field value is set by the annotations on
        // checkMobile.
        Call<ResponseBody> call = webServiceInterface.checkMobile(auth_token, number);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success here means a 2xx status. The listener reads the actual answer from the
                // forwarded response body.
                if (response.isSuccessful()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
