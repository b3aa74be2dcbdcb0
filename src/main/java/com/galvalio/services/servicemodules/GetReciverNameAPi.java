/*
 * Looks up a receiver's name from an email address and passes the reply to a listener. The outcome
 * flag comes from whether a body was parsed, not directly from the status code. Network failures
 * go to networkFailureResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetReciverNameAPi {
    private String API_TAG = GetReciverNameAPi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, String emil, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token goes before the email, in the same order makeRequest receives them.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getReciverName(token,emil);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit fills body() only for a successful reply that has content. A 2xx reply
                // with no content, such as a 204, is therefore reported as false, and every error
                // status is false with the Response attached.
                if (response.body() != null) {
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
