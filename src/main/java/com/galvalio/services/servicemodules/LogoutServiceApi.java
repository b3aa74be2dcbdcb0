/*
 * Calls the logoutUser endpoint with a session token and reports the reply to a
 * NetworkCallResponse listener. makeRequest enqueues the call and returns at once, so the listener
 * learns the outcome later.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class LogoutServiceApi {

    private String API_TAG = LogoutServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Returns before the server answers, so callers should not assume the session has ended when
     * this method returns.
     */
    public void makeRequest(String token, String sessionToken, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.logoutUser(sessionToken);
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
                // Called when no HTTP reply is obtained, and the listener gets only false and the
                // tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

        });
        // Async

    }
}
