/*
 * Requests send/receive history for an address and inherits the base response callback contract.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import app.base.ResponseCallback;

public interface SendReceiveHistoryPresenter extends ResponseCallback {
    void requestHistory(String address, String currencyCd, String bookmarkEntryId, String ledgetTypeEntryTypes, String start, boolean ascending, long size);
}
