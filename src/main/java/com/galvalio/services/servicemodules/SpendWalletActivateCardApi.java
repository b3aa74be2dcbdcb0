package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import e.d.c.o_2;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * One class serves two requests, either activating a card or setting a card PIN.
 */
public class SpendWalletActivateCardApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SpendWalletActivateCardApi.class.getSimpleName();

    /**
     * The argument order is month then year. makeRequest passes cardIdOrMonth first, so swapping
     * the arguments would send the year as the month.
     */
    private o_2 generateJson(String expiryMonth, String expiryYear) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("expiryYear", expiryYear);
        jsonPayload.a("expiryMonth", expiryMonth);
        return jsonPayload;
    }

    /**
     * cardId and pin are sent as given, with no format check here.
     */
    private o_2 generateJsonForSetPin(String cardId, String pin) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("cardId", cardId);
        jsonPayload.a("pin", pin);
        return jsonPayload;
    }

    // cardIdOrMonth / pinOrYear hold the card id and pin when setting a PIN, else the expiry month and year
    public void makeRequest(String authToken, String cardIdOrMonth, String pinOrYear, NetworkCallResponse
            networkCallResponse, boolean isUulala) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.exchange.example/api/v1/private/");

        d_2<ResponseBody> call;
        // isUulala decides which endpoint is called and which body builder shapes the two values.
        if (isUulala) {
            call = service.getUulalaSetPinCard(authToken, generateJsonForSetPin(cardIdOrMonth, pinOrYear));
        } else {
            call = service.getActivateCard(authToken, generateJson(cardIdOrMonth, pinOrYear));
        }

        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The result of response.d() selects the flag, and the response is delivered
                // either way.
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
