/*
 * Callbacks the history presenter drives: loading and connectivity inherited from the base view,
 * plus one method for the transaction-history object and one for the parsed send/receive list.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceive;

import com.galvalio.beans.gettransactionhistorybean.GetTransactionHistoryResponse;
import com.galvalio.beans.history.SendReceiveHistoryBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface SendReceiveHistoryView extends LoadingView {
    void showTransactionHistory(GetTransactionHistoryResponse data);
    void showSendReceiveHistory(ArrayList<SendReceiveHistoryBean> list);
}
