/*
 * Saves a mobile PIN by wrapping it in a one-key JSON body, sending it with the auth token to the
 * private API without waiting, and relaying the outcome to the given NetworkCallResponse. A call
 * that gets no HTTP response goes to networkFailureResponse, and any HTTP response, success or
 * error, goes to networkCallResponse with the isSuccessful result as its flag.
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

public class SaveMobilePasscodeServiceApi {
    /**
     * Set on each request; the callbacks use the shadowing parameter, so this value does not
     * choose which listener is told.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name sent with each callback to identify the source.
     */
    private String API_TAG = SaveMobilePasscodeServiceApi.class.getSimpleName();

    public void makeRequest(String unusedValue, String token, String mobilePin, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface verifyCodeService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // savePasscodeCall takes the body first and the token second, the reverse of most calls in
        // this package, so swapping them here would not be caught by the compiler if both are
        // typed loosely.
        verifyCodeService.savePasscodeCall((generateJson(mobilePin)),token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network-level failure: there is no response object, so only the false flag and
                // tag are reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of response.isSuccessful() selects the flag, and the response is delivered in
                // both cases.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * Produces {"mobilePin": pin}; a null pin becomes JSON null instead of dropping the key.
     */
    private JsonObject generateJson(String mobilePin) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("mobilePin", mobilePin);
        return jsonPayload;
    }

}
