/*
 * Asks the server to resend a verification email: the address goes into a JSON object under the
 * emailId key and is posted through resendEmail without an authorization argument. The result
 * reaches the caller's NetworkCallResponse asynchronously under this class's simple name.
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

public class ResendEmailVerificationServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = ResendEmailVerificationServiceApi.class.getSimpleName();

    private JsonObject generateJson(String email) {
        JsonObject emailObj = new JsonObject();
        // The server key is emailId, not email as in the profile body, so renaming it here changes
        // what the server reads.
        emailObj.addProperty("emailId", email);
        return emailObj;
    }

    public void makeRequest(String email, NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        service.resendEmail(generateJson(email)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 200-299 status means the resend request was accepted; other statuses still
                // pass the Response through.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
