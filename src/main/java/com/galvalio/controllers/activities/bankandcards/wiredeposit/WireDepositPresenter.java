/*
 * Starts fetching the wire-deposit reference number with the caller's access token.
 */
package com.galvalio.controllers.activities.bankandcards.wiredeposit;

public interface WireDepositPresenter {
    void requestReference(String accessToken);
}
