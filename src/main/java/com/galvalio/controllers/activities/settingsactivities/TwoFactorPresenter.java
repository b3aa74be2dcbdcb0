/*
 * Sends the 2FA settings requests and turns their answers into calls on TwoFactorView. Each
 * request method checks connectivity, shows progress and starts one API object with this presenter
 * as its callback. The answer comes back through networkCallResponse, which picks a handler by the
 * key string, or through networkFailureResponse. The handlers read the body or the error body once
 * and parse it with Gson. Each handler then calls a success method on the view, shows a toast, or
 * calls refreshToken for a 401. The only state is the view reference set in the constructor.
 */
package com.galvalio.controllers.activities.settingsactivities;

import android.content.Context;
import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.Response2FAView;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthgeneration.GoogleAuthQrResponse;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthgeneration.errorqrgeneration.QrGenerationErrorResponse;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.GoogleAuthStatusResponse;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthstatus.errorstatus.ErrorGoogleAuthStatusResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.post2fabean.Post2FAResponseBean;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.AuthKeyViewApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.GoogleAuthCheckStatusApi;
import com.galvalio.services.servicemodules.GoogleAuthQrGenerationApi;
import com.galvalio.services.servicemodules.PostTransaction2FAApi;
import com.galvalio.services.servicemodules.Secret2FAResetConfirmApi;
import com.galvalio.services.servicemodules.Secret2FAResetStartApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class TwoFactorPresenter implements TwoFactorRequests, NetworkCallResponse {

  private TwoFactorView view;

  /**
   * Only the view is kept; the context argument is not stored.
   */
  public TwoFactorPresenter(Context context, TwoFactorView view) {
    this.view = view;
  }

  /**
   * isQrScan is forwarded unchanged, and a successful reply reaches onQrCodeGenerated with the key
   * and image.
   */
  @Override
  public void generateQrCode(String userName, String sessionToken, boolean isQrScan) {
    // Every request follows the same order: check view.isOnline(), call view.showProgress(), then send the request.
    // When the check fails, no request is made and only the no-internet message is shown.
    if (view.isOnline()) {
      view.showProgress();
      // A fresh API object is built for every call.
      GoogleAuthQrGenerationApi authQrCode = new GoogleAuthQrGenerationApi();
      authQrCode.makeRequest(userName, sessionToken, isQrScan, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Sends code and token to the reset-start request; a successful reply reaches
   * onSecretResetStarted.
   */
  @Override
  public void startSecretReset(String code, String token) {
    if (view.isOnline()) {
      view.showProgress();
      Secret2FAResetStartApi startApi = new Secret2FAResetStartApi();
      startApi.makeRequest(code, token, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Sends code and token, in that order, to the confirm request; a successful reply reaches
   * onSecretResetConfirmed.
   */
  @Override
  public void confirmSecretReset(String code, String token) {
    if (view.isOnline()) {
      view.showProgress();
      Secret2FAResetConfirmApi confirmApi = new Secret2FAResetConfirmApi();
      confirmApi.makeRequest(code, token, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Sends code and token to AuthKeyViewApi; a successful reply reaches onAuthKeyReceived.
   */
  @Override
  public void viewAuthKey(String code, String token) {
    if (view.isOnline()) {
      view.showProgress();
      AuthKeyViewApi authViewApi = new AuthKeyViewApi();
      authViewApi.makeRequest(code, token, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }


  /**
   * Fetches the trade 2FA state for sessionToken; the parsed GetTrade2FAResponseBean reaches
   * onTrade2FAReceived.
   */
  @Override
  public void getTrade2FA(String sessionToken) {
    if (view.isOnline()) {
      view.showProgress();
      GetTrade2FA authQrCode = new GetTrade2FA();
      authQrCode.makeRequest(sessionToken, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }

  /**
   * Both flags are forwarded unchanged with the token, and the view learns the result through
   * onTransaction2FAUpdated.
   */
  @Override
  public void postTransaction2FA(String sessionToken, boolean isTransChecked,
      boolean isTradeChecked) {
    if (view.isOnline()) {
      view.showProgress();
      PostTransaction2FAApi post2FA = new PostTransaction2FAApi();
      post2FA.makeRequest(sessionToken, isTransChecked, isTradeChecked, this);
    } else {
      view.showToastRes(R.string.no_internet);
    }
  }


  // Dispatches the response by the simple name of the API class that made the call.
  @Override
  public void networkCallResponse(Boolean isSuccess, String failureTypeKey,
      Response<ResponseBody> response) {
    // A key that matches none of the seven names is dropped: no handler runs and the progress
    // indicator stays visible.
    if (failureTypeKey
        .equals(GoogleAuthQrGenerationApi.class.getSimpleName())) {
      // For QR generation, view.hideProgress() runs even when response is null. The other branches call it
      // only once a response exists, and GetTrade2FA's handler calls it itself.
      view.hideProgress();
      if (response != null) {
        handleQrGenerationResponse(isSuccess, failureTypeKey, response);
      }
    } else if (failureTypeKey
        .equals(GoogleAuthCheckStatusApi.class.getSimpleName())) {
      if (response != null) {
        view.hideProgress();
        handleGoogleAuthStatusResponse(isSuccess, failureTypeKey, response);
      }
    } else if (failureTypeKey
        .equals(GetTrade2FA.class.getSimpleName())) {
      if (response != null) {
        handleTrade2FAResponse(isSuccess, response);
      }
    } else if (failureTypeKey
        .equals(PostTransaction2FAApi.class.getSimpleName())) {
      if (response != null) {
        view.hideProgress();
        handlePostTransactionResponse(isSuccess, failureTypeKey, response);
      }
    } else if (failureTypeKey
        .equals(AuthKeyViewApi.class.getSimpleName())) {
      if (response != null) {
        view.hideProgress();
        handleAuthKeyResponse(isSuccess, failureTypeKey, response);
      }
    } else if (failureTypeKey
        .equals(Secret2FAResetStartApi.class.getSimpleName())) {
      if (response != null) {
        view.hideProgress();
        handleResetStartResponse(isSuccess, failureTypeKey, response);
      }
    } else if (failureTypeKey
        .equals(Secret2FAResetConfirmApi.class.getSimpleName())) {
      if (response != null) {
        view.hideProgress();
        handleResetConfirmResponse(isSuccess, failureTypeKey, response);
      }
    }
  }

  /**
   * Both arguments are ignored. Any transport failure hides progress and shows the same
   * invalid_response text.
   */
  @Override
  public void networkFailureResponse(Boolean isFailed, String message) {
    view.hideProgress();
    view.showToastRes(R.string.invalid_response);
  }

  private void handleQrGenerationResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    // The IOException caught below comes from reading the error body. It is only logged, so the
    // user sees no message in that case.
    try {
      if (isSuccess) {
        handleQrResponse(response);
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          // string() consumes the body, so it is read once into errorBodyJson and only that copy
          // is parsed.
          String errorBodyJson = errorBody.string();
          try {
            QrGenerationErrorResponse errorResp = new Gson()
                .fromJson(errorBodyJson, QrGenerationErrorResponse.class);
            // Gson returns null for empty input, so an empty error body shows the status code; for
            // example, a 500 gives "Failed with error 500".
            if (errorResp == null) {
              view.showToastText("Failed with error " + response.code());
            } else if (errorResp.getHttpStatus() == 401L) {
              view.showToastText(errorResp.getMessage());
            } else {
              view.showToastText(errorResp.getMessage());
            }
          } catch (IllegalStateException | JsonSyntaxException exception) {
            view.showToastText("Failed with error " + response.code());
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleQrResponse(Response<ResponseBody> response) {
    try {
      if (response.body() != null) {
        String json = response.body().string();
        GoogleAuthQrResponse jsonResponse = new Gson()
            .fromJson(json, GoogleAuthQrResponse.class);
        // A successful HTTP answer can still report failure in its isSuccess field. The server
        // message is then shown, or invalid_response if it has none.
        if (jsonResponse.isIsSuccess()) {
          // Both values come from responseObject, the key and the QR image as a Base64 string, and
          // are passed to the view as given.
          view.onQrCodeGenerated(jsonResponse.getResponseObject().getKey(),
              jsonResponse.getResponseObject().getBase64Image());
        } else if (jsonResponse.getMessage() != null) {
          view.showToastText(jsonResponse.getMessage());
        } else {
          view.showToastRes(R.string.invalid_response);
        }
      } else {
        view.showToastRes(R.string.invalid_response);
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleGoogleAuthStatusResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    try {
      // The success path needs both the isSuccess flag and a body. If the flag is true but the
      // body is null, the error body is used instead.
      if (isSuccess && response.body() != null) {
        String json = response.body().string();
        GoogleAuthStatusResponse jsonResponse = new Gson()
            .fromJson(json, GoogleAuthStatusResponse.class);
        if (jsonResponse.isIsSuccess()) {
          view.onGoogleAuthStatusReceived(jsonResponse);
        } else if (jsonResponse.getMessage() != null) {
          view.showToastText(jsonResponse.getMessage());
        } else {
          view.showToastRes(R.string.invalid_response);
        }
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          String errorBodyJson = errorBody.string();
          ErrorGoogleAuthStatusResponse errorResp = new Gson()
              .fromJson(errorBodyJson, ErrorGoogleAuthStatusResponse.class);
          // A 401 in the error body goes to view.refreshToken() instead of showing the server message.
          if (errorResp.getHttpStatus() == 401L) {
            view.refreshToken();
          } else {
            view.showToastText(errorResp.getMessage());
          }
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleTrade2FAResponse(Boolean isSuccess,
      Response<ResponseBody> response) {
    view.hideProgress();
    try {
      if (isSuccess && response.body() != null) {
        String json = response.body().string();
        GetTrade2FAResponseBean jsonResponse = new Gson()
            .fromJson(json, GetTrade2FAResponseBean.class);
        if (jsonResponse.isIsSuccess()) {
          view.onTrade2FAReceived(jsonResponse);
        } else if (jsonResponse.getMessage() != null) {
          view.showToastText(jsonResponse.getMessage());
        } else {
          view.showToastRes(R.string.invalid_response);
        }
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          // The body text is read before the call, so showErrorBody parses that text and uses the
          // response only for its status code.
          showErrorBody(errorBody.string(), response);
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * An error body of the 2FA calls: a 401 asks for a token refresh, any other status shows the
   * server's message, and a body that is empty or not JSON shows the status code.
   */
  private void showErrorBody(String errorBodyJson, Response<ResponseBody> response) {
    try {
      ErrorGoogleAuthStatusResponse errorResp = new Gson()
          .fromJson(errorBodyJson, ErrorGoogleAuthStatusResponse.class);
      if (errorResp == null) {
        view.showToastText("Failed with error " + response.code());
      } else if (errorResp.getHttpStatus() == 401L) {
        view.refreshToken();
      } else {
        view.showToastText(errorResp.getMessage());
      }
    } catch (IllegalStateException | JsonSyntaxException exception) {
      view.showToastText("Failed with error " + response.code());
    }
  }

  private void handlePostTransactionResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    try {
      if (isSuccess && response.body() != null) {
        handlePost2FABean(response.body().string());
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          String errorBodyJson = errorBody.string();
          // The raw error body is logged under the dispatch key before the user-facing handling,
          // so the log keeps the text even when only the status code is shown.
          Logger.logError(failureTypeKey, errorBodyJson);
          showErrorBody(errorBodyJson, response);
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }


  /**
   * Takes the body text that was already read. A failure flag shows the server message, and
   * invalid_response appears only when that message is null.
   */
  private void handlePost2FABean(String response) {
    Post2FAResponseBean jsonResponse = new Gson().fromJson(response, Post2FAResponseBean.class);
    if (jsonResponse.isIsSuccess()) {
      view.onTransaction2FAUpdated(jsonResponse);
    } else if (jsonResponse.getMessage() != null) {
      view.showToastText(jsonResponse.getMessage());
    } else {
      view.showToastRes(R.string.invalid_response);
    }
  }

  private void handleResetConfirmResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    try {
      // This handler branches on whether response.body() is non-null, not on isSuccess. The
      // reset-start and auth-key handlers below do the same.
      if (response.body() != null) {
        // The body is read once into json because an OkHttp response body can be consumed only
        // once.
        String json = response.body().string();
        // Only a fixed line is logged, not the body text.
        Log.d("TAG", "Secret reset confirm response received");
        Response2FAView jsonResponse = new Gson()
            .fromJson(json, Response2FAView.class);
        // A failure flag shows getMessage directly, with no invalid_response fallback when the
        // message is null.
        if (jsonResponse.getSuccess()) {
          view.onSecretResetConfirmed(jsonResponse);
        } else {
          view.showToastText(jsonResponse.getMessage());
        }
      } else {
        // This path runs only when body() is null, which Retrofit gives for non-2xx answers
        // whatever isSuccess says.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          showErrorBody(errorBody.string(), response);
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }

  private void handleResetStartResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    try {
      if (response.body() != null) {
        String json = response.body().string();
        Response2FAView jsonResponse = new Gson()
            .fromJson(json, Response2FAView.class);
        if (jsonResponse.getSuccess()) {
          // The parsed Response2FAView is handed over whole to onSecretResetStarted.
          view.onSecretResetStarted(jsonResponse);
        } else {
          view.showToastText(jsonResponse.getMessage());
        }
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          showErrorBody(errorBody.string(), response);
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }


  private void handleAuthKeyResponse(Boolean isSuccess, final String failureTypeKey,
      Response<ResponseBody> response) {
    try {
      if (response.body() != null) {
        String json = response.body().string();
        Response2FAView jsonResponse = new Gson()
            .fromJson(json, Response2FAView.class);
        if (jsonResponse.getSuccess()) {
          // The whole Response2FAView is passed on, and the view reads what it needs from it.
          view.onAuthKeyReceived(jsonResponse);
        } else {
          view.showToastText(jsonResponse.getMessage());
        }
      } else {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
          showErrorBody(errorBody.string(), response);
        }
      }
    } catch (IOException e) {
      Logger.logError(TwoFactorPresenter.class.getSimpleName(), e.getMessage());
    }
  }
}
