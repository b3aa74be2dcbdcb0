/*
 * Sets the automatic logged-in two-factor type by sending the given type string and the auth token
 * through setLoggedIn2faType. No JSON body is built here, so how type reaches the server is
 * decided by the WebServiceInterface declaration. The outcome reaches the given
 * NetworkCallResponse asynchronously, as a network failure or as an HTTP response flagged by
 * isSuccessful.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SetAutoLoggedInTypeServiceApi {
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the callback tag.
     */
    private String API_TAG = SetAutoLoggedInTypeServiceApi.class.getSimpleName();

    public void makeRequest(String authToken, String type, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.exchange.example/api/v1/private/");
        // type is passed through unchecked; enqueue returns at once, and a callback fires later.
        service.setLoggedIn2faType(authToken,type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network-level failure: there is no response object to hand over.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; the response is delivered in both branches.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

}
