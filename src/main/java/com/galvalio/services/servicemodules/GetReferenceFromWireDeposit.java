/*
 * Issues the getDepositeReferenceFromWireTransferd call with the caller's token and reports the
 * outcome to a NetworkCallResponse listener. makeRequest records the listener, builds the client
 * and enqueues the call. Retrofit then runs exactly one callback asynchronously, and every report
 * carries this class's simple name as its tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetReferenceFromWireDeposit {

    /**
     * Class Tag
     */
    private String API_TAG = GetReferenceFromWireDeposit.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token,NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getDepositeReferenceFromWireTransferd(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 to 299 counts as success. Other statuses still reach the listener
                // here, flagged false, with the response passed on so its error body can be read.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }


            }
        });
    }
}
