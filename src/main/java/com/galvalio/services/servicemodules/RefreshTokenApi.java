/*
 * Requests fresh tokens by posting the given refresh token, wrapped under the token key of a JSON
 * object, through getNewRefreshToken. The outcome is reported asynchronously to the caller's
 * NetworkCallResponse under this class's simple name.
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

public class RefreshTokenApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = RefreshTokenApi.class.getSimpleName();

    public void makeRequest(String refreshToken, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");
        // The body is built inline rather than in a generateJson helper; a null refreshToken is
        // added by Gson as a JSON null.
        JsonObject payload = new JsonObject();
        payload.addProperty("token", refreshToken);
        service.getNewRefreshToken(payload).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The Response goes to the listener on both success and error statuses; reading
                // the new token from the body is left to the listener.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });


    }
}
