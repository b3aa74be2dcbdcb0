/*
 * Requests a view can issue for orders: loading a user's open orders or order history, and
 * cancelling one open order by its id and pair.
 */
package com.galvalio.controllers.fragments.ordermanagement;

/**
 * OrderActionListener: Order Actions Listener to handle user action
 */
public interface OrderActionListener {
    public void fetchOpenOrders(String eAuth, long eUser, int min_size, int count, String pairArgs);
    public void fetchOrderHistory(String eAuth, long eUser, int min_size, int count, String pairArgs);
    public void cancelOpenOrder(String eAuth, String orderId, String pair);
}
