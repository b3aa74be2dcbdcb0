/*
 * Runs the withdraw screen's network calls and turns their results into calls on
 * ManualWithdrawView. Each request method checks isOnline, shows progress and starts an API call
 * with this presenter as the callback; when offline it toasts no_internet instead.
 * networkCallResponse hides progress and routes each reply by apiName to the matching handler.
 * Failed calls go to the inherited handleResponse, except that a 408 on the withdraw call shows a
 * decimals message. The last requested amount is kept so that message can quote it.
 */
package com.galvalio.controllers.activities.accounts.manualwithdraw;

import android.util.Log;

import app.base.TradeResponseHandler;
import com.galvalio.R;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus.ErrorGoogleAuthStatusResponse;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.servicemodules.BankListApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.ManualWithdrawApi;
import com.galvalio.utilities.util.Logger;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;

public class ManualWithdrawPresenterImpl extends TradeResponseHandler implements ManualWithdrawPresenter {

    private ManualWithdrawView view;

    /**
     * Set by withdraw before the request goes out, and read only by the 408 messages. For example,
     * "12.345" gives "Your withdrawal of 12.345 USD failed ...".
     */
    String amount="";


    /**
     * The presenter holds the view for its whole life and calls it from every callback.
     */
    public ManualWithdrawPresenterImpl(ManualWithdrawView view) {

        this.view = view;
    }

    @Override
    public void withdraw(String json,String bankId,String amount,String feduction,String description,String currency,String otp) {
        if (view.isOnline()) {
            this.amount=amount;
            view.showProgress();
            new ManualWithdrawApi().makeRequest(json,bankId,amount,feduction,description,currency,otp, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void requestTradeTwoFa(String jsonData) {
        if (view.isOnline()) {
            view.showProgress();
            new GetTrade2FA().makeRequest(jsonData, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void getBankList(String jsonData) {
        if (view.isOnline()) {
            view.showProgress();
            new BankListApi().makeRequest(false, jsonData, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        // Progress is hidden before routing, so it ends for every reply, including api names that
        // match no branch.
        view.hideProgress();
        if (isSuccess) {
            // Callbacks are told apart only by comparing apiName with the simple class names of
            // the API classes, so renaming one of those classes changes the routing.
            if (apiName.equals(GetTrade2FA.class.getSimpleName())) {
                handleTradeTwoFaResponse(isSuccess, response);
            }  else if(apiName.equals(BankListApi.class.getSimpleName())){
                handleBankListResponse(isSuccess,apiName,response);
            } else if (apiName.equals(ManualWithdrawApi.class.getSimpleName())) {
                handleWithdrawResponse(isSuccess, apiName, response);
            }
        } else {
            if (apiName.equals(ManualWithdrawApi.class.getSimpleName())){

                // Only the withdraw call maps status 408 to its own message; every other failure
                // status goes to handleResponse.
                if(response.code()==408) {
                    view.showToastText("Your withdrawal of " + amount + " USD failed because of amount has too many decimals.");
                }else{
                    handleResponse(response, view);
                }
            }
            else{
                handleResponse(response, view);
            }

        }
    }

    /**
     * Any transport failure ends progress and shows the generic invalid_response toast, whichever
     * call it was.
     */
    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * Parses the body into GetTrade2FAResponseBean with Gson. When its success flag is set, the
     * bean goes to the view; otherwise its message is shown, or the generic issue text when there
     * is no message. Errors while reading the body are logged.
     */
    private void handleTradeTwoFaResponse(Boolean isSuccess, Response<ResponseBody> response) {

        if (response.body() != null) {
            try {
                if (isSuccess) {
                    String repo = response.body().string();
                    GetTrade2FAResponseBean result = new Gson().fromJson(repo, GetTrade2FAResponseBean.class);
                    if (result.isIsSuccess()) {
                        view.onTradeTwoFaResult(result);
                    } else if (result.getMessage() != null) {
                        view.showToastText(result.getMessage());
                    } else
                        view.showToastRes(R.string.issue);
                } else {
                    ResponseBody result = response.errorBody();
                    if (result != null) {
                        String resp = result.string();
                        ErrorGoogleAuthStatusResponse result1 = new Gson().fromJson(resp, ErrorGoogleAuthStatusResponse.class);
                        if (result1.getHttpStatus() == 401) {
                            view.refreshToken();
                        } else
                            view.showToastText(result1.getMessage());
                    }
                }
            } catch (IOException e) {
                Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            }
        }

    }
    /**
     * A null body shows " Internal Server Error". On success the body is logged, onWithdrawSuccess
     * closes the screen, and a "submitted" toast follows.
     */
    private void handleWithdrawResponse(Boolean isSuccess, String apiName, Response<ResponseBody> response) {
        if (response.body() != null) {
            try {
                if (isSuccess) {
                    Log.e(apiName, "response : " + response.body().string());
                    view.onWithdrawSuccess("Success ");
                    view.showToastText("Your wire withdrawal has been submitted");
                } else {
                    ResponseBody result = response.errorBody();
                    if (result != null) {
                        String resp = result.string();
                        Log.e(apiName, "Error" + resp);
                        // The error body text is compared with plain status strings: "401" leads
                        // to a token refresh and "408" to the decimals message. Any other text is
                        // shown as it is.
                        if (resp.equals("401")) {
                            view.refreshToken();
                        } else if(resp.equals("408")){
                            view.showToastText("Your withdrawal of " + amount + " USD failed because of amount has too many decimals.");
                        } else {
                            view.showToastText(resp);
                        }
                    }
                }

            } catch (IOException e) {
                Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            }
        } else
            view.showToastText(" Internal Server Error");

    }


    /**
     * Expects a JSON array of bank objects, each parsed separately by Gson. An empty array still
     * delivers an empty list. If the array fails to parse, nothing is delivered, invalid_response
     * is shown and the view keeps its old list.
     */
    public void handleBankListResponse(Boolean isSuccess, String name, Response<ResponseBody> response) {
        try {
            if (isSuccess) {
                if (response.body() != null) {
                    String repo = response.body().string();
                    Log.e(name, "response :: " + repo);
                    JSONArray jarry = null;
                    try {
                        // A body that is not a JSON array throws JSONException here, which is
                        // caught below.
                        jarry = new JSONArray(repo);
                        ArrayList<BankListResponseNew> banklist = new ArrayList<>();
                        BankListResponseNew result;
                        if (jarry.length() > 0)
                            for (int i = 0; i < jarry.length(); i++) {
                                // Each element is turned back into a JSON string and parsed on its
                                // own into a BankListResponseNew.
                                result = new Gson().fromJson(jarry.get(i).toString(), BankListResponseNew.class);
                                banklist.add(result);
                            }
                        view.showBankList(banklist);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showToastRes(R.string.invalid_response);
                    }


                }
            } else {
                // An error body reading "401" triggers refreshToken; any other text is toasted as
                // it is.
                ResponseBody result = response.errorBody();
                if (result != null) {
                    String resp = result.string();
                    if (resp.equalsIgnoreCase("401"))
                        view.refreshToken();
                    else
                        view.showToastText(resp);
                }
            }
        } catch (
                IOException e) {
            // Reading the body failed, so the error is logged and invalid_response is shown.
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }

    }

}
