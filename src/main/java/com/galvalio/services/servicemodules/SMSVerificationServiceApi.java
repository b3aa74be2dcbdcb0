/*
 * Starts phone verification by posting a country value and a mobile number as JSON, with the
 * authorization token, through smsVerification. The outcome is reported asynchronously to the
 * caller's NetworkCallResponse under this class's simple name.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SMSVerificationServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SMSVerificationServiceApi.class.getSimpleName();

    /**
     * The countryCode argument is written under the countryId key as a string, whereas the profile
     * body sends countryId as a number.
     */
    private JsonObject getRequestBody(String countryCode,String mobileNumber){
        JsonObject sendDataToServer = new JsonObject();
        sendDataToServer.addProperty("countryId", countryCode);
        sendDataToServer.addProperty("mobileNumber",mobileNumber);
        return sendDataToServer;
    }

    public void makeRequest(String authToken,String countryCode,String mobileNumber,NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        // authToken is the first argument to smsVerification, the same position the other private
        // calls use for authorization.
        service.smsVerification(authToken,getRequestBody(countryCode,mobileNumber)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a 200-299 status counts as sent; the Response is forwarded in both
                // branches.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
