package com.galvalio.services.retrofitconfig;

import java.util.TreeMap;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Like NetworkCallResponse, but it also returns the request parameters, sorted by key, and an hmac
 * string with the response.
 */
public interface NetworkCallResponseHmac {

    /**
     * On api call response
     * @params (params, true/false, api tag, api response, hmac)
     */

    void networkCallResponseHmac(TreeMap<String, String > param,Boolean result, String api_tag, Response<ResponseBody> response, String hmac);

    //// on api call failure callback
    void networkFailureResponse(Boolean result, String api_tag);
}
