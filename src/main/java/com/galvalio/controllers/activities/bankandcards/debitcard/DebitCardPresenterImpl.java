/*
 * Drives the debit card screen. Each public method checks DebitCardView.isOnline, shows progress
 * and starts one request whose API object calls back into this class; offline, it shows a toast
 * instead. Every reply lands in networkCallResponse, which hides progress and routes by the simple
 * class name of the answering API to one private handler. Handlers read the body once, parse it
 * with Gson or org.json and report through the view, including session expiry on HTTP 401 for the
 * two-factor and withdraw calls. The view is the only state and all requests share it, so
 * overlapping requests each call showProgress and each reply calls hideProgress on it.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus.ErrorGoogleAuthStatusResponse;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.debitcard.SubmitDebitCardDepositResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionPresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.DebitCardDepositApi;
import com.galvalio.services.servicemodules.DebitCardWithdrawApi;
import com.galvalio.services.servicemodules.GetCountryListServiceApi;
import com.galvalio.services.servicemodules.GetLimitValueAPi;
import com.galvalio.services.servicemodules.GetMinLockValueAPi;
import com.galvalio.services.servicemodules.GetMinMaxLockValueApi;
import com.galvalio.services.servicemodules.GetStatesServiceApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.GetUSDFeesAPi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class DebitCardPresenterImpl implements DebitCardPresenter, NetworkCallResponse {
    /**
     * Receives every result and error. It is set once in the constructor and every method uses it
     * without a null check, so it must be non-null.
     */
    private DebitCardView view;

    public DebitCardPresenterImpl(DebitCardView view) {
        this.view = view;
    }


    /**
     * Offline, this shows R.string.no_internet, while the lock, fee and limit loaders show
     * R.string.issue instead.
     */
    @Override
    public void getTrade2FA(String token) {

        if (view.isOnline()) {
            view.showProgress();
            new GetTrade2FA().makeRequest(token, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }

    }

    /**
     * The reply reaches onLockValueLoaded with false, which is how the view tells it apart from
     * the reply to getMinLockValue (true).
     */
    @Override
    public void getMaxLockValue(String url) {
        if (view.isOnline()) {
            view.showProgress();
            new GetMinMaxLockValueApi().makeRequest(url,false,this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    /**
     * Same flow as getMaxLockValue, but through GetMinLockValueAPi; the reply goes to
     * onMinLockValueResponse and is reported with the true flag.
     */
    @Override
    public void getMinLockValue(String url) {
        if (view.isOnline()) {
            view.showProgress();
            new GetMinLockValueAPi().makeRequest(url,false,this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void getUSDFees(String url) {
        if (view.isOnline()) {
            view.showProgress();
            // The reply is parsed by onUsdFeesResponse.
            new GetUSDFeesAPi().makeRequest(url,this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    @Override
    public void networkCallResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) throws NullPointerException {
        // Progress is hidden before routing, so it is also hidden for a service name that no
        // branch matches.
        view.hideProgress();

        // Dispatch compares serviceName with each API's simple class name; all these names differ,
        // so a reply reaches at most one handler across both if chains.
        if (serviceName.equals(GetCountryListServiceApi.class.getSimpleName())) {
            onCountryListResponse(success, serviceName, serviceResponse);
        } else if (serviceName.equals(GetStatesServiceApi.class.getSimpleName())) {
            onStatesResponse(success, serviceName, serviceResponse);
        } else if (serviceName.equals(DebitCardDepositApi.class.getSimpleName())) {
            onDebitCardDepositResponse(serviceName, success, serviceResponse);
        } else if (serviceName.equals(DebitCardWithdrawApi.class.getSimpleName())) {
            onDebitCardWithdrawResponse(serviceName, success, serviceResponse);
        } else if (serviceName.equals(GetTrade2FA.class.getSimpleName())) {
            onTrade2FAResponse(success, serviceResponse);
        } else if (serviceName.equals(GetUSDFeesAPi.class.getSimpleName())) {
            onUsdFeesResponse(success, serviceName, serviceResponse);
        }

        // This second chain runs whatever the first chain did; because the names differ, none of
        // its branches fires for a name the first chain already handled.
        if (serviceName.equals(GetMinMaxLockValueApi.class.getSimpleName())) {
            onMinMaxLockValueResponse(success, serviceName, serviceResponse);
        } else if (serviceName.equals(GetLimitValueAPi.class.getSimpleName())) {
            onLimitValueResponse(success, serviceName, serviceResponse);
        }else if (serviceName.equals(GetMinLockValueAPi.class.getSimpleName())) {
            onMinLockValueResponse(success, serviceName, serviceResponse);
        }

    }

    @Override
    public void networkFailureResponse(Boolean success, String serviceName) {
        // A transport failure from any service ends here with the same generic toast, and no
        // per-service handler runs.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * On success the body is parsed into GetTrade2FAResponseBean, and its own success flag chooses
     * between onTrade2FALoaded and an error message; R.string.issue is the fallback when the
     * message is null. On an HTTP failure the error body is parsed as
     * ErrorGoogleAuthStatusResponse: httpStatus 401 means session expiry, and any other status
     * shows its message.
     */
    private void onTrade2FAResponse(Boolean success, Response<ResponseBody> serviceResponse) {

        if (serviceResponse != null) {
            try {
                if (success) {
                    if (serviceResponse.body() != null) {
                        // ResponseBody.string() consumes the stream, so the body is read once into
                        // a local and only that string is parsed.
                        String responseString = serviceResponse.body().string();
                        GetTrade2FAResponseBean resp = new Gson().fromJson(responseString, GetTrade2FAResponseBean.class);
                        if (resp.isIsSuccess()) {
                            view.onTrade2FALoaded(resp);
                        } else {
                            if (resp.getMessage() != null) {
                                view.showErrorMessage(resp.getMessage());
                            } else {
                                view.showToastRes(R.string.issue);
                            }
                        }
                    }
                } else {
                    ResponseBody serviceError = serviceResponse.errorBody();
                    if (serviceError != null) {
                        String errorString = serviceError.string();
                        try {
                            ErrorGoogleAuthStatusResponse resp = new Gson().fromJson(errorString, ErrorGoogleAuthStatusResponse.class);
                            if (resp.getHttpStatus() == 401) {
                                view.onSessionExpired();
                            } else {
                                view.showErrorMessage(resp.getMessage());
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            // Error bodies that are not the expected JSON object, such as plain
                            // text, end up here.
                            view.showToastRes(R.string.invalid_response);

                        }
                    }

                }
            } catch (IOException e) {
                // An IOException while reading either body is only logged; progress is already
                // hidden, but the view gets no message.
                Logger.logError(SendReceiveTransactionPresenter.class.getSimpleName(), e.getMessage());
            }

        }

    }


    /**
     * The parsed body goes to onWithdrawSubmitted without any success field being checked, so the
     * view interprets the server's answer. On an HTTP failure with an error body, onWithdrawFailed
     * runs first; onSessionExpired follows when either the body text or the status code is 401.
     * For example, a 401 with a JSON error body triggers both calls through the code check.
     */
    private void onDebitCardWithdrawResponse(String serviceName, Boolean success, Response<ResponseBody> serviceResponse) {

        if (serviceResponse != null) {
            try {
                if (success) {
                    if (serviceResponse.body() != null) {
                        String responseString = serviceResponse.body().string();
                        Log.e(serviceName, "response : " + responseString);
                        SubmitDebitCardDepositResponse response = new Gson().fromJson(responseString, SubmitDebitCardDepositResponse.class);
                        view.onWithdrawSubmitted(response);
                    }
                } else {
                    ResponseBody serviceError = serviceResponse.errorBody();
                    String Errcode = String.valueOf(serviceResponse.code());
                    // When the failure has no error body, neither onWithdrawFailed nor the session
                    // check runs.
                    if (serviceError != null) {
                        String errorResponse = serviceError.string();
                        Log.e(serviceName, "Error" + errorResponse);
                        view.onWithdrawFailed();
                        if (errorResponse.equals("401") || Errcode.equals("401")) {
                            view.onSessionExpired();
                        }

                    }

                }
            } catch (IOException ex) {
                Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), ex.getMessage());
            }
        }

    }

    /**
     * Forwards every argument in declaration order, with this as the callback; the result arrives
     * in onDebitCardWithdrawResponse.
     */
    @Override
    public void withdrawDebitCard(long userId, String transactionType, int exchangeId, String beneficiaryName, String beneficiaryAddress, String beneficiaryCountry, String beneficiaryDlNumber, String beneficiaryDlExpiry, String beneficiaryDob, String beneficiaryPhoneNumber, String email, String currencyCode, long amount, String remark, String authenticationToken, String productType, String controlToken, String xAuthToken, String unique_token, String twoFactorCode) {
        if (view.isOnline()) {
            view.showProgress();
            DebitCardWithdrawApi debitWithdrawApi = new DebitCardWithdrawApi();
            debitWithdrawApi.makeRequest(userId, transactionType, exchangeId, beneficiaryName, beneficiaryAddress, beneficiaryCountry, beneficiaryDlNumber, beneficiaryDlExpiry, beneficiaryDob, beneficiaryPhoneNumber, email, currencyCode, amount, remark, authenticationToken, productType, controlToken, xAuthToken, unique_token, twoFactorCode, this);

        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Same as withdrawDebitCard without unique_token and twoFactorCode; the result arrives in
     * onDebitCardDepositResponse.
     */
    @Override
    public void depositDebitCard(long userId, String transactionType, int exchangeId, String beneficiaryName, String beneficiaryAddress, String beneficiaryCountry, String beneficiaryDlNumber, String beneficiaryDlExpiry, String beneficiaryDob, String beneficiaryPhoneNumber, String email, String currencyCode, long amount, String remark, String authenticationToken, String productType, String controlToken, String xAuthToken) {
        if (view.isOnline()) {
            view.showProgress();
            DebitCardDepositApi debitCardDepositApi = new DebitCardDepositApi();
            debitCardDepositApi.makeRequest(userId, transactionType, exchangeId, beneficiaryName, beneficiaryAddress, beneficiaryCountry, beneficiaryDlNumber, beneficiaryDlExpiry, beneficiaryDob, beneficiaryPhoneNumber, email, currencyCode, amount, remark, authenticationToken, productType, controlToken, xAuthToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Unlike the withdraw handler, this one turns the outcome into text: a body marked successful
     * shows the fixed "Deposit Successful", and any other body shows the first server message. An
     * HTTP failure shows a fixed message without reading the error body, so a 401 here does not
     * trigger session expiry.
     */
    private void onDebitCardDepositResponse(String serviceName, Boolean success, Response<ResponseBody> serviceResponse) {

        if (serviceResponse != null) {
            try {
                if (success) {
                    if (serviceResponse.body() != null) {
                        String responseString = serviceResponse.body().string();
                        Log.e(serviceName, "response : " + responseString);
                        // Parsing failures are printed and reported to the user
                        try {
                            SubmitDebitCardDepositResponse response = new Gson().fromJson(responseString, SubmitDebitCardDepositResponse.class);
                            if (response.isSuccess()) {
                                view.showDepositResult("Deposit Successful");
                            } else {
                                // An empty message list throws here and lands in the catch below,
                                // so the fixed error text is shown.
                                view.showDepositResult(response.getMessage().get(0));
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            view.showErrorMessage("Your request cannot be processed at the current time.");
                        }
                    }
                } else {
                    view.showErrorMessage("Your request cannot be processed at the current time.");
                }
            } catch (IOException ex) {
                // In this method only reading the success body can throw IOException.
                Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), ex.getMessage());
            }

        }

    }

    @Override
    public void loadCountries() {
        if (view.isOnline()) {
            view.showProgress();
            new GetCountryListServiceApi().makeRequest(this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Only a successful call whose body has isIsSuccess set goes on to processCountryList. An HTTP
     * failure or a false flag gives the view no callback at all.
     */
    private void onCountryListResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {
        try {
            if (success) {
                if (serviceResponse.body() != null) {
                    String responseString = serviceResponse.body().string();
                    // The full body is written through Logger.logError, the same call used for the
                    // read error below.
                    Logger.logError(serviceName, responseString);
                    CountryListResponse response = new Gson().fromJson(responseString, CountryListResponse.class);
                    if (response.isIsSuccess()) {
                        processCountryList(response);
                    }
                }
            } else {
                serviceResponse.errorBody();
            }
        } catch (IOException e) {
            Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * An empty or null list is dropped silently, whereas processStateList reports the same case
     * through onStatesEmpty.
     */
    private void processCountryList(CountryListResponse response) {
        if (response.getResponseObject() != null && !response.getResponseObject().isEmpty()) {
            view.onCountriesLoaded(response);
        }
    }


    /**
     * The values arrive as the interface's countryCode and selectedCountryId and are passed on
     * unchanged.
     */
    @Override
    public void loadStates(String iso2, long id) {
        if (view.isOnline()) {
            view.showProgress();
            new GetStatesServiceApi().makeRequest(iso2, id, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Each reply that reaches the view ends in either onStatesLoaded or onStatesEmpty. isIsError
     * true, an empty or null list, or an HTTP failure with an error body all mean empty. An HTTP
     * failure without an error body, or an IOException, gives no callback.
     */
    private void onStatesResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {
        try {
            if (success) {
                if (serviceResponse.body() != null) {
                    String responseString = serviceResponse.body().string();
                    Logger.logError(serviceName, responseString);
                    StateListResponse response = new Gson().fromJson(responseString, StateListResponse.class);
                    if (!response.isIsError()) {
                        processStateList(response);
                    } else {
                        view.onStatesEmpty();
                    }
                }
            } else {
                ResponseBody serviceError = serviceResponse.errorBody();
                if (serviceError != null) {
                    view.onStatesEmpty();
                }
            }
        } catch (IOException e) {
            Logger.logError(DebitCardPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    private void processStateList(StateListResponse response) {
        if (response.getResponseObject() != null && !response.getResponseObject().isEmpty()) {
            view.onStatesLoaded(response);
        } else {
            view.onStatesEmpty();
        }
    }

    /**
     * The success flag is not consulted, but Retrofit leaves body() null on HTTP failures, so in
     * practice only successful replies are parsed. The body must be a JSON array: each element is
     * turned back into text with toString and parsed separately into UsdFeesResponseBean, so three
     * objects mean three fromJson calls. An empty array skips the loop.
     */
    private void onUsdFeesResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {
        if (serviceResponse.body() != null) {
            try {
                String responseString = serviceResponse.body().string();
                JSONArray jsonArray = new JSONArray(responseString);
                ArrayList<UsdFeesResponseBean> usdFeesList = new ArrayList<>();
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        UsdFeesResponseBean usdFeesResponseBean = new Gson().fromJson(jsonArray.get(i).toString(), UsdFeesResponseBean.class);
                        usdFeesList.add(usdFeesResponseBean);
                    }
                }

            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            } catch (JSONException e) {
                // A body that is not a JSON array raises JSONException, which is only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the raw body text to the view unparsed, flagged true for the minimum lock value;
     * because body() is null on HTTP failure, a failed call gives no callback.
     */
    private void onMinLockValueResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {
        if (serviceResponse.body() != null) {
            try {
                String responseString = serviceResponse.body().string();
                view.onLockValueLoaded(true,responseString);
            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Same as onMinLockValueResponse, but with the flag false for replies from
     * GetMinMaxLockValueApi.
     */
    private void onMinMaxLockValueResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {
        if (serviceResponse.body() != null) {
            try {
                String responseString = serviceResponse.body().string();
                view.onLockValueLoaded(false, responseString);
            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Offline, this shows R.string.issue; the reply goes to onLimitValueResponse.
     */
    @Override
    public void loadLimitValue(String url) {
        if (view.isOnline()) {
            view.showProgress();
            new GetLimitValueAPi().makeRequest(url,false, this);
        } else {
            view.showToastRes(R.string.issue);
        }
    }

    /**
     * Parses any non-null body into LimitValueResponse and passes it on without checking a success
     * field; only an IOException while reading is caught.
     */
    private void onLimitValueResponse(Boolean success, String serviceName, Response<ResponseBody> serviceResponse) {


        if (serviceResponse.body() != null) {
            try {
                String responseString = serviceResponse.body().string();
                LimitValueResponse response = new Gson().fromJson(responseString, LimitValueResponse.class);
                view.onLimitValueLoaded(response);
            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }

    }
}
