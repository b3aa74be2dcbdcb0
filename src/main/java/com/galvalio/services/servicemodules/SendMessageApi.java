package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;

import com.google.gson.JsonObject;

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
    private JsonObject generateJson(final String newMobileNumber) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("newMobileNumber", newMobileNumber);
        return jsonPayload;
    }
}
