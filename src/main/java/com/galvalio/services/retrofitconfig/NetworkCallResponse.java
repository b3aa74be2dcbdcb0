package com.galvalio.services.retrofitconfig;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * result is true only for a successful HTTP status. Transport errors go to networkFailureResponse
 * instead.
 */
public interface NetworkCallResponse {
    /*
      On api call response
      @params (true/false, api tag, api response)
     */
    void networkCallResponse(Boolean result, String api_tag, Response<ResponseBody> response) throws NullPointerException;

    //// on api call failure callback
    void networkFailureResponse(Boolean result, String api_tag);
}
