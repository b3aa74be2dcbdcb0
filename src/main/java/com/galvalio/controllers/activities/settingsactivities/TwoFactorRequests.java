/*
 * Lists the requests the 2FA screen can make. TwoFactorPresenter implements each one by starting
 * one network call and reporting back through TwoFactorView.
 */
package com.galvalio.controllers.activities.settingsactivities;

public interface TwoFactorRequests {

  void generateQrCode(String userName, String sessionToken, boolean isQrScan);

  void startSecretReset(String userName, String sessionToken);

  void confirmSecretReset(String sessionToken, String code);

  void viewAuthKey(String sessionToken, String code);

  void getTrade2FA(String sessionToken);

  void postTransaction2FA(String jsonRequest, boolean isTxn2FAEnabled, boolean isTradeAuthEnabled);
}
