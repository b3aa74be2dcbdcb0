/*
 * Deletes a saved user address. makeRequest builds a client and passes the token and addressId
 * straight to deleteUserAddress, with no JSON body. It reports through the given
 * NetworkCallResponse, tagged with the class name. A transport failure reaches
 * networkFailureResponse, and any HTTP reply reaches networkCallResponse with the success flag set
 * from the status code.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class DeleteAddressApi {
    private String API_TAG = DeleteAddressApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, String addressId, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // The address id is a separate call argument rather than a body field; where it lands in
        // the request is set by WebServiceInterface.
        wsi.deleteUserAddress(token, addressId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 2xx statuses count as success; other codes still deliver the Response.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }

            }
        });
    }
}
