/*
 * Sends an address update: the address fields become a JSON body posted with the authorization
 * string through putUserAddress, and the listener passed in hears the result asynchronously under
 * this class's simple name. Numeric ids and codes go out as JSON numbers, and text fields as
 * strings.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PutAddressServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PutAddressServiceApi.class.getSimpleName();

    /**
     * countryCode is a long here, so it is sent as a JSON number rather than as text, unlike the
     * String countryCode in the profile and SMS requests.
     */
    private JsonObject generateJson(String state, String address, String city, long countryCode,
                                    long countryId, String countryName, boolean defaultAddress,long id,
                                    long stateId, long userId, String zipCode) {
        JsonObject addressObj = new JsonObject();
        addressObj.addProperty("address", address);
        addressObj.addProperty("state", state);
        addressObj.addProperty("city", city);
        addressObj.addProperty("countryCode", countryCode);
        addressObj.addProperty("countryId", countryId);
        addressObj.addProperty("defaultAddress", defaultAddress);
        addressObj.addProperty("id", id);
        addressObj.addProperty("stateId", stateId);
        addressObj.addProperty("userId", userId);
        addressObj.addProperty("zipCode", zipCode);
        return addressObj;
    }

    /**
     * authorization is the second argument, between state and address; the other values pass
     * straight to generateJson in their own order.
     */
    public void makeRequest(String state, String authorization, String address, String city, long countryCode,
                            long countryId, String countryName,boolean defaultAddress,long id, long stateId, long userId,
                            String zipCode,NetworkCallResponse networkCallResponse){
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class,
                "https://mobile.trading.example/api/v1/private/");
        // The local is named orderObj but holds the address body built above.
        JsonObject orderObj = generateJson(state, address, city, countryCode,countryId,
                countryName,defaultAddress,id,stateId,userId,zipCode);
        service.putUserAddress(authorization,orderObj).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // No HTTP reply arrived, so the listener gets only the tag.
                networkCallResponse.networkFailureResponse(false,API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success means a 200-299 status; other statuses still pass the Response so the
                // listener can read the error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
