/*
 * Callbacks the presenter calls when a 2FA request succeeds, one per kind of result. Each gets the
 * parsed response, except the QR code, which gets its key and image. Progress, connectivity
 * checks, toasts and refreshToken are also used by the presenter but come through LoadingView.
 */
package com.galvalio.controllers.activities.settingsactivities;

import com.galvalio.beans.Response2FAView;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.GoogleAuthStatusResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.post2fabean.Post2FAResponseBean;

import app.base.LoadingView;

public interface TwoFactorView extends LoadingView {

  void onQrCodeGenerated(String key, String base64Image);

  /**
   * Reached only from the presenter's GoogleAuthCheckStatusApi branch.
   */
  void onGoogleAuthStatusReceived(GoogleAuthStatusResponse authQrStatusResp);

  void onTrade2FAReceived(GetTrade2FAResponseBean trade2FAResponseBean);

  void onTransaction2FAUpdated(Post2FAResponseBean post2FAResponseBean);

  void onSecretResetStarted(Response2FAView response2FAView);

  void onSecretResetConfirmed(Response2FAView response2FAView);

  void onAuthKeyReceived(Response2FAView response2FAView);
}
