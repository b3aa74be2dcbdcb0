package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

/**
 * This is interface class contains abstract method declaration for transaction history
 * This interface must be implemented by TransactionHistoryPresenterImpl class
 */
public interface TransactionHistoryPresenter {
    /**
     * Requests up to size entries; bookmarkId is sent as the paging bookmark and may be null.
     */
    void fetchTransactions(String accessToken, int size, String bookmarkId);
}
