/*
 * Lists the callbacks AddCardPresenterImpl uses to report results: saved or cancelled items,
 * parsed Plaid responses, the bank list, the raw config string, a server error and an error popup.
 * The rest it calls, such as showProgress and isOnline, are inherited through LoadingView.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import com.galvalio.beans.banklist.PlaidBankListBean;
import com.galvalio.beans.savebankdetails.PlaidTokenMainResponse;

import app.base.LoadingView;

import java.util.ArrayList;

/***
 * View contract for the add card screen, driven by AddCardPresenterImpl.
 */
public interface AddCardView extends LoadingView{

    void onItemsCancelled();

    void showPlaidToken(PlaidTokenMainResponse plaidTokenResp,boolean isPlaid);

    void onCardSaved();

    void onServerError();

    void showPlaidBanks(ArrayList<PlaidBankListBean> plaidBankListBean);

    void showPlaidConfig(String config);

    void showPopup();
}
