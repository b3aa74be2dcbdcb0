/*
 * Contract for loading the saved direct deposit details with an access token.
 */
package com.galvalio.controllers.activities.directdeposit;

import app.base.ResponseCallback;

public interface DirectDepositPresenter extends ResponseCallback {
    void fetchDirectDeposit(String accessToken);
}
