/*
 * Fetches send/receive history for an address and turns the server response into calls on the
 * view. requestHistory checks that the view is online, shows progress and posts a JSON body
 * through the history API, passing this object as the callback. networkCallResponse then hides
 * progress and picks a parser from the calling API's class name. One parser turns a JSON array
 * into a list of history beans; the other reads a transaction-history object and shows either it
 * or its message. Every call shares the single view field.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import android.content.Context;
import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.gettransactionhistorybean.GetTransactionHistoryResponse;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.HistoryListServiceApi;
import com.galvalio.services.servicemodules.SendRevceiveHistoryAPI;
import com.galvalio.utilities.util.DateUtils;
import com.galvalio.utilities.util.Logger;

import app.base.TradeResponseHandler;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;

public class SendReceiveHistoryPresenterImpl extends TradeResponseHandler implements SendReceiveHistoryPresenter, NetworkCallResponse {
    /**
     * Receives every result and progress change; it must be non-null, because every path calls it.
     */
    private SendReceiveHistoryView view;

    public SendReceiveHistoryPresenterImpl(Context context, SendReceiveHistoryView view) {
        this.view = view;
    }
    /**
     * When response.body() is null, nothing reaches the view. Read errors are logged and reported to the view, and the
     * caller has already hidden progress.
     */
    private void parseTransactionHistory(Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                // string() reads the whole body and closes it, so the body can be consumed only
                // once per response.
                String json = response.body().string();
                Gson jsonParser = new Gson();
                GetTransactionHistoryResponse data = jsonParser.fromJson(json, GetTransactionHistoryResponse.class);
                // When isIsSuccess is false, the server's message is shown as a toast and no data
                // reaches the view.
                if (data.isIsSuccess()) {
                    view.showTransactionHistory(data);
                } else {
                    view.showToastText(data.getMessage());
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveHistoryPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }
    @Override
    public void requestHistory(String address, String currencyCd, String bookmarkEntryId, String ledgetTypeEntryTypes, String start, boolean ascending, long size) {
        // Offline, nothing is sent and progress is never shown, so there is nothing to hide later.
        if (view.isOnline()) {
            view.showProgress();
            // For example, ascending true and size 20 become "ascending":true and "size":20 next
            // to the other keys, and "end" is sent blank.
            JsonObject inputJson = new JsonObject();
            // sent as an empty list of ledger entry types
            JsonArray arrJson = new JsonArray();
            inputJson.addProperty("currencyCd", currencyCd);
            inputJson.addProperty("bookmarkEntryId", bookmarkEntryId);
            // The ledgetTypeEntryTypes argument is sent under the key "ledgerTypeEn".
            inputJson.addProperty("ledgerTypeEn", ledgetTypeEntryTypes);
            inputJson.add("ledgerEntryTypes", arrJson);
            inputJson.addProperty("ascending", ascending);
            inputJson.addProperty("size", size);
            // the start date is always the current date; the start argument is not used
            String date = DateUtils.getCurrentDate();
            Log.d("Date","Current Date:::::::::::::::::::::"+date);
            inputJson.addProperty("start", date);
            inputJson.addProperty("end", "");
            // Passing this as the callback routes the reply back through networkCallResponse,
            // tagged with the API's class name.
            new SendRevceiveHistoryAPI().makeRequest(address, inputJson, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void networkCallResponse(Boolean flag, String className, Response<ResponseBody> response) {
        // Progress is hidden first on every reply, successful or not, so each parse path runs with
        // progress already off.
        view.hideProgress();
        if (flag) {
            // Dispatch compares simple class names; a name that matches neither API is ignored and
            // no message is shown.
            if (className.equals(HistoryListServiceApi.class.getSimpleName())) {
                parseTransactionHistory(response);
            } else if (className.equals(SendRevceiveHistoryAPI.class.getSimpleName())) {
                parseHistoryList(response);
            }
        } else {
            view.showToastRes(R.string.invalid_response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean flag, String className) {
        // A network failure only hides progress and shows no message.
        view.hideProgress();
    }

    private void parseHistoryList(Response<ResponseBody> response) {
        try {
            String responseCode = null;
            if (response.body() != null) {
                String json = response.body().string();
                // The body must be a JSON array; an object or malformed text throws JSONException,
                // which shows the invalid-response toast. For example, an array of two objects
                // yields two beans, and an empty array still sends an empty list to the view.
                JSONArray jsonArray = new JSONArray(json);
                ArrayList<SendReceiveHistoryBean> list = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Gson jsonParser = new Gson();
                        SendReceiveHistoryBean data = jsonParser.fromJson(jsonArray.get(i).toString(), SendReceiveHistoryBean.class);
                        list.add(data);
                    }
                }
                view.showSendReceiveHistory(list);
            } else {
                // When response.body() is null, response.errorBody() is checked. If present and the HTTP
                // status code is 401, the token is refreshed; otherwise an error toast is shown.
                // If it is null, nothing happens.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    responseCode = String.valueOf(response.code());
                    if (responseCode.equals("401")) {
                        view.refreshToken();
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            // A read error here is only logged: the view gets no message, and progress is already
            // hidden.
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }
}
