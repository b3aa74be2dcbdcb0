package com.galvalio.services.servicemodules;

import android.text.TextUtils;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import e.d.c.o_2;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * Sends an amount of a currency to an external address.
 */
public class SendCryptoToAddressServiceApi {
    private NetworkCallResponse networkCallResponse;
    private String API_TAG = SendCryptoToAddressServiceApi.class.getSimpleName();

    /**
     * amount stays a String and is sent unchanged, so the caller decides its format.
     */
    public void makeRequest(String token, String amount, String currencyCode, String destinationAddress, String otp, String feePaymentMethod, String network, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        WebServiceInterface service = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        service.sendCryptoToAddress(token, generateJson(amount, currencyCode, destinationAddress, otp, feePaymentMethod, network)).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }

    /**
     * currencyCd, amount and destinationAddress are always present, even when null.
     */
    private o_2 generateJson(String amount, String currencyCode, String destinationAddress, String otp, String feePaymentMethod, String network) {
        o_2 jsonPayload = new o_2();
        jsonPayload.a("currencyCd", currencyCode);
        jsonPayload.a("amount", amount);
        jsonPayload.a("destinationAddress", destinationAddress);
        // TextUtils.isEmpty is true for both null and "", so an otp of "" leaves the otp key out
        // entirely. The same rule applies to the two checks below.
        if (!TextUtils.isEmpty(otp))
            jsonPayload.a("otp", otp);
        if (!TextUtils.isEmpty(feePaymentMethod))
            jsonPayload.a("feePaymentMethod", feePaymentMethod);
        if (!TextUtils.isEmpty(network))
            jsonPayload.a("network", network);
        return jsonPayload;
    }
}
