/*
 * Updates two-factor settings: the trade and zoomMe flags from the caller, plus a withdrawal flag,
 * go into a JSON body posted with the authorization string through postTransaction2FA. The result
 * is reported asynchronously to the caller's NetworkCallResponse under this class's simple name.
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

public class PostTransaction2FAApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PostTransaction2FAApi.class.getSimpleName();

    private JsonObject generateJson(boolean trade2FA,boolean zoomMe2FA) {
        JsonObject orderObj = new JsonObject();
        orderObj.addProperty("trade2FARequired", trade2FA);
        orderObj.addProperty("zoomMe2FARequired", zoomMe2FA);
        // The withdrawal flag is not a parameter, so every request sends it as true, whatever the
        // caller chose for the other two flags.
        orderObj.addProperty("withdraw2FARequired", true);
        return orderObj;
    }

    public void makeRequest(String authorization,boolean trade2FA, boolean zoomMe2FA,NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");

        JsonObject orderObj = generateJson(trade2FA,zoomMe2FA);
        service.postTransaction2FA(authorization,orderObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or request failure with no HTTP reply; only the tag is passed on.
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only statuses 200-299 count as success; the Response is passed in both branches
                // so the listener can read error details.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
