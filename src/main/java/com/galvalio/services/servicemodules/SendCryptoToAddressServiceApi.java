/*
 * Sends a crypto withdrawal to a destination address. makeRequest turns its arguments into a JSON
 * body, posts it with the auth token through sendCryptoToAddress without waiting, and relays the
 * result to the given NetworkCallResponse. Three fields are always in the body, and three are
 * added only when non-empty. Failures without an HTTP response go to networkFailureResponse, and
 * every HTTP response goes to networkCallResponse flagged by isSuccessful.
 */
package com.galvalio.services.servicemodules;

import android.text.TextUtils;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class SendCryptoToAddressServiceApi {
    /**
     * Overwritten per request; the callbacks read the shadowing parameter instead.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * Class simple name sent as the tag with each callback.
     */
    private String API_TAG = SendCryptoToAddressServiceApi.class.getSimpleName();

    public void makeRequest(String token, String amount, String currencyCode, String destinationAddress, String otp, String feePaymentMethod, String network, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // amount stays a String, so the text the caller formats is sent unchanged, with no numeric
        // parsing or rounding here.
        service.sendCryptoToAddress(token, generateJson(amount, currencyCode, destinationAddress, otp, feePaymentMethod, network)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No HTTP response exists on this path, so the listener receives only false and
                // the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // HTTP codes 200 to 299 give true; the response is passed in both branches so the
                // caller can read an error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * "currencyCd", "amount" and "destinationAddress" are written on every call, with null written
     * as JSON null.
     */
    private JsonObject generateJson(String amount, String currencyCode, String destinationAddress, String otp, String feePaymentMethod, String network) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("currencyCd", currencyCode);
        jsonPayload.addProperty("amount", amount);
        jsonPayload.addProperty("destinationAddress", destinationAddress);
        // TextUtils.isEmpty is true for null or a zero-length string, so otp set to "" or null
        // leaves out the "otp" key instead of sending an empty value. A string of spaces is not
        // empty and is sent. The same rule applies to feePaymentMethod and network.
        if (!TextUtils.isEmpty(otp))
            jsonPayload.addProperty("otp", otp);
        if (!TextUtils.isEmpty(feePaymentMethod))
            jsonPayload.addProperty("feePaymentMethod", feePaymentMethod);
        if (!TextUtils.isEmpty(network))
            jsonPayload.addProperty("network", network);
        return jsonPayload;
    }
}
