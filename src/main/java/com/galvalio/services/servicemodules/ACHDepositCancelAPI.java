/*
 * Sends a cancel request for an ACH deposit: it builds a JSON body holding the transaction id,
 * posts it through the shared Retrofit service and reports the outcome to a NetworkCallResponse
 * under the class-name tag.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class ACHDepositCancelAPI {

    private String API_TAG = ACHDepositCancelAPI.class.getSimpleName();

    /**
     * Read only when the response arrives, so the callback used is whichever one the latest
     * makeRequest on this instance stored.
     */
    private NetworkCallResponse networkCallResponse;

    private JsonObject generateJson(String transactionId){
        JsonObject jsonPayload = new JsonObject();

        // The second makeRequest argument, not the first, is the id placed here.
        jsonPayload.addProperty("transactionId",transactionId);

        return jsonPayload;
    }


    /***
     * To cancel ACH deposit
     * @param baseURl first argument of the service call
     * @param baseUrl id of the transaction to cancel
     * @param callback1 callback of the API
     */
    public void makeRequest(String baseURl, String baseUrl, final NetworkCallResponse callback1) {


        this.networkCallResponse = callback1;

        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");

        final Call<ResponseBody> call = service.cancelACHDeposit(baseURl, generateJson(baseUrl));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {


                // Any HTTP answer, with a success or error status, goes to networkCallResponse
                // along with the response, and only the flag differs; onFailure covers calls that
                // got no HTTP answer.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
