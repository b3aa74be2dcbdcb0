/*
 * Drives the send and receive screen. Most public request methods follow the same steps: check
 * view.isOnline(), show progress, and start one service-module request with this presenter as the
 * callback. When offline, most of them show a toast instead. Every reply comes back through
 * networkCallResponse, which hides progress and picks a private handler by comparing the api name
 * to each module's simple class name. Handlers read the body or error body once, turn JSON into
 * beans with org.json arrays plus Gson, and push the result to the view. Most handlers treat an
 * error body of "401" as the cue for view.refreshToken().
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.GetReciverNameBean;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus.ErrorGoogleAuthStatusResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.getCryptoAddress.CryptoAddressBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.beans.whitelistaddressresponse.WhitelistAddressNewResponse;
import com.galvalio.beans.zoomme.ZoomMeStatusResponseBean;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.CreateCryptoWallet;
import com.galvalio.services.servicemodules.DeleteWhitelistAddress;
import com.galvalio.services.servicemodules.GetAddressTypeApi;
import com.galvalio.services.servicemodules.GetCryptoAddressApi;
import com.galvalio.services.servicemodules.GetNewWhitelistAddressServiceApi;
import com.galvalio.services.servicemodules.GetReciverNameAPi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.GetUSDFeesAPi;
import com.galvalio.services.servicemodules.SendCryptoToAddressServiceApi;
import com.galvalio.services.servicemodules.SendRevceiveHistoryAPI;
import com.galvalio.services.servicemodules.VerifyAddressAPI;
import com.galvalio.services.servicemodules.ZoomMeServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements NetworkCallResponse so that one instance is the callback for every request it starts,
 * and replies are told apart only by the api name string.
 */
public class SendReceiveTransactionPresenter implements SendReceivePresenter, NetworkCallResponse {
    /**
     * The only state this presenter holds. It is set once in the constructor, so every callback
     * reaches the view that was passed in.
     */
    private SendReceiveTransactionView view;

    public SendReceiveTransactionPresenter(SendReceiveTransactionView view) {
        this.view = view;
    }

    @Override
    public void getAddressType(String accountId, String currencyCode, String address) {
        // The online check comes before showProgress, so no spinner appears for a request that is
        // never sent.
        if (view.isOnline()) {
            view.showProgress();
            // Arguments go to GetAddressTypeApi in the order address, accountId, currencyCode,
            // which differs from this method's own parameter order. The reply is handled by
            // handleAddressTypeResponse.
            new GetAddressTypeApi().makeRequest(address, accountId,currencyCode, this);
        } else view.showToastRes(R.string.issue);

    }

    @Override
    public void getWithdrawFees(String accountId, String currencyCode, String amount) {
        if (view.isOnline()) {
            view.showProgress();
            // The reply reaches handleUsdFeesResponse, which turns it into a list of
            // UsdFeesResponseBean.
            new GetUSDFeesAPi().makeRequest(accountId, currencyCode, amount, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void setWalletAddress(String accountId) {
        if (view.isOnline()) {
            view.showProgress();
            // Requests the trade 2FA state, not a wallet address. handleGetTrade2FAResponse passes
            // the parsed bean to view.showTrade2FA.
            new GetTrade2FA().makeRequest(accountId, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void setWhitelistEnabled(String accountId, String addressId, boolean isEnabled) {
        if (view.isOnline()) {
            view.showProgress();
            // The reply is parsed as a JSON array of whitelist entries in handleWhitelistResponse.
            // An empty array leads to showNoWhitelistAddresses instead of an empty list.
            new GetNewWhitelistAddressServiceApi().makeRequest(accountId, addressId, isEnabled, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void setSearchAddress(String accountId, String searchText) {
        if (view.isOnline()) {
            view.showProgress();
            // searchText is passed on as is. handleReceiverNameResponse parses the reply into a
            // single GetReciverNameBean.
            new GetReciverNameAPi().makeRequest(accountId, searchText, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }


    @Override
    public void sendCryptoWithDeduction(String accountId, String currency, String bookmarkEntryId, String ledgerTypeEn, String ledgerEntryTypesValue, boolean isAcsending, long limitSize) {
        if (view.isOnline()) {
            view.showProgress();
            // Builds the history query body with the entry types fixed to SEND and RECEIVE,
            // whereas sendCryptoWithFee takes both types from its arguments. For example, currency
            // "BTC", ascending false and size 20 give
            // {"currencyCd":"BTC",...,"ledgerEntryTypes":["SEND","RECEIVE"],"ascending":false,"size":20}.
            JsonObject jsonPayload = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            jsonArray.add("SEND");
            jsonArray.add("RECEIVE");
            jsonPayload.addProperty("currencyCd", currency);
            jsonPayload.addProperty("bookmarkEntryId", bookmarkEntryId);
            jsonPayload.addProperty("ledgerTypeEn", ledgerTypeEn);
            jsonPayload.add("ledgerEntryTypes", jsonArray);
            jsonPayload.addProperty("ascending", isAcsending);
            // size is a long, so it is written as a JSON number, not a quoted string.
            jsonPayload.addProperty("size", limitSize);
            // Both history methods post to SendRevceiveHistoryAPI, so their replies share
            // handleHistoryResponse and the view cannot tell which method started them.
            new SendRevceiveHistoryAPI().makeRequest(accountId, jsonPayload, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void sendCryptoWithFee(String accountId, String currency, String bookmarkEntryId, String ledgerTypeEn, String ledgerEntryTypesValue1, String ledgerEntryTypesValue2, boolean isAcsending, long limitSize) {
        if (view.isOnline()) {
            view.showProgress();
            JsonObject jsonPayload = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            // The two entry types are added in argument order, so the server receives them in the
            // order the caller gave.
            jsonArray.add(ledgerEntryTypesValue1);
            jsonArray.add(ledgerEntryTypesValue2);
            jsonPayload.addProperty("currencyCd", currency);
            jsonPayload.addProperty("bookmarkEntryId", bookmarkEntryId);
            jsonPayload.addProperty("ledgerTypeEn", ledgerTypeEn);
            jsonPayload.add("ledgerEntryTypes", jsonArray);
            jsonPayload.addProperty("ascending", isAcsending);
            jsonPayload.addProperty("size", limitSize);
            new SendRevceiveHistoryAPI().makeRequest(accountId, jsonPayload, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void setWalletAddressWithLabel(String accountId, String currency, String label) {
        if (view.isOnline()) {
            view.showProgress();
            // Creates a labelled address. handleCreateWalletResponse parses the reply as a single
            // CryptoAddressBean object, not as an array.
            new CreateCryptoWallet().makeRequest(accountId, currency, label, this);
        } else view.showToastRes(com.galvalio.R.string.issue);
    }

    @Override
    public void fetchFeeEstimate(String accountId, String currency, String amount) {
        if (view.isOnline()) {
            view.showProgress();
            // Calls GetCryptoAddressApi. handleCryptoAddressResponse reads the reply as an array
            // and calls showCryptoAddress once per element.
            new GetCryptoAddressApi().makeRequest(accountId, currency, amount, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void sendCrypto(String accountId, String receiverAddress, String amount, String amountValue, String memo, String totalBalance, String crptowarning) {
        if (view.isOnline()) {
            view.showProgress();
            // All seven values go to the service unchanged. The reply is handled by
            // handleSendCryptoResponse.
            new SendCryptoToAddressServiceApi().makeRequest(accountId, receiverAddress, amount, amountValue, memo,totalBalance,crptowarning, this);
        } else {
            // Unlike the other request methods, the offline message here is R.string.no_internet
            // rather than R.string.issue.
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void deleteWhitelistAddress(String accountId, String addressId) {
        if (view.isOnline()) {
            view.showProgress();
            // handleDeleteWhitelistResponse calls onDeleteSuccess on success alone, without
            // reading any body.
            new DeleteWhitelistAddress().makeRequest(accountId, addressId, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    /**
     * Progress is hidden before any branching, so the spinner clears even if a handler later
     * throws. An api name that matches no branch is dropped silently after that. Routing depends
     * on each module reporting its own simple class name.
     */
    @Override
    public void networkCallResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        view.hideProgress();
        if (apiName.equals(SendCryptoToAddressServiceApi.class.getSimpleName())) {
            handleSendCryptoResponse(success, apiName, result);
        } else if (apiName.equals(GetTrade2FA.class.getSimpleName())) {
            handleGetTrade2FAResponse(success, apiName, result);
        } else if (apiName.equals(ZoomMeServiceApi.class.getSimpleName())) {
            handleZoomMeResponse(success, result);
        } else if (apiName.equals(GetNewWhitelistAddressServiceApi.class.getSimpleName())) {
            handleWhitelistResponse(success, apiName, result);
        } else if (apiName.equals(DeleteWhitelistAddress.class.getSimpleName())) {
            handleDeleteWhitelistResponse(success, result);
        } else if (apiName.equals(GetAddressTypeApi.class.getSimpleName())) {
            handleAddressTypeResponse(success, apiName, result);
        } else if (apiName.equals(GetCryptoAddressApi.class.getSimpleName())) {
            handleCryptoAddressResponse(success, apiName, result);
        } else if (apiName.equals(CreateCryptoWallet.class.getSimpleName())) {
            handleCreateWalletResponse(success, apiName, result);
        } else if (apiName.equals(SendRevceiveHistoryAPI.class.getSimpleName())) {
            handleHistoryResponse(success, apiName, result);
        } else if (apiName.equals(SendRevceiveHistoryAPI.class.getSimpleName())) {
            handleHistoryResponse(success, apiName, result);
        } else if (apiName.equalsIgnoreCase(VerifyAddressAPI.class.getSimpleName())) {
            handleVerifyAddressResponse(success, apiName, result);
        } else if (apiName.equals(GetUSDFeesAPi.class.getSimpleName())) {
            handleUsdFeesResponse(success, apiName, result);
        } else if (apiName.equals(GetReciverNameAPi.class.getSimpleName())) {
            handleReceiverNameResponse(success, apiName, result);

        }
    }

    /**
     * Transport failures get the same generic toast for every api, with no per-request follow-up.
     */
    @Override
    public void networkFailureResponse(Boolean success, String apiName) {
        view.hideProgress();
        view.showToastRes(R.string.issue);
    }

    @Override
    public void verifyAddress(String accountId, String currency, String address, String value) {

        // When offline, this method shows nothing and starts no request.
        if (view.isOnline()) {
            view.showProgress();
            // handleVerifyAddressResponse treats a body of "true", in any case, as a valid
            // address.
            new VerifyAddressAPI().makeRequest(accountId, currency, address, value, this);
        }
    }

    /**
     * On success the body is only logged, and the view gets a fixed confirmation text, not data
     * from the reply. On failure, any error text other than the 401 cue has its double quotes
     * stripped before it is shown.
     */
    private void handleSendCryptoResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        try {
            if (success) {
                if (result.body() != null) {
                    // ResponseBody.string() consumes the stream, so the body is read exactly once
                    // into a local variable.
                    String responseData = result.body().string();
                    Log.e(apiName, "response : " + responseData);
                    view.showTransactionResult("Your transaction has been successfully submitted.");
                }
            } else {
                ResponseBody errorBody = result.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    Log.e(apiName, "Error" + error);
                    // This is an exact match, while other handlers compare "401" ignoring case.
                    // Trace: a body of "\"401\"" fails this test, loses its quotes, fails the 2FA
                    // test, and is shown as 401.
                    if (error.equals("401"))
                        view.refreshToken();
                    else {
                        error=error.replace("\"","");
                        // Matching ignores case, but the view always receives the fixed text "2FA
                        // Failed." whatever casing the server sent.
                        if(error.equalsIgnoreCase("2FA Failed.")){
                            view.showTransactionResult("2FA Failed.");
                        }else{
                            view.showTransactionResult(error);
                        }

                    }
                }
            }

        } catch (IOException e) {
            // Read failures are only logged, so the view receives no result call for this request.
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * A null result is skipped entirely. On success the body must be a JSON array, and each
     * element becomes one WhitelistAddressNewResponse.
     */
    private void handleWhitelistResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        try {
            if (result != null) {
                if (success) {
                    if (result.body() != null) {
                        String responseData = result.body().string();
                        Log.e(apiName, "response :: " + responseData);
                        Logger.logError(apiName, "Whitelist Address :  " + responseData);
                        ArrayList<WhitelistAddressNewResponse> data = new ArrayList<>();
                        // org.json throws JSONException if the body is not an array, for example a
                        // JSON object. That case is only printed, and the view gets nothing.
                        JSONArray jsonArray = new JSONArray(responseData);
                        Log.e(apiName, "Ledgers Data : " + jsonArray.toString() + "size : " + jsonArray.length());
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is re-serialised with toString and parsed by a
                                // fresh Gson into the bean, keeping the server's order.
                                data.add(new Gson().fromJson(jsonArray.get(i).toString(), WhitelistAddressNewResponse.class));
                            }
                            view.showWhitelistAddresses(data);
                        } else {
                            view.showNoWhitelistAddresses();
                        }
                    }
                } else {
                    ResponseBody errorBody = result.errorBody();
                    if (errorBody != null) {
                        String error = errorBody.string();
                        if (error.equalsIgnoreCase("401"))
                            view.refreshToken();
                        else
                            view.showToastText(error);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty body and an empty array both lead to showEmptyState. For a non-empty array
     * showCryptoAddress runs once per element, so three addresses mean three calls. Errors other
     * than 401 show a fixed message instead of the server text.
     */
    private void handleCryptoAddressResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        try {
            if (success) {
                if (result.body() != null) {
                    String responseData = result.body().string();
                    Log.e(apiName, "response :: " + responseData);
                    if (responseData.isEmpty()) {
                        view.showEmptyState();
                    } else {
                        JSONArray jsonArray = new JSONArray(responseData);
                        Log.e(apiName, "Crypto Address : " + jsonArray.toString() + "size : " + jsonArray.length());
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                CryptoAddressBean cryptoAddressBean = new Gson().fromJson(jsonArray.get(i).toString(), CryptoAddressBean.class);
                                view.showCryptoAddress(cryptoAddressBean);
                            }
                        } else view.showEmptyState();
                    }
                }
            } else {
                ResponseBody errorBody = result.errorBody();
                if (errorBody != null) {
                    // The error body is read inside the comparison, so it is consumed here and
                    // cannot be read again.
                    if (errorBody.string().equalsIgnoreCase("401"))
                        view.refreshToken();
                    else
                        view.showToastText("Your transaction can not be processed at current time");
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * Handles Create Wallet response
     */
    private void handleCreateWalletResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        // The body is one JSON object parsed with Gson. Errors other than 401 go to view.showError
        // rather than a toast.
        try {
            if (success) {
                if (result.body() != null) {
                    String responseData = result.body().string();
                    Log.e(apiName, "response :: " + responseData);
                    CryptoAddressBean cryptoAddressBean = new Gson().fromJson(responseData, CryptoAddressBean.class);
                    view.showCryptoAddress(cryptoAddressBean);
                }
            } else {
                ResponseBody errorBody = result.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    if (error.equalsIgnoreCase("401"))
                        view.refreshToken();
                    else
                        view.showError(error);
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles Get Trade 2FA Response
     */

    private void handleGetTrade2FAResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        // A null result is ignored. On success the bean's isSuccess flag decides the outcome: true
        // shows the 2FA data; false shows the server message, or the generic issue text when the
        // message is null.
        if (result != null) {
            try {
                if (success) {
                    if (result.body() != null) {
                        String responseData = result.body().string();
                        Log.e(apiName, "get2FA : " + responseData);
                        GetTrade2FAResponseBean trade2FaResponseBean = new Gson().fromJson(responseData, GetTrade2FAResponseBean.class);
                        if (trade2FaResponseBean.isIsSuccess()) view.showTrade2FA(trade2FaResponseBean);
                        else if (trade2FaResponseBean.getMessage() != null)
                            view.showToastText(trade2FaResponseBean.getMessage());
                        else view.showToastRes(R.string.issue);
                    }
                } else {
                    ResponseBody errorBody = result.errorBody();

                    if (errorBody != null) {
                        String error = errorBody.string();


                        try {
                            // Unlike the other handlers, the error body is parsed as JSON, and the
                            // 401 check uses its httpStatus field rather than the raw text. A bare
                            // 401 body is not an object, so Gson throws and the catch shows
                            // invalid_response instead of refreshing the token.
                            ErrorGoogleAuthStatusResponse errorGoogleAuthStatusResponse = new Gson().fromJson(error, ErrorGoogleAuthStatusResponse.class);
                            if (errorGoogleAuthStatusResponse.getHttpStatus() == 401) {
                                view.refreshToken();
                            } else {
                                view.showToastText(errorGoogleAuthStatusResponse.getMessage());
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }

            } catch (IOException e) {
                Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * The address is valid only when the call succeeded and the body reads "true", ignoring case.
     * A body of "false" or "\"true\"" shows the invalid-address toast and reports false. A failed
     * call or missing body reports false without a toast.
     */
    private void handleVerifyAddressResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        try {
            if (success && result.body() != null) {
                String response = result.body().string();
                Log.e(apiName, "response : " + response);
                if (response.equalsIgnoreCase("true"))
                    view.showAddressValid(true);
                else {
                    view.showToastText("This is not a valid wallet address.");
                    view.showAddressValid(false);
                }
            } else view.showAddressValid(false);
        } catch (Exception e) {
            // Any exception, including one from reading the body, is only printed, so in that case
            // the view gets no showAddressValid call.
            e.printStackTrace();
        }
    }

    /**
     * A null result is ignored. On success the status bean's isSuccess flag chooses between
     * showZoomMeStatus and a toast followed by onZoomMeFailed. On error, only an exact "401" body
     * is acted on.
     */
    private void handleZoomMeResponse(Boolean success, Response<ResponseBody> result) {
        if (result != null) {
            try {
                if (success) {
                    if (result.body() != null) {
                        String response = result.body().string();
                        ZoomMeStatusResponseBean zoomMeStatusResponseBean = new Gson().fromJson(response, ZoomMeStatusResponseBean.class);
                        if (zoomMeStatusResponseBean.isIsSuccess())
                            view.showZoomMeStatus(zoomMeStatusResponseBean);
                        else {
                            view.showToastRes(R.string.issue);
                            view.onZoomMeFailed();
                        }
                    }
                } else {
                    ResponseBody errorBody = result.errorBody();
                    String error;
                    if (errorBody != null) {
                        error = errorBody.string();
                        if (error.equals("401"))
                            view.refreshToken();
                    }
                }
            } catch (IOException e) {
                Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Handles Get Address Type Response
     */
    private void handleAddressTypeResponse(boolean success, String apiName, Response<ResponseBody> result) {
        // SELF is tested after stripping quotes, but showSelfAddress receives the raw body, so
        // "\"SELF\"" is passed with its quotes. EXTERNAL is a substring match on the raw body, and
        // any other value reports a non-external address. Errors other than 401 are not shown.
        try {
            if (success) {
                if (result.body() != null) {
                    String responseData = result.body().string();
                    Log.e(apiName, "response :: " + responseData);
                    String address=responseData.replace("\"","");
                    if(address.equalsIgnoreCase("SELF")){
                        view.showSelfAddress(responseData);
                    }
                    else if(responseData.contains("EXTERNAL")) {
                        view.showExternalAddressType(true);
                    }
                    else
                        view.showExternalAddressType(false);
                    }
                } else {
                ResponseBody errorBody = result.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    if (error.equalsIgnoreCase("401"))
                        view.refreshToken();
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles deletion of a whitelisted address
     */

    private void handleDeleteWhitelistResponse(Boolean success, Response<ResponseBody> result) {
        // Success calls onDeleteSuccess without reading any body. An error body of 401 refreshes
        // the token, and any other text is shown as a toast.
        if (success) view.onDeleteSuccess();
        else {
            ResponseBody errorBody = result.errorBody();
            if (errorBody != null) {
                String error = null;
                try {
                    error = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (error.equalsIgnoreCase("401"))
                    view.refreshToken();
                else  view.showToastText(error);
            }
        }
    }

    /*
     * Handles send/receive history response
     */
    private void handleHistoryResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        // Unlike the whitelist handler, an empty array still calls showHistory, with an empty
        // list, so the view decides how to present no entries. A body that is not a JSON array
        // shows invalid_response.
        try {
            if (success) {
                if (result.body() != null) {
                    String responseData = result.body().string();
                    Log.e(apiName, "response :: " + responseData);

                    JSONArray jsonArray = new JSONArray(responseData);
                    ArrayList<SendReceiveHistoryBean> data = new ArrayList<>();
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Elements are converted one by one, so the list keeps the server's
                            // order.
                            data.add(new Gson().fromJson(jsonArray.get(i).toString(), SendReceiveHistoryBean.class));
                        }

                    }
                    view.showHistory(data);
                }
            } else {
                ResponseBody errorBody = result.errorBody();
                if (errorBody != null) {

                    String error = errorBody.string();
                    if (error.equalsIgnoreCase("401"))
                        view.refreshToken();
                    else view.showToastText(error);
                }
            }

        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }

    /**
     * Works from the body alone. Retrofit gives no body on an error reply, so in that case nothing
     * reaches the view. An empty array gives showUsdFees an empty list.
     */
    private void handleUsdFeesResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        if (result.body() != null) {
            try {
                String responseData = result.body().string();

                JSONArray jsonArray = new JSONArray(responseData);
                ArrayList<UsdFeesResponseBean> data = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        data.add(new Gson().fromJson(jsonArray.get(i).toString(), UsdFeesResponseBean.class));
                    }

                }
                view.showUsdFees(data);

            } catch (IOException e) {
                // Failures here are logged under the DepositWithdrawalPresenter tag, and JSON
                // errors are only printed.
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Also driven by the body alone. The body is parsed as one GetReciverNameBean object and
     * passed on, and read failures are only logged.
     */
    private void handleReceiverNameResponse(Boolean success, String apiName, Response<ResponseBody> result) {
        if (result.body() != null) {
            try {
                String responseData = result.body().string();

                GetReciverNameBean getReciverNameBean = new Gson().fromJson(responseData, GetReciverNameBean.class);
                view.showReceiverName(getReciverNameBean);

            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }
}
