package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * This is the service class to get the fetch the fiat wallet history data from the server.
 */

public class GetFiatWalletHistoryServiceApi {
    private String API_TAG = GetFiatWalletHistoryServiceApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;


    /**
     * Network call to get fetch the fiat wallet history data from the server.
     * @param page
     * @param pageSize
     * @param token
     * @param curency
     * @param filter
     * @param networkCallResponse
     */
    public void makeRequest(int page, int pageSize, String token, String curency, String filter, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // A new client is built on each request.
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The interface takes the token first, then page, page size, currency and filter, which
        // differs from this method's parameter order.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getFiatWalletHistory(token,page, pageSize, curency,filter);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any reply reaches networkCallResponse; isSuccessful only sets the flag, and the
                // response is passed either way.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Transport failures carry only the tag, with no response to read.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
