/*
 * Presenter contract for saving a spend currency; extending ResponseCallback lets implementations
 * receive network replies.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import app.base.ResponseCallback;

public interface ConfigureCoinPresenter extends ResponseCallback {

    void saveCurrency(String accessToken,String currency);
}
