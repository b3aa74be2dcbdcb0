/*
 * Sends two kinds of address requests through a Retrofit client built from WebServiceInterface and
 * reports each outcome to a NetworkCallResponse listener. Both makeRequest overloads build a fresh
 * client, enqueue one asynchronous call and return before any callback runs. When no HTTP response
 * arrives, the listener gets networkFailureResponse; otherwise it gets networkCallResponse with a
 * success flag and the raw response. One overload sends address, verification code, token and
 * currency to verifyAddress; the other sends address and currency to getReciverName.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class VerifyAddressAPI {

    /**
     * Simple class name, "VerifyAddressAPI", passed with every report so a listener shared across
     * service classes receives it as the tag argument.
     */
    private String API_TAG = VerifyAddressAPI.class.getSimpleName();
    /**
     * Overwritten by each makeRequest call; the callbacks report to the listener passed to that
     * call, not to this field.
     */
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String address, String verificationCode, String token, String currency, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        Call<ResponseBody> call = apiService.verifyAddress(address, verificationCode, token, currency);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit calls onFailure when no HTTP response was obtained, such as on a
                // connection error, so only the flag and the tag are reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for a non-2xx status, so a non-null body counts as
                // success; the response is handed over in both branches.
                if (response.body() != null) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }


    public void makeRequest(String address,String currency, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        // Callback handling is the same as in the verifyAddress overload; only the endpoint and
        // its two arguments differ.
        Call<ResponseBody> call = apiService.getReciverName(address, currency);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
