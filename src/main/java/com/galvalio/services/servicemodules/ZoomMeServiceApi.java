/*
 * Sends a status update with an id and an OTP to sendStatus through a fresh Retrofit client. It
 * reports the result asynchronously to the NetworkCallResponse passed in: networkFailureResponse
 * when no response arrives, otherwise networkCallResponse flagged by isSuccessful.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class ZoomMeServiceApi {

    private String API_TAG = ZoomMeServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String status, String otp, String id, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface apiService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.example/api/v1/private/");
        // sendStatus takes id before otp, the reverse of makeRequest's parameter order; keep that
        // mapping when changing either signature.
        Call<ResponseBody> call = apiService.sendStatus(status, id, otp);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any non-2xx status, such as 401, reaches the listener with false, still with the
                // response attached.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
