/*
 * Callbacks the order management presenter drives on top of the loading contract: parsed
 * open-order and history lists, their errors, and confirmation that a cancel was submitted.
 */
package com.galvalio.controllers.fragments.ordermanagement;

import com.galvalio.beans.orderhistory.ResponseObject;

import app.base.LoadingView;

import java.util.ArrayList;

/**
 * OrderManagementView: Order Management View
 */

public interface OrderManagementView extends LoadingView {
    void showOpenOrders(ArrayList<ResponseObject> items);
    void onOpenOrdersError();
    void onCancelSubmitted();
    void showOrderHistory(ArrayList<ResponseObject> items);
    void onOrderHistoryError();
}
