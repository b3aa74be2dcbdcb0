/*
 * Receives the title and success message built by TransferSummaryBuilder.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit;

public interface TransferSummaryView {
    void showTransferSuccess(String message);

    void showTitle(String title);
}
