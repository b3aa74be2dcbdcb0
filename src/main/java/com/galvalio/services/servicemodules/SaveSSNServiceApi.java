/*
 * Posts a fixed body of three acceptance flags, all true, for a given id and auth token to the
 * private API through postSSN. The call is enqueued, and the outcome reaches the given
 * NetworkCallResponse later: networkFailureResponse when no HTTP response arrives, otherwise
 * networkCallResponse with the isSuccessful result and the response.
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

public class SaveSSNServiceApi {
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name used as the tag in every callback.
     */
    private String API_TAG = SaveSSNServiceApi.class.getSimpleName();

    public void makeRequest(final Integer ssn, final String token, String id, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface verifyCodeService = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The token and id go to postSSN as separate arguments; the body comes from generateJson,
        // which takes no input.
        verifyCodeService.postSSN(token, id,generateJson()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No HTTP response exists here, so the listener gets only false and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; any other code gives false, with the response
                // still delivered so its error body can be read.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * Every call yields the same body, with termsAndConditionAccepted, legalTermsAccepted and
     * responsibilityAccepted all set to true, so this request never carries a false value.
     */
    private JsonObject generateJson() {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("termsAndConditionAccepted",true);
        jsonPayload.addProperty("legalTermsAccepted",true);
        jsonPayload.addProperty("responsibilityAccepted",true);
        return jsonPayload;
    }

}
