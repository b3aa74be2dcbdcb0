package com.galvalio.services.retrofitconfig;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Callback for market API calls. A failure carries only a tag, with no response.
 */
public interface MarketNetworkCallResponse {


    // on api call response
    void networkCallResponseMarket(Boolean result, String api_tag, Response<ResponseBody> response);

    //// on api call failure callback
    void networkFailureResponse(Boolean result, String api_tag);
}
