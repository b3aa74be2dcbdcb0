/*
 * Order-card screen contract: loading behaviour plus a success callback tagged by action.
 */
package com.galvalio.controllers.activities.spenwalletactivity.ordercard;

import app.base.LoadingView;

public interface OrderCardView extends LoadingView {
    void onActionSucceeded(String s);
}
