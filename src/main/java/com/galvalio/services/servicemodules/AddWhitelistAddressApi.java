/*
 * Saves a whitelist address entry on the server. Both makeRequest overloads follow one flow: build
 * a JSON body, send it with the auth token to the addWhitelistAddress endpoint asynchronously, and
 * report to the caller's NetworkCallResponse. The nine-argument overload sends display fields and
 * invalidAddress. The eight-argument one sends originalName alongside the new name. Both leave out
 * the network field when type is "ZOOMME" in any letter case.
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

public class AddWhitelistAddressApi {
    private String API_TAG = AddWhitelistAddressApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * invalidAddress is always sent as false. For a type of "zoomme" the network key is left out
     * entirely rather than sent empty, while any other type gets it. A null type throws on
     * equalsIgnoreCase.
     */
    private JsonObject generateJson(String name, String type, String address, String currencyCd, String displayaddress, String displayId,String netWork) {
        JsonObject payload = new JsonObject();
        payload.addProperty("name", name);
        payload.addProperty("type", type);
        payload.addProperty("addressOrHandle", address);
        payload.addProperty("displayAddress", displayaddress);
        payload.addProperty("displayId", displayId);
        payload.addProperty("invalidAddress", false);
        payload.addProperty("currencyCd", currencyCd);
        if (!type.equalsIgnoreCase("ZOOMME")) {
            payload.addProperty("network", netWork);

        }

        return payload;
    }

    /**
     * Same shape as generateJson, but without displayAddress, displayId and invalidAddress, and
     * with the old name under originalName beside the new name under name.
     */
    private JsonObject genrateJsonForEdit(String name, String oldname, String type, String address, String currencyCd,String netWork) {
        JsonObject payload = new JsonObject();
        payload.addProperty("name", name);
        payload.addProperty("originalName", oldname);
        payload.addProperty("type", type);
        payload.addProperty("addressOrHandle", address);
        payload.addProperty("currencyCd", currencyCd);
        if (!type.equalsIgnoreCase("ZOOMME")) {
            payload.addProperty("network", netWork);
        }


        return payload;
    }

    /**
     * The two overloads are told apart by argument count. This one takes nine arguments, including
     * displayAddress and displayId, and the other takes eight, including oldName.
     */
    public void makeRequest(final String authtoken, String name, String type, String address, String currencyCd, String displayAddress, String displayId, String netWork, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.addWhitelistAddress(authtoken, generateJson(name, type, address, currencyCd, displayAddress, displayId, netWork));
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

    /**
     * Calls the same endpoint method as the other overload. Only the body differs: originalName is
     * present and the display fields are absent.
     */
    public void makeRequest(final String authtoken, String name, String oldName, String type, String address, String currencyCd,String network, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.addWhitelistAddress(authtoken, genrateJsonForEdit(name, oldName, type, address, currencyCd,network));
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
