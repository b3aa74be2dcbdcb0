/*
 * Calls the getZoomCommission endpoint with the caller's token and forwards the outcome to a
 * NetworkCallResponse listener. makeRequest builds a fresh client on each call, enqueues the
 * request and returns immediately, and the result arrives later through one of the listener's two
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

public class GetZoomCommission {

    private String API_TAG = GetZoomCommission.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token is the endpoint's only argument, and how it is placed in the request is
        // defined by WebServiceInterface.
        Call<ResponseBody> call = webServiceInterface.getZoomCommission(token);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The Throwable is not passed on, so the listener receives only the false flag and
                // the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

        });
    }
}
