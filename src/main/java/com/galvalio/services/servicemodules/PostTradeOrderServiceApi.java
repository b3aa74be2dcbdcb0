/*
 * Places a trade order: the order fields are packed into a JSON object under the server's key
 * names and posted with the authorization string through placeOrderTrade. The outcome goes
 * asynchronously to the NetworkCallResponse given by the caller, tagged with this class's simple
 * name.
 */
package com.galvalio.services.servicemodules;

import android.util.Log;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostTradeOrderServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PostTradeOrderServiceApi.class.getSimpleName();

    /**
     * Price, quantity and stop price stay strings, so the body carries them as JSON strings
     * exactly as the caller formatted them; deductZoomToken is the only boolean.
     */
    private JsonObject generateJson(String symbol, String type, String side,
                                    String priceLimit, String quantity,String otp,boolean deductZoomToken,
                                    String triggerCondition,String stopPriceRt) {
        JsonObject orderObj = new JsonObject();
        orderObj.addProperty("symbolCd", symbol);
        orderObj.addProperty("orderTypeEn", type);
        orderObj.addProperty("orderSideEn", side);
        orderObj.addProperty("priceRt", priceLimit);
        orderObj.addProperty("quantityAmt", quantity);
        orderObj.addProperty("deductZoomToken", deductZoomToken);
        orderObj.addProperty("otp", otp);
        orderObj.addProperty("triggerCondition", triggerCondition);
        orderObj.addProperty("stopPriceRt", stopPriceRt);
        return orderObj;
    }

    /**
     * The argument order here differs from generateJson: authorization comes after quantity and
     * deductZoomToken comes last, so the call below reorders them.
     */
    public void makeRequest(String symbol, String type, String side,
                            String priceLimit, String quantity, String authorization,String otp,String triggerCondition,String stopPriceRt,boolean deductZoomToken,
                            NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");

        JsonObject orderObj = generateJson(symbol, type, side,priceLimit, quantity,otp,deductZoomToken,triggerCondition,stopPriceRt);
        service.placeOrderTrade(authorization,orderObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No HTTP reply reached the client, so only the tag is reported.
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.i("alex", "response : " + response);
                // Unlike the other request classes, the flag depends only on a Response being
                // present, not on isSuccessful. An HTTP error status is therefore also reported as
                // true, and the listener must check response.code() itself.
                if (response != null) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
