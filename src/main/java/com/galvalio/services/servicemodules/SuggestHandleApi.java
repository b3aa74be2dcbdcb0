/*
 * Asks the server to suggest an account handle from a title for one account and forwards the
 * result to the listener. The request is enqueued and answered later through one of the two
 * callbacks.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SuggestHandleApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SuggestHandleApi.class.getSimpleName();

    /**
     * suggestHandle receives title first and accountId second, the reverse of this method's
     * parameter order, so keep the two orders in step when changing either signature.
     */
    public void makeRequest(String accountId, String title,final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .suggestHandle(title,accountId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A 2xx reply gives true; any other HTTP status gives false with the same
                        // response.
                        if (response.isSuccessful()) {
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Only the failure flag and tag reach the listener.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }


}
