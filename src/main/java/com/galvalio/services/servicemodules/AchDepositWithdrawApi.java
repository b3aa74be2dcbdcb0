/*
 * Sends an ACH deposit or withdrawal: the isWithdraw flag picks both the JSON fields and the
 * service method, and the result goes to a NetworkCallResponse under the class-name tag whichever
 * way the flag is set.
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

/*
 * This class is to call ApI for the deposit and withdraw
 * */
public class AchDepositWithdrawApi {


    private String API_TAG = AchDepositWithdrawApi.class.getSimpleName();

    /**
     * Set on each makeRequest and read in the async callbacks, so results of calls still pending
     * go to the callback stored by the latest makeRequest.
     */
    private NetworkCallResponse networkCallResponse;


    // transferSpeed is not sent
    private JsonObject generateJson(String bankAccountId, String amount, String transferSpeed, boolean isWithdraw, String otp){
        JsonObject jsonPayload = new JsonObject();

        jsonPayload.addProperty("bankAccountId", bankAccountId);
        jsonPayload.addProperty("amount", amount);

        // Deposits and withdrawals get different extra fields; for example, isWithdraw false gives
        // bankAccountId, amount and supportsReauth true with no otp, while isWithdraw true gives
        // bankAccountId, amount and otp.
        if(!isWithdraw)
            jsonPayload.addProperty("supportsReauth", true);

        if(isWithdraw){
            jsonPayload.addProperty("otp", otp);
        }

        return jsonPayload;
    }


    /**
     *  To make api call
     * @param baseURl first argument of the service call
     * @param callback callback
     */
    public void makeRequest(String baseURl, String bankAccountId, String amount, String transferSpeed, boolean isWithdraw, String otp, final NetworkCallResponse callback) {
        this.networkCallResponse = callback;

        WebServiceInterface service = ServiceBuilder.
                buildClient(WebServiceInterface.class, "https://mobile.app.example/api/v1/private/");


        JsonObject jsonPayload = generateJson(bankAccountId, amount, transferSpeed, isWithdraw, otp);

        final Call<ResponseBody> call;

        // Must agree with the payload above: the same flag that added otp routes to
        // sendACHWithdraw, and the one that added supportsReauth routes to sendACHDeposit.
        if(isWithdraw)
            call = service.sendACHWithdraw(baseURl, jsonPayload);
        else
            call = service.sendACHDeposit(baseURl, jsonPayload);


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
