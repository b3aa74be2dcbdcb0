package com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal;

import com.galvalio.R;
import com.galvalio.beans.fiat.FiatDepositResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.AddFiatDepositServiceApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.utilities.util.Logger;

import app.base.TradeResponseHandler;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Presenter for the deposit/withdrawal screen. It passes itself as the callback to each service,
 * so all results come back through networkCallResponse and networkFailureResponse.
 */
public class DepositWithdrawalPresenter extends TradeResponseHandler implements DepositWithdrawPresenter, NetworkCallResponse {

    private DepositWithdrawalView view;

    public DepositWithdrawalPresenter(DepositWithdrawalView view) {
        this.view = view;
    }

    /**
     * Parses the trade 2FA response and passes it to the view
     *
     * @param response the raw response of the trade 2FA request
     */
    private void handleTrade2FAResponse(Boolean isSuccess, Response<ResponseBody> response) {
        // A null response shows nothing. The progress indicator was already hidden by
        // networkCallResponse.
        if (response != null) {

            // A read failure is only logged, and the view gets no message.
            try {
                String mResponseString = response.body().string();
                GetTrade2FAResponseBean trade2FAResponseBean = new Gson().fromJson(mResponseString, GetTrade2FAResponseBean.class);
                // A successful 2FA result goes to the view. Otherwise the server message is shown
                // as a toast.
                if (trade2FAResponseBean.isIsSuccess()) {
                    view.showTrade2FAResponse(trade2FAResponseBean);
                } else {
                    view.showToastText(trade2FAResponseBean.getMessage());
                }

            } catch (IOException ex) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), ex.getMessage());
            }
        }

    }

    /**
     * this method sends a fiat deposit or withdrawal request
     *
     * @param isTradeTypeBuy true for a deposit, false for a withdrawal
     */

    @Override
    public void requestTransaction(String isAchFlag, boolean isRunSignal, String amt,
                                   String bankName, String bankId, String userYodleeId, boolean isTradeTypeBuy) {

        // Both branches send the same request and differ only in the type string, "DEPOSIT" or
        // "WITHDRAW". When offline, nothing is sent and the no_internet toast is shown instead.
        if (isTradeTypeBuy) {
            if (view.isOnline()) {
                view.showProgress();
                new AddFiatDepositServiceApi().makeRequest(isRunSignal, amt, bankName, bankId, userYodleeId, "DEPOSIT", isAchFlag, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        } else {
            if (view.isOnline()) {
                view.showProgress();
                new AddFiatDepositServiceApi().makeRequest(isRunSignal, amt, bankName, bankId, userYodleeId, "WITHDRAW", isAchFlag, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }


    /**
     * this method is used for to get the response on basis of api
     *
     * @param isSuccess    for success response true or false
     * @param calledMethod api name
     * @param body         raw response body
     */
    @Override
    public void networkCallResponse(Boolean isSuccess, String calledMethod, Response<ResponseBody> body) {
        // Progress is hidden first for every outcome, including a calledMethod that matches
        // neither service and is then ignored.
        view.hideProgress();
        // Failed calls go to the shared handleResponse of TradeResponseHandler with this view.
        if (isSuccess) {
            // calledMethod is matched against the service's simple class name, so renaming a
            // service class breaks this dispatch.
            if (calledMethod.equals(AddFiatDepositServiceApi.class.getSimpleName())) {

                handleFiatDepositResponse(isSuccess, body);

            } else if (calledMethod.equals(GetTrade2FA.class.getSimpleName())) {

                handleTrade2FAResponse(isSuccess, body);

            }
        } else
            handleResponse(body, view);
    }

    /**
     * this method is used for response failure response
     *
     * @param isFailure    for failure then true or false
     * @param calledMethod api name
     */

    @Override
    public void networkFailureResponse(Boolean isFailure, String calledMethod) {
        view.hideProgress();
        // Every failure shows the same invalid_response toast, whichever service failed.
        view.showToastRes(R.string.invalid_response);
    }


    /**
     * requests the trade 2FA details
     *
     * @param tradeWalletId value sent with the trade 2FA request
     */
    @Override
    public void loadAccountInfo(String tradeWalletId) {
        {
            if (view.isOnline()) {
                view.showProgress();
                new GetTrade2FA().makeRequest(tradeWalletId, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }


    private void handleFiatDepositResponse(Boolean status, Response<ResponseBody> body) {
        try {
            String mResponseString = body.body().string();
            FiatDepositResponse depositRes = new Gson().fromJson(mResponseString, FiatDepositResponse.class);
            if (depositRes.isIsSuccess()) {
                // A fixed approval sentence is appended to the server message. onRequestSubmitted
                // runs only on success.
                view.showToastText(depositRes.getMessage() + " Your request has been sent to the Admin for Approval.");
                view.onRequestSubmitted();
            } else {
                view.showErrorMessage(depositRes.getMessage());
            }
        } catch (IOException e) {
            Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
        }
    }


}
