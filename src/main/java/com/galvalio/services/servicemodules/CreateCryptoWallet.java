/*
 * Asks the server to generate a crypto wallet for a currency on a given network through the
 * generateCryptoWallet endpoint. The token, currency name and network are sent as plain arguments.
 * The outcome is reported asynchronously to the caller's NetworkCallResponse.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class CreateCryptoWallet {
    private String API_TAG = CreateCryptoWallet.class.getSimpleName();
    private NetworkCallResponse networkCallResponse;
    /**
     * currencyName comes first in this method's arguments but second in the generateCryptoWallet
     * call, after the token. Keep this in mind when adding call sites.
     */
    public void makeRequest(String currencyName, String authtoken, String network, final NetworkCallResponse resultCallBack) {
        this.networkCallResponse = resultCallBack;
        WebServiceInterface webServiceInterface = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");
        Call<ResponseBody> call = webServiceInterface.generateCryptoWallet(authtoken, currencyName, network);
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
