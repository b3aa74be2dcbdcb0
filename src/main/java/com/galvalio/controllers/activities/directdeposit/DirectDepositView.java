/*
 * Screen contract for showing loaded bank details, on top of LoadingView's progress and toast
 * calls.
 */
package com.galvalio.controllers.activities.directdeposit;

import com.galvalio.beans.directdepositbean.DirectDepositBankDetails;

import app.base.LoadingView;

public interface DirectDepositView extends LoadingView {
    void showBankDetails(DirectDepositBankDetails bankDetails);
}
