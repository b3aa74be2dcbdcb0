/*
 * Completes a password reset: two tokens and the new password pair are posted as JSON through
 * resetPasswordCall, with no authorization argument. The outcome is reported asynchronously to the
 * caller's NetworkCallResponse under this class's simple name. The two passwords are not compared
 * here; both are sent as given.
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

public class ResetPasswordServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = ResetPasswordServiceApi.class.getSimpleName();

    /**
     * tokenOne is sent as confirmationToken and tokenTwo as passwordResetToken, so swapping the
     * arguments at a call site swaps what the server receives.
     */
    private JsonObject generateJson(String tokenOne, String tokenTwo, String password, String confirmPassword) {
        JsonObject passObj = new JsonObject();
        passObj.addProperty("confirmationToken", tokenOne);
        passObj.addProperty("passwordResetToken", tokenTwo);
        passObj.addProperty("newPassword", password);
        passObj.addProperty("confirmPassword", confirmPassword);
        return passObj;
    }

    public void makeRequest(String tokenOne, String tokenTwo, String password,
                            String confirmPassword, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        JsonObject passObj = generateJson(tokenOne, tokenTwo, password, confirmPassword);

        // The call is asynchronous, so makeRequest returns before the reset succeeds or fails.
        service.resetPasswordCall(passObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Error statuses, such as a rejected token, still arrive here with false and the
                // Response, not in onFailure.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });

    }
}
