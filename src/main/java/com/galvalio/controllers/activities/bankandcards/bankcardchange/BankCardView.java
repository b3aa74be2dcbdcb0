/*
 * Callbacks the presenter makes on the bank-card screen, on top of the progress, connectivity,
 * toast and token-refresh methods it inherits from LoadingView. The list methods receive parsed
 * lists, which may be empty.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.banklist.PlaidBankListBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface BankCardView extends LoadingView {
    void showBankCards(ArrayList<BankListResponseNew> bankCards);

    void showPlaidBankList(ArrayList<PlaidBankListBean> bankCards);

    void onBankDeleted(String message);

    void onBankRemoved(String message);

}
