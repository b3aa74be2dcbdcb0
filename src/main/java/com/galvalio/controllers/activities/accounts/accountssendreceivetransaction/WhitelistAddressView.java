/*
 * Screen callbacks for the verify and whitelist-add results; progress, connectivity and toast
 * methods come from LoadingView.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import app.base.LoadingView;

public interface WhitelistAddressView extends LoadingView {
    void onAddressVerified();

    void onWhitelistAddressAdded(String status);
}
