/*
 * Records a fiat deposit: six values go into a JSON body, the body is posted through the shared
 * Retrofit service, and the result is sent to a NetworkCallResponse under the class-name tag, with
 * onFailure used when no HTTP answer arrives.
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

public class AddFiatDepositServiceApi {


    private String API_TAG = AddFiatDepositServiceApi.class.getSimpleName();

    /**
     * Replaced on every makeRequest and read in the callbacks, so results go to the callback of
     * the latest call on this instance.
     */
    private NetworkCallResponse networkCallResponse;


    /**
     * Each argument becomes one property, with tnc written as a JSON boolean under
     * termsAndConditionAccepted and the rest as strings; for example, tnc true and amount "25"
     * give "termsAndConditionAccepted":true and "amount":"25".
     */
    private JsonObject generateJson(boolean tnc, String amount, String transactionID, String description,String status, String otp){
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("amount", amount);
        jsonPayload.addProperty("transactionId", transactionID);
        jsonPayload.addProperty("description", description);
        jsonPayload.addProperty("transactionStatus", status);
        jsonPayload.addProperty("termsAndConditionAccepted", tnc);
        jsonPayload.addProperty("otp", otp);

        return jsonPayload;
    }




    /**
     * This method is to make network call
     * @param baseURl first argument of the service call
     * @param callback callback of the call
     */
    public void makeRequest(boolean terms, String amount, String transactionID, String description, String otp, String status, String baseURl, final NetworkCallResponse callback) {
        this.networkCallResponse = callback;

        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");

        // makeRequest takes otp before status but generateJson takes status before otp; this call
        // swaps them back so status lands in transactionStatus and otp in otp.
        final Call<ResponseBody> call = service.addFiatDeposit(baseURl, generateJson(terms, amount, transactionID, description, status, otp));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {


                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

}
