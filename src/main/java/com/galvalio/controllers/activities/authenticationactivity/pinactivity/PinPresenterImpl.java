/*
 * Presenter between the PIN screen and two network calls: passcode verification and a support
 * check. Each request first checks connectivity through the view, shows progress, and passes this
 * object as the callback. networkCallResponse hides progress and routes by the calling API's
 * simple class name. A successful passcode response reaches onPasscodeVerified; failures become
 * toasts, a token refresh on 401, or log entries.
 */
package com.galvalio.controllers.activities.authenticationactivity.pinactivity;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.beans.setautologinbean.autologinoptionset.error.ErrorSetAutoLoginResponse;
import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.UulalaSUpportedApi;
import com.galvalio.services.servicemodules.VerifyMobilePasscodeServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class PinPresenterImpl implements PinPresenter, NetworkCallResponse {

    /**
     * The only link back to the screen; every result, toast and progress change goes through it.
     */
    private PinView view;

    public PinPresenterImpl(PinView view) {
        this.view = view;
    }

    @Override
    public void verifyPasscode(String confirmationToken, String authMode, String accessToken, String passcode) {
        // When offline, no request is sent and only a no-internet toast appears.
        if (view.isOnline()) {
            view.showProgress();
            new VerifyMobilePasscodeServiceApi().makeRequest(confirmationToken, authMode, accessToken, passcode, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void checkUulalaSupport(String accessToken) {
        if (view.isOnline()) {
            view.showProgress();
            new UulalaSUpportedApi().makeRequest(accessToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isResponse, String method, Response<ResponseBody> serviceResponse) {
        view.hideProgress();
        // Routing depends on each API reporting its own simple class name as method; any other
        // name is ignored once progress is hidden.
        if (method.equals(VerifyMobilePasscodeServiceApi.class.getSimpleName())) {
            handlePasscodeResponse(isResponse, method, serviceResponse);
        }else if (method.equals(UulalaSUpportedApi.class.getSimpleName())) {
            handleUulalaResponse(isResponse, method, serviceResponse);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isResponse, String method) {
        view.hideProgress();
        // Any transport failure gets the same invalid-response toast, whichever request failed.
        view.showToastRes(R.string.invalid_response);
    }

    private void handleUulalaResponse(Boolean isResponse, String method, Response<ResponseBody> serviceResponse) {
        view.hideProgress();
        try {
            // The raw body text goes straight to setUulalaSupported; a failed or empty response
            // leaves the stored flag unchanged.
            if (isResponse && serviceResponse.body() != null) {
                String s = serviceResponse.body().string();
                view.setUulalaSupported(s);
                Logger.logError(UulalaSUpportedApi.class.getSimpleName(), s);
            }

        } catch (IOException e) {
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Returns null for malformed JSON, so callers treat unparsable error bodies as an invalid
     * response.
     */
    private ErrorSetAutoLoginResponse parseError(String errorBody) {
        try {
            return new Gson().fromJson(errorBody, ErrorSetAutoLoginResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private void handlePasscodeResponse(Boolean isResponse, String method, Response<ResponseBody> serviceResponse) {
        try {
            if (serviceResponse != null) {
                if (isResponse) {
                    // A successful body is read once as text and mapped to VerifyEmailOtpResponse;
                    // its success flag decides between the callback and a toast of the server
                    // message.
                    String s = serviceResponse.body().string();
                    VerifyEmailOtpResponse verifyEmailOtpResponse =
                            new Gson().fromJson(s, VerifyEmailOtpResponse.class);
                    if (verifyEmailOtpResponse.isIsSuccess()) {
                        view.onPasscodeVerified(verifyEmailOtpResponse);
                    } else {
                        view.hideProgress2();
                        view.showToastText(verifyEmailOtpResponse.getMessage());
                    }
                } else {
                    try {
                        ResponseBody responseBodyError = serviceResponse.errorBody();
                        // With no error body, nothing is shown.
                        if (responseBodyError != null) {
                            String errorBody = responseBodyError.string();
                            ErrorSetAutoLoginResponse error = parseError(errorBody);
                            // Unparsable error bodies show a generic invalid-response toast.
                            if (error == null) {
                                view.showToastRes(R.string.invalid_response);
                                view.hideProgress2();
                            } else if (error.getHttpStatus() == 401) {
                                view.refreshToken();
                            } else {
                                view.showToastText(error.getMessage());
                                view.hideProgress2();
                            }
                        }
                    } catch (IOException e) {
                        Logger.logError(PinPresenterImpl.class.getSimpleName(), e.getMessage());
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(PinPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
