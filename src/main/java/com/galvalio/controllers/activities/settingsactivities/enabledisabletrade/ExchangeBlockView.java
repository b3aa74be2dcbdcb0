/*
 * LoadingView contract extended by the callback the activity receives once the server accepts the
 * change.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

import com.galvalio.beans.exchangeenabledisablebean.ExchangeBlockedResponse;

import app.base.LoadingView;

public interface ExchangeBlockView extends LoadingView {
    void onExchangeBlockChanged(ExchangeBlockedResponse exchangeBlockedResponse);
}
