/*
 * Contract for sending the OTP-verified request to change the exchange-blocked setting.
 */
package com.galvalio.controllers.activities.settingsactivities.enabledisabletrade;

public interface ExchangeBlockPresenter {
    void requestExchangeBlock(String accessToken, String otp, boolean isEnable);
}
