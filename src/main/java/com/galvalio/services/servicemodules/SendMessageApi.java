package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;

import e.d.c.o_2;

/**
 * Holds a body builder for a mobile number change.
 */
public class SendMessageApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SendMessageApi.class.getSimpleName();

    public void makeRequest(String newMobileNumber, final String authToken, NetworkCallResponse networkCallResponse) {
    }

    /**
     * The body carries the number under the key newMobileNumber.
     */
    private o_2 generateJson(final String newMobileNumber) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("newMobileNumber", newMobileNumber);
        return jsonPayload;
    }
}
