/*
 * Sends a manual withdrawal request to the private API and reports the outcome to a listener
 * supplied by the caller. makeRequest packs the bank account, amount, fee payment method,
 * reference text, symbol and one-time code into a JSON body and enqueues the call asynchronously.
 * Later the listener receives a success flag, this class's tag and the raw response, or only false
 * and the tag when the call itself fails.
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

public class ManualWithdrawApi {
    
    /**
     * Class simple name, passed with every result so a listener can tell which request the result
     * belongs to.
     */
    private String API_TAG=ManualWithdrawApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * Every value goes in as a JSON string, amount included, so "12.5" is sent as the text "12.5";
     * this method neither formats nor checks any value.
     */
    private JsonObject generateJson(String bankAccountId, String amount, String feePaymentMethodEn, String referenceText, String symbolCd, String otp) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bankAccountId",bankAccountId);
        jsonObject.addProperty("amount",amount);
        jsonObject.addProperty("feePaymentMethodEn",feePaymentMethodEn);
        jsonObject.addProperty("referenceText",referenceText);
        jsonObject.addProperty("symbolCd",symbolCd);
        jsonObject.addProperty("otp",otp);
        return jsonObject;
    }

    public void makeRequest(String token, String bankAccountId, String amount, String feePaymentMethodEn, String referenceText, String symbolCd, String otp, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse=networkCallResponse;
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").sendManualWithdraw(token, generateJson(bankAccountId, amount, feePaymentMethodEn, referenceText, symbolCd, otp));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true only for HTTP codes 200 to 299, so a 4xx or 5xx reply still
                // reaches the listener with its response, flagged false.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true,API_TAG,response);
                } else {
                    networkCallResponse.networkCallResponse(false,API_TAG,response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached when no HTTP response arrives, such as when the connection fails; the
                // Throwable is not passed on, so the listener sees only false and the tag.
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }
        });
    }
}
