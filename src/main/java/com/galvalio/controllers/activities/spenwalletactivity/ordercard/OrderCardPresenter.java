/*
 * Declares the card actions the order-card screen can request: activate, order, freeze, ship, and
 * reorder a lost card. Results come back through the inherited response callback.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import app.base.ResponseCallback;

public interface OrderCardPresenter extends ResponseCallback {

    void activateCard(String headers, String cardNumber, String expiryDate);

    void orderCard(String header, boolean isExpressClassChecked);

    void freezeCard(String header, String freezeDate);

    void shipCard(String cardId, boolean expressDelivery);

    void reorderLostCard(String cardId);
}
