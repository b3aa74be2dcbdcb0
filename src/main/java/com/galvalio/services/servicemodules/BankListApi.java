/*
 * Fetches a bank list with the auth token from either the getBankList or the getWireBankList
 * endpoint and reports the result asynchronously to the caller's NetworkCallResponse. The request
 * has no body, so the flag alone decides which list is requested.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class BankListApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = BankListApi.class.getSimpleName();


    public BankListApi() {
    }

    public void makeRequest(boolean isDomestic, String authToken, final NetworkCallResponse resultCallBack) {

        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.getBankList(authToken);
        // When isDomestic is true the getBankList call is kept. When it is false the call is
        // replaced with getWireBankList, so only the chosen call is enqueued below.
        if (isDomestic) {
            call = webServiceInterface.getBankList(authToken);

        } else {
            call = webServiceInterface.getWireBankList(authToken);
        }
        // Call objects are single-use, so each makeRequest builds and enqueues a fresh one.
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
