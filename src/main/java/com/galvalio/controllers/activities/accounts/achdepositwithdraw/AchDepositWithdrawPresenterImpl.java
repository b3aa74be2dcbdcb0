/*
 * Presenter for an ACH deposit and withdrawal screen. Each public request method checks
 * connectivity, shows progress and fires one service call with this object as its callback.
 * Results come back through networkCallResponse or networkFailureResponse. There they are routed
 * by request tag, the simple class name of the API that was called, to a private handler that
 * parses the body with Gson or org.json and pushes the result into the view. The view is the only
 * state held, and both callbacks hide progress before doing anything else.
 */
package com.galvalio.controllers.activities.accounts.achdepositwithdraw;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.PlaidTokenOnError;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus.ErrorGoogleAuthStatusResponse;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.servicemodules.ACHBankListAPI;
import com.galvalio.services.servicemodules.AchDepositWithdrawApi;
import com.galvalio.services.servicemodules.GetLimitValueAPi;
import com.galvalio.services.servicemodules.GetMinLockValueAPi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.utilities.util.Logger;

import app.base.TradeResponseHandler;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Extending TradeResponseHandler lets this presenter be passed as the callback argument to every
 * service module's makeRequest.
 */
public class AchDepositWithdrawPresenterImpl extends TradeResponseHandler implements AchDepositWithdrawPresenter {

    /**
     * Set once in the constructor and used by every method; all results and errors reach the user
     * only through it.
     */
    private AchDepositWithdrawView view;

    public AchDepositWithdrawPresenterImpl(AchDepositWithdrawView view) {
        this.view = view;
    }


    /**
     * The body is a JSON array; each element is re-serialized and parsed with Gson into a
     * LimitValueResponse, so a body of [] still yields an empty list passed to showLimitValues.
     * Any read or parse failure is only logged, leaving the view unchanged.
     */
    private void handleLimitValueResponse(String requestTag, Response<ResponseBody> response) {
        if (response.body() != null) {
            try {
                String responseBody = response.body().string();
                Gson jsonParser = new Gson();
                JSONArray jsonArray = new JSONArray(responseBody);
                ArrayList<LimitValueResponse> limitValueResponses = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        limitValueResponses.add(jsonParser.fromJson(jsonArray.get(i).toString(), LimitValueResponse.class));
                    }
                }
                view.showLimitValues(limitValueResponses);

            } catch (Exception e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Reply to the GetMinLockValueAPi request: the raw body string is handed on unparsed with the
     * status flag fixed at true, and a null body produces no view call.
     */
    private void handleDepositResponse(String requestTag, Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                String responseStr = response.body().string();
                view.showDepositResult(true, responseStr);

            }

        } catch (IOException e) {
            Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * All four request methods follow one pattern: offline they toast no_internet and send
     * nothing, otherwise progress stays visible until one of the network callbacks hides it.
     */
    @Override
    public void requestTrade2Fa(String emailID) {

        if (view.isOnline()) {
            view.showProgress();
            GetTrade2FA getTrade2FA = new GetTrade2FA();
            getTrade2FA.makeRequest(emailID, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void requestDepositInfo(String auth) {
        if (view.isOnline()) {
            view.showProgress();

            GetMinLockValueAPi getMinLockValueAPi = new GetMinLockValueAPi();
            getMinLockValueAPi.makeRequest(auth, true, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void getBankList(String authToken) {
        if (view.isOnline()) {
            view.showProgress();
            ACHBankListAPI wireTransferSSIListAPI = new ACHBankListAPI();
            wireTransferSSIListAPI.makeRequest(authToken, true, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void getLimitValue(String authToken) {
        if (view.isOnline()) {
            view.showProgress();
            GetLimitValueAPi wireTransferSSIListAPI = new GetLimitValueAPi();
            wireTransferSSIListAPI.makeRequest(authToken, true, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    // On the response, a() is the body, b() the status code and c() the error body.
    @Override
    public void networkCallResponse(Boolean isCached, String requestTag, Response<ResponseBody> response) {
        // Progress is hidden first so it clears whichever branch follows, including branches that
        // end with no view update.
        view.hideProgress();
        // When isCached is true the tag selects the handler, and a tag matching none of the five
        // APIs is ignored.
        if (isCached) {
            if (requestTag.equals(GetTrade2FA.class.getSimpleName())) {
                handleTrade2FAResponse(response);
            } else if (requestTag.equals(ACHBankListAPI.class.getSimpleName())) {
                handleBankListResponse(requestTag, response);
            } else if (requestTag.equals(AchDepositWithdrawApi.class.getSimpleName())) {
                handleDepositWithdrawResponse(requestTag, response);
            }

            if (requestTag.equals(GetLimitValueAPi.class.getSimpleName())) {
                handleLimitValueResponse(requestTag, response);
            }

            if (requestTag.equals(GetMinLockValueAPi.class.getSimpleName())) {
                handleDepositResponse(requestTag, response);
            }
        } else {

            // Otherwise the error body drives the message; if reading it fails, the generic
            // invalid_response toast is shown and nothing else happens.
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                String errorString = null;
                try {
                    errorString = errorBody.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    view.showToastRes(R.string.invalid_response);
                    return;
                }
                // Status 460 carries Plaid data: the body is parsed as PlaidTokenOnError, and its
                // item and link token open the Plaid link flow instead of a toast.
                if (response.code() == 460) {
                    PlaidTokenOnError errorData = new Gson().fromJson(errorString, PlaidTokenOnError.class);
                    view.showPlaidLink(errorData.getPlaidItem(), errorData.getLinkToken());
                } else {

                    // Double quotes are stripped so a JSON string body such as "Bank unavailable"
                    // is shown as Bank unavailable.
                    if (errorString != null && errorString.contains("\"")) {
                        errorString = errorString.replace("\"", "");
                    }
                    view.showToastText(errorString);
                }
            } else {
                // With no error body only a failed transfer submission gets a message; the other
                // requests end silently.
                if (requestTag.equals(AchDepositWithdrawApi.class.getSimpleName())) {
                    view.showToastText("Your transaction cannot be processed at the current time.");
                }
            }
        }

    }

    /**
     * Transport failures get the same generic toast whatever the request tag.
     */
    @Override
    public void networkFailureResponse(Boolean isCached, String requestTag) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * Reply to submitTransfer: a body is toasted verbatim and an empty body gets a fixed
     * confirmation, each preceded by showMessage("response").
     */
    private void handleDepositWithdrawResponse(String requestTag, Response<ResponseBody> response) {
        String errorStr = null;
        try {
            if (response != null) {
                if (response.body() != null) {
                    String responseStr = response.body().string();
                    view.showMessage("response");
                    view.showToastText(responseStr);
                } else {
                    view.showMessage("response");
                    view.showToastText("Your order has been placed");
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String stringValue = errorBody.string();
                    Log.e(requestTag, "Error" + stringValue);
                    errorStr = stringValue;
                    // An error body whose whole text is 403 triggers a token refresh; any other
                    // text is toasted.
                    if (stringValue.equals("403")) {
                        view.refreshToken();
                    } else {

                        view.showToastText(errorStr);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * All arguments are passed straight through, and the outcome arrives under the
     * AchDepositWithdrawApi tag.
     */
    @Override
    public void submitTransfer(String authToken, String plaidBankAccountId, String amount, String onRamp, boolean immediate, String reference) {
        if (view.isOnline()) {
            view.showProgress();
            AchDepositWithdrawApi achDepositWithdrawApi = new AchDepositWithdrawApi();
            achDepositWithdrawApi.makeRequest(authToken, plaidBankAccountId, amount, onRamp, immediate, reference, this);

        } else {
            view.showToastRes(R.string.no_internet);
        }

    }

    /**
     * Parses the 2FA reply into GetTrade2FAResponseBean. When isIsSuccess is false the server
     * message is toasted, falling back to the issue string when the message is null.
     */
    private void handleTrade2FAResponse(Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                String responseBody = response.body().string();
                Gson jsonParser = new Gson();
                GetTrade2FAResponseBean licenseList = jsonParser.fromJson(responseBody, GetTrade2FAResponseBean.class);
                if (licenseList.isIsSuccess()) {
                    view.showTrade2FA(licenseList);
                } else {
                    if (licenseList.getMessage() != null) {
                        view.showToastText(licenseList.getMessage());
                    } else {
                        view.showToastRes(R.string.issue);
                    }
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String errorResponse = errorBody.string();
                    ErrorGoogleAuthStatusResponse errorGoogleAuthStatusResponse = new Gson().fromJson(errorResponse, ErrorGoogleAuthStatusResponse.class);
                    // The error body is parsed for its own httpStatus field, so it is a 401 inside
                    // the JSON, not the HTTP code, that triggers refreshToken.
                    if (errorGoogleAuthStatusResponse.getHttpStatus() == 401) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorGoogleAuthStatusResponse.getMessage());
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * Same array-to-list pattern as the limit values, producing BankListResponseNew items; an
     * empty array still updates the view with an empty list.
     */
    public void handleBankListResponse(String requestTag, Response<ResponseBody> response) {

        try {
            if (response.body() != null) {
                String responseBody = response.body().string();

                Log.e(requestTag, "response :: " + responseBody);

                JSONArray jsonArray = new JSONArray(responseBody);
                ArrayList<BankListResponseNew> bankListResponses = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        bankListResponses.add(new Gson().fromJson(jsonArray.get(i).toString(), BankListResponseNew.class));
                    }
                }
                view.showBankList(bankListResponses);

            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String errorResponse = errorBody.string();

                    // Here the error body text itself is compared with 401, ignoring case.
                    if (errorResponse.equalsIgnoreCase("401")) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorResponse);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            // A malformed array is only printed, so the bank list is not refreshed.
            e.printStackTrace();
        }


    }
}
