package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;

import app.base.LoadingView;

/**
 * This is interface class contains abstract method declaration for transaction history
 * This interface is implemented by SpendWalletHistoryActivity class
 */
public interface SpendWalletHistoryView extends LoadingView {
    /**
     * Receives the parsed array, which may be null or empty; both cases must show the no-data
     * state.
     */
    void showTransactions(SpendwalletHistoryBean[] transactions);
}
