/*
 * Sends a bank account to the private API in one of two body shapes. makeRequest sends details
 * typed in by hand, and makePlaidRequest sends an account and item taken from Plaid objects. Each
 * public method builds a Retrofit client for the fixed base URL, builds a Gson JsonObject body
 * with its private helper, and enqueues the call without waiting. The result arrives later through
 * the supplied NetworkCallResponse: networkFailureResponse when no HTTP response exists, otherwise
 * networkCallResponse with a success flag and the raw response. Code placed after a call to either
 * method runs before the reply, so results must be handled in the listener.
 */
package com.galvalio.services.servicemodules;

import com.galvalio.beans.savebankdetails.Item;
import com.galvalio.beans.savebankdetails.PlaidTokenResp;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import java.util.Locale;

public class SaveCardDetailsApi {
    /**
     * Every request overwrites this field. The anonymous callbacks read the method parameter of
     * the same name, which shadows it, so two overlapping requests each report to the listener
     * they were started with.
     */
    private NetworkCallResponse networkCallResponse;
    /**
     * The class's simple name, passed with every callback so a listener shared by several request
     * classes can tell which one replied.
     */
    private String API_TAG = SaveCardDetailsApi.class.getSimpleName();

    public void makeRequest(String token, String acctId, String bankAccountHolderName, String bankName,
                            String unusedDetail, String bankAccntHolderAddress, String swiftCode, String abaNumber,
                            String bankAccountNumber, String reference,
                            NetworkCallResponse networkCallResponse) {

        this.networkCallResponse = networkCallResponse;

        // A new client is built on each call against the same private base URL; the auth token
        // travels as its own argument to saveBankDetails rather than inside the body.
        WebServiceInterface SaveCardDetailsApi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        // enqueue returns at once, and Retrofit later invokes one of onFailure or onResponse.
        SaveCardDetailsApi.saveBankDetails(token, generateJson(acctId, bankAccountHolderName, bankName, unusedDetail, bankAccntHolderAddress, swiftCode, abaNumber, bankAccountNumber, reference)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Reached when no HTTP response was obtained, for example on a network error, so
                // there is no response object to pass on and the flag is false.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The result of response.isSuccessful() picks the flag, and the response goes to the callback
                // either way so the caller can read an error body.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });

    }

    // unusedDetail is accepted but not sent
    private JsonObject generateJson(String acctId, String bankAccountHolderName, String bankName, String unusedDetail, String bankAccntHolderAddress, String swiftCode, String abaNumber, String bankAccountNumber, String reference) {
        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("id", acctId);
        // Each body key is filled from the parameter named on its line, exactly as written here.
        // Because every argument is a String, reordering arguments in makeRequest or at a call
        // site moves values between keys without any compile error.
        jsonPayload.addProperty("bankType", bankAccountHolderName);
        // bankAccntHolderAddress must not be null, because toUpperCase throws on null. It uses the
        // root locale, so "checking" becomes "CHECKING".
        jsonPayload.addProperty("accountType", bankAccntHolderAddress.toUpperCase(Locale.ROOT));
        jsonPayload.addProperty("bankName", bankName);
        // bankName is written under both "bankName" and "name".
        jsonPayload.addProperty("name", bankName);
        jsonPayload.addProperty("wireRoutingNumber", swiftCode);
        // "achRoutingNumber" is an empty string on every request and "editable" is true on every
        // request, whatever the caller passes.
        jsonPayload.addProperty("achRoutingNumber", "");
        jsonPayload.addProperty("swiftCode", abaNumber);
        jsonPayload.addProperty("accountNumber", bankAccountNumber);
        jsonPayload.addProperty("referenceText", reference);
        jsonPayload.addProperty("editable", true);
        return jsonPayload;
    }

    /**
     * Builds a body with two nested objects: "item" from the Item and "account" from the
     * PlaidTokenResp. A null argument throws NullPointerException on its first getter, and any
     * getter that returns null is written as JSON null.
     */
    private JsonObject generateJsonPlaidRequest(PlaidTokenResp plaidTokenResp, Item item){
        JsonObject jsonPayload = new JsonObject();
        JsonObject jsonPayloadItem = new JsonObject();
        jsonPayloadItem.addProperty("id",item.getId());
        jsonPayloadItem.addProperty("name",item.getName());
        jsonPayloadItem.addProperty("institutionId",item.getInstitutionId());
        jsonPayloadItem.addProperty("numBankAccounts",item.getNumBankAccounts());
        jsonPayload.add("item",jsonPayloadItem);

        JsonObject jsonPayloadAccount = new JsonObject();
        jsonPayloadAccount.addProperty("plaidAccountId",plaidTokenResp.getPlaidAccountId());
        jsonPayloadAccount.addProperty("accountName",plaidTokenResp.getAccountName());
        jsonPayloadAccount.addProperty("accountOfficialName",plaidTokenResp.getAccountOfficialName());
        jsonPayloadAccount.addProperty("accountBalance",plaidTokenResp.getAccountBalance());
        jsonPayloadAccount.addProperty("achRoutingNumber",plaidTokenResp.getAchRoutingNumber());
        jsonPayloadAccount.addProperty("wireRoutingNumber",plaidTokenResp.getWireRoutingNumber());
        jsonPayloadAccount.addProperty("accountNumber",plaidTokenResp.getAccountNumber());
        jsonPayloadAccount.addProperty("accountType",plaidTokenResp.getAccountType());
        jsonPayloadAccount.addProperty("bankAccountId",plaidTokenResp.getBankAccountId());
        jsonPayload.add("account",jsonPayloadAccount);
        return jsonPayload;
    }

    /**
     * Follows the same flow as makeRequest but sends the Plaid body through postPlaidBank, and
     * shares the listener field and tag with it.
     */
    public void makePlaidRequest(String token, PlaidTokenResp plaidTokenResp, Item item,
                                 NetworkCallResponse networkCallResponse) {
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface SaveCardDetailsApi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        SaveCardDetailsApi.postPlaidBank(token,generateJsonPlaidRequest(plaidTokenResp,item)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // No HTTP response exists on this path, so only the false flag and the tag are
                // reported.
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful is true only for HTTP codes 200 to 299; the response is handed over
                // in both branches.
                if (response.isSuccessful()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });
    }
}
