/*
 * Offers two fee lookups that share one listener field and one tag. The token-only makeRequest
 * enqueues getUSDFees, and the overload with id and network enqueues getWithdrawFees. Each reports
 * its outcome to the NetworkCallResponse passed with it. Because both report under this class's
 * simple name, a listener that receives both cannot tell them apart by tag alone.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetUSDFeesAPi {


    /**
     * Class Tag
     */
    private String API_TAG = GetUSDFeesAPi.class.getSimpleName();

    /**
     * Network Callback
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * Each call builds a fresh client and enqueues. A second makeRequest before the first reply
     * does not cancel the first, so two replies may reach their listeners in either order.
     */
    public void makeRequest(String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getUSDFees(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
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

    /**
     * Overload for getWithdrawFees. network is forwarded unchanged as the network query value.
     */
    public void makeRequest(String token, String id,String network,NetworkCallResponse networkCallResponse) {
        // The field is overwritten by whichever overload ran last, while each callback uses the
        // listener passed to its own call.
        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class,"https://mobile.trading.example/api/v1/private/").
                getWithdrawFees(token,id,network).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // As in the token-only overload, only a 2xx status counts as success.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }


            }
        });
    }
}
