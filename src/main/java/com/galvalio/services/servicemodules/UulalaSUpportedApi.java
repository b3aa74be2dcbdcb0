/*
 * Calls getUulalaWalletSupported for an account-coin id and reports to the listener. Unlike the
 * other requests here, it judges success by whether a body came back. A transport failure is
 * reported through networkFailureResponse with only the tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class UulalaSUpportedApi {

    private NetworkCallResponse networkCallResponse;
    /**
     * Tag sent with every result so the listener can identify this request.
     */
    private String API_TAG = UulalaSUpportedApi.class.getSimpleName();

    public void makeRequest(String accountCoinId,
                            final NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;
        ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.wallet.example/api/v1/private/")
                .getUulalaWalletSupported(accountCoinId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Success here means a body was returned, not the HTTP status
                        if (response.body() != null) {
                            // Retrofit leaves body() null for every non-2xx reply and for 204 or
                            // 205 replies, so those give false. A 2xx reply with content gives
                            // true.
                            networkCallResponse.networkCallResponse(true, API_TAG, response);
                        } else {
                            // The same response is passed, so the listener can still read its
                            // error body.
                            networkCallResponse.networkCallResponse(false, API_TAG, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached when no HTTP reply arrives at all.
                        networkCallResponse.networkFailureResponse(false, API_TAG);
                    }
                });
    }


}
