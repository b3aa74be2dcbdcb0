package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * Asks the server to create a crypto wallet for one currency on a given network.
 */
public class CreateCryptoWallet {
    private String API_TAG = CreateCryptoWallet.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;
    /**
     * Parameter order is currency, token, network, but the endpoint takes token, currency,
     * network. All three are Strings, so a wrong order would still compile.
     */
    public void makeRequest(String currencyName, String authtoken, String network, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        d_2<ResponseBody> call = webServiceInterface.generateCryptoWallet(authtoken, currencyName, network);
        call.enqueue(new f_2<ResponseBody>() {
            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                if (response.d()) {
                    resultCallBack.networkCallResponse(true, API_TAG, response);
                } else {
                    resultCallBack.networkCallResponse(false, API_TAG, response);
                }
            }

            // A failure reports only false and the tag. No response is forwarded.
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable t) {
                resultCallBack.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
