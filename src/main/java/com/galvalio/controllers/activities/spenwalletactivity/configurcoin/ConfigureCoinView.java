/*
 * Callbacks the presenter uses: LoadingView's progress and message methods plus the save result.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import app.base.LoadingView;

public interface ConfigureCoinView extends LoadingView {

    void onCoinConfigResult(String msg);
}
