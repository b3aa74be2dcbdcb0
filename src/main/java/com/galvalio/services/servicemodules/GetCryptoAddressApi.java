/*
 * Looks up a crypto address for a symbol and an id, authenticated by a token, and passes the
 * result to a listener. The call is enqueued, so makeRequest returns at once. The listener hears
 * back later through one of the two callback methods, tagged with this class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCryptoAddressApi {

    private String API_TAG = GetCryptoAddressApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String id, String symbol, String token, NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;
        // The arguments go to getCryptoAddress as symbol, id, token, which is not the order
        // makeRequest receives them in, so a change to either signature must keep this mapping.
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getCryptoAddress(symbol, id, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only statuses from 200 to 299 give true; any other HTTP reply is still
                        // forwarded, with false.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
