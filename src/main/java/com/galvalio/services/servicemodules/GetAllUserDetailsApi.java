/*
 * Loads a user's full details by a legal id and a numeric id and forwards the server reply to a
 * listener. makeRequest passes both values straight to getAllDetails on a newly built client and
 * enqueues the call. The callback then splits the outcome into a transport failure or an HTTP
 * reply, each tagged with this class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAllUserDetailsApi {

    private String API_TAG = GetAllUserDetailsApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * id is a boxed Integer, so a null is accepted here and handed on to getAllDetails unchanged.
     */
    public void makeRequest(String legalId, Integer id, NetworkCallResponse callResponse) {

        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getAllDetails(legalId, id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any status from 200 to 299 counts as success; for example, 422 is
                        // reported as false with the response.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }
                });
    }

}
