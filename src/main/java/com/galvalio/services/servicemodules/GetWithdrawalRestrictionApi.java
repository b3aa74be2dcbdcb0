/*
 * Fetches the withdrawal restriction data for the account identified by a token and reports back
 * through a NetworkCallResponse listener. The request is enqueued asynchronously: an HTTP reply of
 * any status goes to networkCallResponse with a success flag, while a transport failure goes to
 * networkFailureResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetWithdrawalRestrictionApi {

    private String API_TAG = GetWithdrawalRestrictionApi.class.getSimpleName();
    /**
     * Set to the listener of the latest makeRequest call.
     */
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.getWithdrawalRestrictionData(token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The flag is true only for 2xx status codes, and other statuses still pass the
                // full response on so the listener can inspect the status and body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

        });


    }
}
