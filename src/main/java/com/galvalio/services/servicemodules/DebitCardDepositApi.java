/*
 * Sends a debit card deposit to the private web service. makeRequest builds a Retrofit client and
 * has generateJson assemble a nested JSON body from the card, address and amount inputs. It then
 * enqueues the call with the caller's token. The outcome comes back later through the
 * NetworkCallResponse passed in, tagged with this class's simple name. A transport failure goes to
 * networkFailureResponse, while any HTTP reply, successful or not, goes to networkCallResponse
 * together with the raw Response.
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

public class DebitCardDepositApi {
    /**
     * Tag sent with every callback so that a listener shared by several request classes can tell
     * which request answered.
     */
    private String API_TAG = DebitCardDepositApi.class.getSimpleName();
    /**
     * Set to the listener from the most recent makeRequest call; the anonymous callback reads the
     * method parameter, which shadows this field inside makeRequest.
     */
    private NetworkCallResponse networkCallResponse;

    /**
     * Builds the debit card deposit request body
     */
    private JsonObject generateJson(String cardType, String acctNumber, String securityCode, String expiry,
                                     String addressLine1, String addressLine2, long countryId, long stateId,
                                     String amount, String city, String stateName, String stateCode, String countryName,
                                     String zipCode, String isoCode, String countryCode) {
        // The body has three levels: top-level cardType, addressType and amount, plus the nested
        // "card" and "address" objects built alongside it.
        JsonObject payload = new JsonObject();
        JsonObject cardDetailsJson = new JsonObject();
        JsonObject cardAddressJson = new JsonObject();

        payload.addProperty("cardType", cardType);
        // Spaces are removed so that a grouped entry such as "1234 5678" is sent as "12345678"; a
        // null account number throws here, before anything is sent.
        cardDetailsJson.addProperty("accountNumber", acctNumber.replace(" ", ""));
        cardDetailsJson.addProperty("securityCode", securityCode);
        // Expects text of the form "mm/yy". Only an exact two-part split adds month and year; text
        // with no slash, or with more than one, leaves both fields out of the card object instead
        // of failing.
        String[] confirmDate = expiry.split("/");
        if (confirmDate.length == 2) {
            String mm = confirmDate[0];
            cardDetailsJson.addProperty("year", confirmDate[1]);
            // The month becomes a JSON number, so "07" is sent as 7, while the year stays a
            // string. A month part that is not digits throws NumberFormatException out of
            // makeRequest, and no call is enqueued.
            cardDetailsJson.addProperty("month", Integer.valueOf(mm));
        }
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


        payload.add("address", cardAddressJson);
        // Every deposit body carries addressType "Custom", whatever the inputs.
        payload.addProperty("addressType", "Custom");

        // The amount is sent as a JSON number: "25.50" becomes 25.5. Text that is null or not
        // numeric throws from Double.parseDouble before the request is built.
        payload.addProperty("amount", Double.parseDouble(amount));
        return payload;
    }

/**
 * Sends the debit card deposit request
 */

    public void makeRequest(long countryId, String token, int stateIdFake, String cardType, String amount, String accountNumber, String securityCode,
                            String expiry, String countryName, String addressLine1, String addressLine2, String city, long stateId, String stateName,
                            String stateCode, String zipCode, String countryCode, String isoStringCountryCode, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // A new client is built on each call, pointing at the private API base path.
        WebServiceInterface wsi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.trading.example/api/v1/private/");

        // generateJson takes isoCode before countryCode, so isoStringCountryCode is passed ahead
        // of countryCode to keep each value under its own key.
        JsonObject body = generateJson(cardType, accountNumber, securityCode, expiry, addressLine1, addressLine2, countryId, stateId, amount,
                city, stateName, stateCode, countryName, zipCode, isoStringCountryCode, countryCode);
        // enqueue returns at once; exactly one of the two callbacks runs later for this call.
        wsi.debitCardDeposit(token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No HTTP response exists on this path (for example a lost connection or a
                // timeout), so only the flag and the tag reach the listener.
                networkCallResponse.networkFailureResponse(false, API_TAG);
                Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), t.toString());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true only for status codes 200–299. Other codes still pass the
                // Response, so the listener can read the error body.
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
