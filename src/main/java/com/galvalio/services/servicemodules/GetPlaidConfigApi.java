/*
 * Requests a link token through getPlaidLintToken using the caller's token and returns the reply
 * to a listener. The call runs asynchronously. Success depends only on the HTTP status being 2xx,
 * and transport failures go to networkFailureResponse with no Response.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetPlaidConfigApi {
    private String API_TAG = GetPlaidConfigApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token is the only input, so each call asks for a fresh value from the server.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getPlaidLintToken(token);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Both branches pass the same Response and differ only in the flag.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
