/*
 * Fetches the user's saved bank information with a token and hands the reply to a listener.
 * makeRequest builds a client, enqueues getSavedBankInfo with the token as its only argument and
 * returns before any reply. The callback later reports either a transport failure or the HTTP
 * response with a success flag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetBankServiceApi {

    private String API_TAG = GetBankServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    public void makeRequest(Integer page, String token, NetworkCallResponse callResponse) {

        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getSavedBankInfo(token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The flag reflects only whether the HTTP status lies between 200 and 299;
                        // the body is left unread here for the listener.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
