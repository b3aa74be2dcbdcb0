package com.galvalio.services.servicemodules;

import com.galvalio.beans.savebankdetails.Item;
import com.galvalio.beans.savebankdetails.PlaidTokenResp;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.retrofitconfig.ServiceBuilder;
import com.galvalio.services.retrofitconfig.WebServiceInterface;

import e.d.c.o_2;

import o.d_2;
import o.f_2;
import o.t;

import okhttp3.ResponseBody;

/**
 * Sends bank account details to the private API and reports the result through the
 * NetworkCallResponse passed to each call.
 */
public class SaveCardDetailsApi {
    private NetworkCallResponse networkCallResponse;
    /**
     * Passed with every callback to identify this class.
     */
    private String API_TAG = SaveCardDetailsApi.class.getSimpleName();

    public void makeRequest(String token, String acctId, String bankAccountHolderName, String bankName,
                            String unusedDetail, String bankAccntHolderAddress, String swiftCode, String abaNumber,
                            String bankAccountNumber, String reference,
                            NetworkCallResponse networkCallResponse) {

        // The callbacks below use the parameter, not this field, so a later call that overwrites
        // the field does not redirect replies that are still pending.
        this.networkCallResponse = networkCallResponse;

        // A new client is built on every call, always with the same fixed base URL.
        WebServiceInterface SaveCardDetailsApi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        SaveCardDetailsApi.saveBankDetails(token, generateJson(acctId, bankAccountHolderName, bankName, unusedDetail, bankAccntHolderAddress, swiftCode, abaNumber, bankAccountNumber, reference)).enqueue(new f_2<ResponseBody>() {
            @Override
            public void onFailure(d_2<ResponseBody> call, Throwable throwable) {
                networkCallResponse.networkFailureResponse(false, API_TAG);
            }

            @Override
            public void onResponse(d_2<ResponseBody> call, t<ResponseBody> response) {
                // The result of response.d() picks the flag, and the response goes to the callback
                // either way so the caller can read an error body.
                if (response.d()) {
                    networkCallResponse.networkCallResponse(true, API_TAG, response);
                } else {
                    networkCallResponse.networkCallResponse(false, API_TAG, response);
                }
            }
        });

    }

    // unusedDetail is accepted but not sent
    private o_2 generateJson(String acctId, String bankAccountHolderName, String bankName, String unusedDetail, String bankAccntHolderAddress, String swiftCode, String abaNumber, String bankAccountNumber, String reference) {
        // achRoutingNumber is always sent as an empty string, editable is always true, and
        // bankName fills both bankName and name.
        o_2 jsonPayload = new o_2();
        jsonPayload.a("id", acctId);
        jsonPayload.a("bankType", bankAccountHolderName);
        // bankAccntHolderAddress must not be null, because toUpperCase throws on null. It uses the
        // default locale, so "checking" becomes "CHECKING".
        jsonPayload.a("accountType", bankAccntHolderAddress.toUpperCase());
        jsonPayload.a("bankName", bankName);
        jsonPayload.a("name", bankName);
        jsonPayload.a("wireRoutingNumber", swiftCode);
        jsonPayload.a("achRoutingNumber", "");
        jsonPayload.a("swiftCode", abaNumber);
        jsonPayload.a("accountNumber", bankAccountNumber);
        jsonPayload.a("referenceText", reference);
        jsonPayload.a("editable", true);
        return jsonPayload;
    }

    /**
     * Builds a nested body with an "item" object and an "account" object. Both item and
     * plaidTokenResp must be non-null, since their getters are called directly.
     */
    private o_2 generateJsonPlaidRequest(PlaidTokenResp plaidTokenResp, Item item){
        o_2 jsonPayload = new o_2();
        o_2 jsonPayloadItem = new o_2();
        jsonPayloadItem.a("id",item.getId());
        jsonPayloadItem.a("name",item.getName());
        jsonPayloadItem.a("institutionId",item.getInstitutionId());
        jsonPayloadItem.a("numBankAccounts",item.getNumBankAccounts());
        jsonPayload.a("item",jsonPayloadItem);

        o_2 jsonPayloadAccount = new o_2();
        jsonPayloadAccount.a("plaidAccountId",plaidTokenResp.getPlaidAccountId());
        jsonPayloadAccount.a("accountName",plaidTokenResp.getAccountName());
        jsonPayloadAccount.a("accountOfficialName",plaidTokenResp.getAccountOfficialName());
        jsonPayloadAccount.a("accountBalance",plaidTokenResp.getAccountBalance());
        jsonPayloadAccount.a("achRoutingNumber",plaidTokenResp.getAchRoutingNumber());
        jsonPayloadAccount.a("wireRoutingNumber",plaidTokenResp.getWireRoutingNumber());
        jsonPayloadAccount.a("accountNumber",plaidTokenResp.getAccountNumber());
        jsonPayloadAccount.a("accountType",plaidTokenResp.getAccountType());
        jsonPayloadAccount.a("bankAccountId",plaidTokenResp.getBankAccountId());
        jsonPayload.a("account",jsonPayloadAccount);
        return jsonPayload;
    }

    public void makePlaidRequest(String token, PlaidTokenResp plaidTokenResp, Item item,
                                 NetworkCallResponse networkCallResponse) {
        // As in makeRequest, the callbacks use the parameter rather than this field.
        this.networkCallResponse = networkCallResponse;

        WebServiceInterface SaveCardDetailsApi = ServiceBuilder.buildClient(WebServiceInterface.class, "https://mobile.exchange.example/api/v1/private/");

        SaveCardDetailsApi.postPlaidBank(token,generateJsonPlaidRequest(plaidTokenResp,item)).enqueue(new f_2<ResponseBody>() {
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
}
