/*
 * Sends a debit card withdrawal to the private web service. generateJson builds a body like the
 * deposit one, with the OTP and fee payment method added. makeRequest enqueues it with the
 * caller's token and reports back through the given NetworkCallResponse, tagged with this class's
 * simple name. A transport failure goes to networkFailureResponse. Every HTTP reply goes to
 * networkCallResponse, with the success flag taken from the status code.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.controllers.activities.bankandcards.debitcard.DebitCardPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.galvalio.utilities.util.Logger;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class DebitCardWithdrawApi {
    /**
     * Tag sent with every callback; listeners compare it to route replies.
     */
    private String API_TAG = DebitCardWithdrawApi.class.getSimpleName();
    /**
     * Holds the listener from the latest makeRequest; the callbacks use the captured parameter of
     * the same name.
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * Builds the debit card withdraw request body
     */
    private JsonObject generateJson(String cardType, String acctNumber, String securityCode, String expiry,
                                     String addressLine1, String addressLine2, long countryId, long stateId,
                                     String amount, String city, String stateName, String stateCode, String countryName,
                                     String zipCode, String isoCode, String countryCode, String feeEn, String otpNumber) {
        // The payload holds the top-level fields plus nested "card" and "address" objects.
        JsonObject payload = new JsonObject();
        JsonObject cardDetailsJson = new JsonObject();
        JsonObject cardAddressJson = new JsonObject();

        payload.addProperty("cardType", cardType);
        // Spaces are stripped from the account number, so "1234 5678" is sent as "12345678".
        cardDetailsJson.addProperty("accountNumber", acctNumber.replace(" ", ""));
        cardDetailsJson.addProperty("securityCode", securityCode);
        cardDetailsJson.addProperty("month", Integer.valueOf(expiry.split("/")[0]));
        // The year part is kept as a string exactly as typed after the first slash.
        cardDetailsJson.addProperty("year", expiry.split("/")[1]);
        payload.add("card", cardDetailsJson);

        cardAddressJson.addProperty("addressLine1", addressLine1);
        cardAddressJson.addProperty("addressLine2", addressLine2);
        cardAddressJson.addProperty("countryId", countryId);
        cardAddressJson.addProperty("stateId", stateId);
        cardAddressJson.addProperty("city", city);
        cardAddressJson.addProperty("state", stateName);
        cardAddressJson.addProperty("zipCode", zipCode);
        cardAddressJson.addProperty("countryCode", countryCode);
        cardAddressJson.addProperty("isoStringCountryCode", isoCode);
        cardAddressJson.addProperty("stateCode", stateCode);

        // Every withdraw body carries addressType "Custom".
        payload.add("address", cardAddressJson);
        payload.addProperty("addressType", "Custom");

        // The amount becomes a JSON number ("40" is sent as 40.0). Non-numeric or null text throws
        // before the request is built.
        payload.addProperty("amount", Double.parseDouble(amount));
        // The fee payment method and the OTP are copied into the body unchanged, with no checks
        // here.
        payload.addProperty("feePaymentMethodEn", feeEn);
        payload.addProperty("otp", otpNumber);
        return payload;
    }

/**
 * Sends the debit card withdraw request
 */

    public void makeRequest(long countryId, String token, int stateIdFake, String cardType, String amount, String accountNumber, String securityCode,
                            String expiry, String countryName, String addressLine1, String addressLine2, String city, long stateId, String stateName,
                            String stateCode, String zipCode, String countryCode, String isoStringCountryCode, String feeEn, String otp,
                            NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // A fresh client is built for each request.
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");

        // isoStringCountryCode is passed ahead of countryCode to match generateJson's isoCode,
        // countryCode order.
        JsonObject body = generateJson(cardType, accountNumber, securityCode, expiry, addressLine1, addressLine2, countryId, stateId, amount,
                city, stateName, stateCode, countryName, zipCode, isoStringCountryCode, countryCode, feeEn, otp);
        wsi.debitCardWithdraw(token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failure: no Response exists, so only the flag and the tag are
                // reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
                Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), t.toString());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status still hands the Response to the listener with false, so it can
                // read the error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                    Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), response.toString());
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                    Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), response.toString());
                }
            }
        });
    }
}
