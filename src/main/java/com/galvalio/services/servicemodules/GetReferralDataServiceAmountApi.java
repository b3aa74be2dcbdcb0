/*
 * Issues the getReferralAmountData call with the caller's token and hands the result to a
 * NetworkCallResponse listener, tagged with this class's simple name. The call is enqueued, so
 * makeRequest returns at once and the listener hears back later through one of the two Retrofit
 * callbacks.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetReferralDataServiceAmountApi {

    /**
     * Class Tag
     */
    private String API_TAG = GetReferralDataServiceAmountApi.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token,NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getReferralAmountData(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when Retrofit got no HTTP response at all, such as on an I/O error or
                // cancellation, so there is no response to pass on.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }


            }
        });
    }
}
