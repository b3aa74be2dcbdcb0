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
 * Two makeRequest overloads share one endpoint: the nine-argument one adds an address, and the
 * eight-argument one edits one by name.
 */
public class AddWhitelistAddressApi {
    private String API_TAG = AddWhitelistAddressApi.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;

    /**
     * displayAddress, displayId and invalidAddress go only into the add payload. invalidAddress is
     * always false here.
     */
    private o_2 generateJson(String name, String type, String address, String currencyCd, String displayaddress, String displayId,String netWork) {
        o_2 payload = new o_2();
        payload.a("name", name);
        payload.a("type", type);
        payload.a("addressOrHandle", address);
        payload.a("displayAddress", displayaddress);
        payload.a("displayId", displayId);
        payload.a("invalidAddress", false);
        payload.a("currencyCd", currencyCd);
        // The type check ignores case, so "zoomme" also drops the network key. A null type throws
        // here.
        if (!type.equalsIgnoreCase("ZOOMME")) {
            payload.a("network", netWork);

        }

        return payload;
    }

    /**
     * originalName carries the name before the edit, while name carries the new one.
     */
    private o_2 genrateJsonForEdit(String name, String oldname, String type, String address, String currencyCd,String netWork) {
        o_2 payload = new o_2();
        payload.a("name", name);
        payload.a("originalName", oldname);
        payload.a("type", type);
        payload.a("addressOrHandle", address);
        payload.a("currencyCd", currencyCd);
        if (!type.equalsIgnoreCase("ZOOMME")) {
            payload.a("network", netWork);
        }


        return payload;
    }

    /**
     * Both overloads build a new client on every call. The caller tells results apart only by
     * API_TAG.
     */
    public void makeRequest(final String authtoken, String name, String type, String address, String currencyCd, String displayAddress, String displayId, String netWork, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.addWhitelistAddress(authtoken, generateJson(name, type, address, currencyCd, displayAddress, displayId, netWork));
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }

    /**
     * This overload uses the same addWhitelistAddress endpoint as the add overload. Only the
     * payload from genrateJsonForEdit differs.
     */
    public void makeRequest(final String authtoken, String name, String oldName, String type, String address, String currencyCd,String network, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.addWhitelistAddress(authtoken, genrateJsonForEdit(name, oldName, type, address, currencyCd,network));
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }

}
