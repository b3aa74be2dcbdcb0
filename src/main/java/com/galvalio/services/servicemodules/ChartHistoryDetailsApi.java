/*
 * Builds a chart-history query for one symbol and sends it to the getCHartDetails endpoint with
 * the auth token. The reply is reported to the caller's listener through the same success,
 * HTTP-error and failure paths as the other request classes. The body goes as the first argument
 * and the token second, the reverse of most endpoints here.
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

/**
 * Requests chart history for one symbol. The interval and paging fields in the payload are fixed.
 */
public class ChartHistoryDetailsApi {

    private String API_TAG = ChartHistoryDetailsApi.class.getSimpleName();

    // The interval is fixed; the time range and symbol come from the arguments.
    private JsonObject generateJson(String end, String start, String symbol) {
        JsonObject payload = new JsonObject();
        // end and start are sent as the strings given, with no parsing or ordering check here. The
        // caller must pass them in the format the endpoint accepts.
        payload.addProperty("end", end);
        // forward is always false and size is always an empty string, whatever the arguments.
        payload.addProperty("forward", false);
        payload.addProperty("start", start);
        payload.addProperty("size", "");
        payload.addProperty("interval", "M5");
        payload.addProperty("symbol", symbol);
        return payload;
    }

    private NetworkCallResponse networkCallResponse;
    /**
     * end comes before start here, matching generateJson. Swapping them at a call site would
     * invert the range without any error.
     */
    public void makeRequest(String authtoken1, String end, String start, String symbol, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        // The end and start arguments set the time range of the payload.
        Call<ResponseBody> call = webServiceInterface.getCHartDetails(generateJson(end,start,symbol),authtoken1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
