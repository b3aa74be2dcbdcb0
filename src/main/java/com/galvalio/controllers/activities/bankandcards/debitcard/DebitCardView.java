/*
 * Callbacks that DebitCardPresenterImpl uses to report results to the debit card screen, on top of
 * the progress, toast, connectivity and token methods inherited from LoadingView. Two defaults
 * send session expiry to refreshToken and error text to a toast, and implementers may override
 * either one.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.debitcard.LimitValueResponse;
import com.galvalio.beans.debitcard.SubmitDebitCardDepositResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.statesbean.StateListResponse;

import app.base.LoadingView;

public interface DebitCardView extends LoadingView {

    void onCountriesLoaded(CountryListResponse response);

    void onStatesEmpty();

    void onStatesLoaded(StateListResponse response);

    void onWithdrawSubmitted(SubmitDebitCardDepositResponse response);

    void onWithdrawFailed();

    void showDepositResult(String message);

    void onLimitValueLoaded(LimitValueResponse response);

    void onTrade2FALoaded(GetTrade2FAResponseBean resp);

    /**
     * isMinLockValue is true for the reply to getMinLockValue and false for the reply to
     * getMaxLockValue; value is the raw response body.
     */
    void onLockValueLoaded(boolean isMinLockValue,String value);

    default void onSessionExpired() {
        refreshToken();
    }

    default void showErrorMessage(String message) {
        showToastText(message);
    }
}
