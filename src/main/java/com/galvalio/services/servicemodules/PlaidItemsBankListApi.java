/*
 * Handles linked bank items on the private API through three calls: posting a public token,
 * cancelling an item, and fetching items to reopen one. Each method stores the listener, builds
 * its body, enqueues the call and reports back through the listener it was given. The tag differs
 * per call: the class simple name, "CANCEL" or "Items". Each tag is a local variable captured by
 * that call's callbacks, so overlapping calls that share one listener still report distinct tags.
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

public class PlaidItemsBankListApi {

    private NetworkCallResponse networkCallResponse;

    /**
     * The body holds a single field, "publicToken"; the authorising token is passed to the
     * endpoint separately.
     */
    private JsonObject generateJson(String tokenKey) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("publicToken",  tokenKey);
        return jsonObject;
    }

    /**
     * Builds the four-field item body for the cancel request, with id and numBankAccounts as JSON
     * numbers and name and institutionId as strings. Gson's addProperty stores a null Integer as
     * JSON null rather than throwing.
     */
    private JsonObject generateJsonCancel(Integer id,String name,String institutionId,Integer numBankAccounts) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",  id);
        jsonObject.addProperty("name",  name);
        jsonObject.addProperty("institutionId",  institutionId);
        jsonObject.addProperty("numBankAccounts",  numBankAccounts);
        return jsonObject;
    }

    /**
     * tokenKey authorises the call and publicToken becomes the body, so swapping the two string
     * arguments would put each value in the wrong place.
     */
    public void makeRequest(String tokenKey, String publicToken, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        String API_TAG = PlaidItemsBankListApi.class.getSimpleName();
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").postPlaidItems(tokenKey, generateJson(publicToken));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // The tag here is the class simple name, captured from the local variable above.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    public void makeRequestforCancelItems(String tokenKey, Integer id,String name,String institutionId,Integer numBankAccounts, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // A listener checking tags must match "CANCEL" exactly, in upper case, to recognise
        // results from this call.
        String API_TAG = "CANCEL";
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").postCancelBank(tokenKey, generateJsonCancel(id,name,institutionId,numBankAccounts));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    public void makeRequestforReopenItems(String tokenKey, Integer id,String name,String institutionId,Integer numBankAccounts, NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;
        // Results of the reopen lookup arrive under "Items", which the listener must compare
        // exactly.
        String API_TAG = "Items";
        // Calls the four-argument generateJson overload, which builds the same body as
        // generateJsonCancel, so this request and the cancel request differ only in endpoint and
        // tag.
        Call<ResponseBody> call = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/").postGetPlaidItems(tokenKey, generateJson(id,name,institutionId,numBankAccounts));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }
        });
    }

    /**
     * Java chooses between the two generateJson overloads by argument types: four item fields
     * select this one, and a single String selects the publicToken body.
     */
    private JsonObject generateJson(Integer id,String name,String institutionId,Integer numBankAccounts) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",  id);
        jsonObject.addProperty("name",  name);
        jsonObject.addProperty("institutionId",  institutionId);
        jsonObject.addProperty("numBankAccounts",  numBankAccounts);
        return jsonObject;
    }
}
