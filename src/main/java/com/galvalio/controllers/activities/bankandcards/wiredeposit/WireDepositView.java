/*
 * Adds reference display to the LoadingView progress, connectivity, toast and token-refresh
 * callbacks that the presenter calls.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

import com.galvalio.beans.ReferenceDepositBean;

import app.base.LoadingView;

public interface WireDepositView extends LoadingView {
    void showReferenceDeposit(ReferenceDepositBean referenceDepositBean);
}
