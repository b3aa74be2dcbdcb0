/*
 * Fetches the ledger entries for the token's account from the private API and reports the reply to
 * a listener. The call is enqueued and answered later. HTTP replies go to networkCallResponse with
 * a flag set by the status code. A failure with no reply goes to networkFailureResponse, carrying
 * only false and the tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class GetNewLedgersApi {
    private String API_TAG = GetNewLedgersApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    public void makeRequest(String token, final NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface webServiceInterfaceObject = ServiceBuilder.<WebServiceInterface>buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token is the only argument the interface call takes.
        Call<ResponseBody> responseCall = webServiceInterfaceObject.getNewLedgersApi(token);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A status from 200 to 299 gives true, and any other status gives false with the
                // same Response object.
                if (response.isSuccessful()) {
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
