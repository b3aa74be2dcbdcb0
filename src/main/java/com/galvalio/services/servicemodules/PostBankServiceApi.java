/*
 * Saves bank account details through the private API and reports back to the listener passed to
 * makeRequest. The six account fields become one JSON object of strings and the call runs
 * asynchronously. The listener then gets the success flag with this class's tag and the response,
 * or false and the tag when no response arrives.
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

public class PostBankServiceApi {

    private NetworkCallResponse networkCallResponse;
    private String API_TAG = PostBankServiceApi.class.getSimpleName();

    /**
     * Each value goes in as a string, so an account number keeps its leading zeros, and "00123"
     * stays "00123". Gson stores a null value as JSON null.
     */
    private JsonObject generateJson(String ifsc, String accountHolderName, String accountNumber, String bank, String branch, String swiftCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ifsc",  ifsc);
        jsonObject.addProperty("accountHolderName",  accountHolderName);
        jsonObject.addProperty("accountNumber",  accountNumber);
        jsonObject.addProperty("bank",  bank);
        jsonObject.addProperty("branch",  branch);
        jsonObject.addProperty("swiftCode",  swiftCode);
        return jsonObject;
    }

    public void makeRequest(String ifsc, String accountHolderName, String accountNumber,String bank,String branch,String swiftCode,Integer id, String token, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").postSavedBankInfo(token, generateJson(ifsc,accountHolderName,accountNumber,bank,branch,swiftCode));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx codes still pass the response along, flagged false, so the listener can
                // read the error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Connection-level failures lose their Throwable here, and the listener sees only
                // false and the tag.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }
}
