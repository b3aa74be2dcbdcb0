/*
 * Holds the sign-in and email-verification logic behind LoginCallback. login and verifyEmail check
 * input and connectivity, show progress, and start a request with this object as the
 * NetworkCallResponse. networkCallResponse hides progress and uses the service class's simple name
 * to route to a handler, which parses the body with Gson and either reports to the view or shows a
 * toast. Login results are split by loginType: DIRECT goes to onLoginResponse and every other type
 * goes to onLoginResponseMessage. The view is the only state, and every callback calls into it.
 */
package com.galvalio.controllers.activities.authenticationactivity.loginactivity;

import com.galvalio.R;
import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.beans.authenticationbean.loginbean.loginerror.LoginErrorResponse;
import com.galvalio.beans.registrationbean.errorbean.SignUpErrorResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyEmailResponse;
import com.galvalio.controllers.fragments.kyc.kycprofile.KycProfilePresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetNorrilinCredentials;
import com.galvalio.services.servicemodules.GetVerifiedEmailServiceApi;
import com.galvalio.services.servicemodules.LoginServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class LoginPresenterImpl implements LoginPresenter, NetworkCallResponse {

    /* INITIALIZING VIEW OBJECTS  */
    private LoginCallback view;

    /* CONSTRUCTOR */
    public LoginPresenterImpl(LoginCallback loginView) {
        this.view = loginView;
    }

    /* FOR LOGIN */
    @Override
    public void login(String email, String password) {
        // validateCredentials shows its own toast when it fails, so nothing more is done here.
        if (validateCredentials(email, password)) {
            if (this.view.isOnline()) {
                this.view.showProgress();
                LoginServiceApi loginServiceApi = new LoginServiceApi();
                loginServiceApi.makeRequest(email, password, this);
            } else {
                this.view.showToastRes(R.string.no_internet);
            }
        }
    }

    /**
     * Checks the email first, so when both fields are empty only the enter-email toast appears.
     * The values arrive already trimmed from onSignIn.
     */
    private boolean validateCredentials(String email, String password) {

        if (email.isEmpty()) {
            view.showToastRes(R.string.enteremail);
            return false;
        } else if (password.isEmpty()) {
            view.showToastRes(R.string.enterpassword);
            return false;
        }

        return true;
    }

    /* FOR GET VERIFIED EMAIL */
    @Override
    public void verifyEmail(String code) {

        // Unlike login, the code is not checked for emptiness here; LoginActivity calls this only
        // with a non-empty key.
        if (this.view.isOnline()) {
            this.view.showProgress();
            GetVerifiedEmailServiceApi emailApi = new GetVerifiedEmailServiceApi();
            emailApi.makeRequest(code, this);
        } else {
            this.view.showToastRes(R.string.no_internet);
        }
    }

//***************************************************************************************************************************************
//***************************************************************************************************************************************
//                                                       HANDLE CALLBACKS FROM LOGIN AND EMAIL API CALLS
//***************************************************************************************************************************************
//***************************************************************************************************************************************

    @Override
    public void networkCallResponse(Boolean success, String service, Response<ResponseBody> callback) {
        // Progress is hidden before routing, so it ends for every service name, including names
        // that match none of the branches.
        view.hideProgress();

        if (service.equals(GetVerifiedEmailServiceApi.class.getSimpleName())) {
            handleVerifyEmailResult(success, service, callback);
        } else if (service.equals(LoginServiceApi.class.getSimpleName())) {
            handleLoginResult(success, service, callback);
        } else if (service.equals(GetNorrilinCredentials.class.getSimpleName())) {
            // A null response for GetNorrilinCredentials is ignored.
            if (callback == null)
                return;
            handleNorrilinResult(success, service, callback);
        }
    }

    /**
     * A success with a body is parsed into LoginResponse and dispatched by loginType. DIRECT is
     * compared ignoring case and the two 2FA types exactly, and anything else is labelled EMPTY;
     * for example, Direct counts as direct, but google_authentication becomes EMPTY.
     */
    private void handleLoginResult(Boolean success, String service, Response<ResponseBody> callback) {
        try {
            ResponseBody body;
            if (success && callback.body() != null) {
                body = callback.body();
                // string() consumes the body stream, so the body is read once and the string is
                // reused.
                String bodyString = body.string();

                LoginResponse loginResponse = new Gson().fromJson(bodyString, LoginResponse.class);

                if (loginResponse.isIsSuccess()) {
                    if (loginResponse.getResponseObject().getLoginType().equalsIgnoreCase("DIRECT")) {
                        view.onLoginResponse(loginResponse);
                    } else if (loginResponse.getResponseObject().getLoginType().equals("GOOGLE_AUTHENTICATION")) {
                        view.onLoginResponseMessage(loginResponse, "GOOGLE_AUTHENTICATION");
                    } else if (loginResponse.getResponseObject().getLoginType().equals("EMAIL_MOBILE_OTP_AUTHENTICATION")) {
                        view.onLoginResponseMessage(loginResponse, "EMAIL_MOBILE_OTP_AUTHENTICATION");
                    } else {
                        view.onLoginResponseMessage(loginResponse, "EMPTY");
                    }

                } else {
                    // When isSuccess is false, shows the server's message, or the generic
                    // invalid-response text if there is no message.
                    if (loginResponse.getMessage() != null) {
                        view.showToastText(loginResponse.getMessage());
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            } else {
                // For an unsuccessful call, shows the message from the error body; if there is no
                // error body, nothing is shown.
                body = callback.errorBody();

                if (body != null) {
                    String errorString = body.string();
                    try {
                        LoginErrorResponse errorResponse = new Gson().fromJson(errorString, LoginErrorResponse.class);
                        if (errorResponse != null) {
                            view.showToastText(errorResponse.getMessage());
                        } else {
                            view.showToastRes(R.string.invalid_response);
                        }
                    } catch (IllegalStateException | JsonSyntaxException ex) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException while reading either body is only logged, so the user sees no
            // message.
            Logger.logError(LoginPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String service) {
        // A transport failure for any service gives the same generic toast once progress is
        // hidden.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /* CALLBACK FOR VERIFY EMAIL */
    private void handleVerifyEmailResult(Boolean success, String service, Response<ResponseBody> callback) {
        // A successful call shows its message only when isSuccess is true; an unsuccessful one
        // shows the SignUpErrorResponse message taken from the error body.
        try {
            ResponseBody body;
            if (success && callback.body() != null) {
                body = callback.body();
                String bodyString = body.string();
                VerifyEmailResponse verifyResponse = new Gson().fromJson(bodyString, VerifyEmailResponse.class);
                if (verifyResponse.isIsSuccess()) {
                    view.showToastText(verifyResponse.getMessage());
                }
            } else {
                body = callback.errorBody();
                if (body != null) {
                    String errorString = body.string();
                    try {
                        SignUpErrorResponse errorResponse = new Gson().fromJson(errorString, SignUpErrorResponse.class);
                        if (errorResponse != null) {
                            view.showToastText(errorResponse.getMessage());
                        } else {
                            view.showToastRes(R.string.invalid_response);
                        }
                    } catch (IllegalStateException | JsonSyntaxException ex) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(LoginPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    private void handleNorrilinResult(Boolean success, String serviceName, Response<ResponseBody> callback) {
        try {
            // Parsed credentials are handed to the view to store; a failed call or a missing body
            // does nothing.
            if (success && callback.body() != null) {
                ResponseBody body = callback.body();
                String responseString = body.string();
                NorrilinCredentials norrilinCredentials = new Gson().fromJson(responseString, NorrilinCredentials.class);
                view.onNorrilinCredentials(norrilinCredentials);
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }
}
