/*
 * Contract for sending a signed direct deposit request, with network callbacks inherited from
 * ResponseCallback.
 */
package com.galvalio.controllers.activities.directdeposit;

import com.galvalio.beans.directdepositbean.DirectDepositRequest;

import app.base.ResponseCallback;

public interface DirectDepositFormPresenter extends ResponseCallback {
    void submitDirectDeposit(DirectDepositRequest request, String accessToken);
}
