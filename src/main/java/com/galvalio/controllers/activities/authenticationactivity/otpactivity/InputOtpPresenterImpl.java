/*
 * Checks that a code has six characters and that the view is online, then starts either the enable
 * or the verify API request with itself as the callback. networkCallResponse dispatches on the API
 * class's simple name to the matching handler. That handler parses the body with Gson and reports
 * success, a server message or a generic error to the view. The only state is the InputOtpView
 * passed in, which every handler uses, so it must stay valid until a callback arrives.
 */
package com.galvalio.controllers.activities.authenticationactivity.otpactivity;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.GoogleAuthEnablenVerifyResponse;
import com.galvalio.beans.authenticationbean.googleauthbean.googleauthverify.errorgauthverify.ErrorGoogleAuthVerifyOtp;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GoogleAuthEnableyApi;
import com.galvalio.services.servicemodules.GoogleAuthOtpVerifyApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class InputOtpPresenterImpl implements InputOtpPresenter, NetworkCallResponse {
    private InputOtpView view;

    public InputOtpPresenterImpl(InputOtpView view) {
        this.view = view;
    }

    /**
     * Nothing is sent unless the code has exactly six characters and the view reports being
     * online; progress shows only once a request actually starts.
     */
    @Override public void verifyOtp(String accessToken, String loginConfirmationToken, String code) {
        if (validateOtpLength(code)) {
            if (view.isOnline()) {
                view.showProgress();
                new GoogleAuthOtpVerifyApi().makeRequest(accessToken, loginConfirmationToken, code, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    /**
     * apiName must equal the simple class name of the API that made the request; any other name is
     * ignored, and progress stays visible.
     */
    @Override public void networkCallResponse(Boolean result, String apiName, Response<ResponseBody> response) {
        if (apiName.equals(GoogleAuthEnableyApi.class.getSimpleName())) {
            onEnableCallback(result, apiName, response);

        } else if (apiName.equals(GoogleAuthOtpVerifyApi.class.getSimpleName())) {
            onVerifyCallback(result, apiName, response);
        }
    }

    /**
     * Any transport failure ends in the same generic invalid-response toast, whichever request it
     * was.
     */
    @Override public void networkFailureResponse(Boolean result, String apiName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    @Override public void enableGoogleAuth(String accessToken, String code) {
        if (validateOtpLength(code)) {
            if (view.isOnline()) {
                view.showProgress();
                new GoogleAuthEnableyApi().makeRequest(accessToken, code, true, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    /**
     * Example: "12345" shows the entervalidotp toast and returns false, while "123456" returns
     * true. Length counts characters, not digits, so "abcdef" also passes.
     */
    private boolean validateOtpLength(String code) {
        if (code.length() != 6) {
            view.showToastRes(R.string.entervalidotp);
            return false;
        }
        return true;
    }

    /**
     * Reads the success body once as a string, since an OkHttp ResponseBody can be consumed only
     * once, and maps it with Gson. On a failed flag it clears the input and shows the server
     * message, or a generic one if the message is null.
     */
    private void handleEnableResponse(Response<ResponseBody> response) {
        try {
            view.hideProgress();
            if (response.body() != null) {
                String responseString = response.body().string();
                GoogleAuthEnablenVerifyResponse body = new Gson().fromJson(responseString, GoogleAuthEnablenVerifyResponse.class);
                if (body.isIsSuccess()) {
                    view.onGoogleAuthEnabled();
                } else {
                    view.clearOtpInput();
                    if (body.getMessage() != null) {
                        view.showToastText(body.getMessage());
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            } else {
                view.showToastRes(R.string.invalid_response);
            }
        } catch (IOException e) {
            Logger.logError(InputOtpPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }

    /**
     * On an unsuccessful result it parses errorBody into ErrorGoogleAuthVerifyOtp. A 401 shows the
     * message but keeps the input; any other status also clears the input. Malformed error JSON
     * gives the generic toast, and a null response is ignored.
     */
    private void onEnableCallback(Boolean result, String apiName, Response<ResponseBody> response) {
        if (response != null) {
            try {
                view.hideProgress();
                if (result) {
                    handleEnableResponse(response);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String responseString = errorBody.string();
                        try {
                            ErrorGoogleAuthVerifyOtp errorResponse = new Gson().fromJson(responseString, ErrorGoogleAuthVerifyOtp.class);

                            if (errorResponse.getHttpStatus() == 401) {
                                view.showToastText(errorResponse.getMessage());
                            } else {
                                view.showToastText(errorResponse.getMessage());
                                view.clearOtpInput();
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }
            } catch (IOException e) {
                Logger.logError(InputOtpPresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Same flow as onEnableCallback, except that a 401 asks the view to refresh its token instead
     * of showing the message.
     */
    private void onVerifyCallback(Boolean result, String apiName, Response<ResponseBody> response) {
        if (response != null) {
            view.hideProgress();
            try {
                if (result) {
                    handleVerifyResponse(apiName, response);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String errorString = errorBody.string();
                        try {
                            ErrorGoogleAuthVerifyOtp errorResponse = new Gson().fromJson(errorString, ErrorGoogleAuthVerifyOtp.class);
                            if (errorResponse.getHttpStatus() == 401) {
                                view.refreshToken();
                            } else {
                                view.showToastText(errorResponse.getMessage());
                                view.clearOtpInput();
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }
            } catch (IOException e) {
                Logger.logError(InputOtpPresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * A null body is ignored without a toast. A success flag hands the parsed response to the
     * view, where InputOtpActivity stores it and navigates.
     */
    private void handleVerifyResponse(String apiName, Response<ResponseBody> response) {
        try {
            view.hideProgress();
            if (response.body() != null) {
                String responseString = response.body().string();
                GoogleAuthEnablenVerifyResponse body = new Gson().fromJson(responseString, GoogleAuthEnablenVerifyResponse.class);
                if (body.isIsSuccess()) {
                    view.onOtpVerified(body);
                } else {
                    view.showToastText(body.getMessage());
                    view.clearOtpInput();
                }
            }
        } catch (IOException e) {
            Logger.logError(InputOtpPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
