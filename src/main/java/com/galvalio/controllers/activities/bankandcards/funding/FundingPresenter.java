/*
 * Requests the ACH bank list and the USD fee table using an access token.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import app.base.ResponseCallback;

public interface FundingPresenter extends ResponseCallback {
    void getACHBankList(String accessToken);
    void getUSDFees(String accessToken);

}
