/*
 * Downloads the country list and delivers it to a listener. The request takes no arguments:
 * makeRequest builds a client, enqueues getCountryList and returns immediately. Retrofit then
 * calls one of the two callback methods, which report either a failure with no reply or the HTTP
 * response with a flag derived from its status.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetCountryListServiceApi {

    private String API_TAG = GetCountryListServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(NetworkCallResponse callResponse) {
        networkCallResponse = callResponse;

        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/")
                .getCountryList()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callResponse.networkFailureResponse(false, API_TAG);

                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Status 200 gives true; a status such as 503 gives false, though the
                        // response object is still passed along.
                        if (response.isSuccessful()) {
                            callResponse.networkCallResponse(true, API_TAG, response);

                        } else {
                            callResponse.networkCallResponse(false, API_TAG, response);
                        }

                    }
                });
    }
}
