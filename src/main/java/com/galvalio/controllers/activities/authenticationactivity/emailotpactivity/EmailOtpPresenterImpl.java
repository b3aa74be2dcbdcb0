/*
 * Handles the network work of the email OTP screen. verifyOtp and requestOtp pick a service by the
 * isFromForgetPassword flag, and networkCallResponse routes each reply by the service's simple
 * class name to a single handler. Each handler reads the body once, parses it with Gson into a
 * response bean, and reports to EmailOtpView, showing server messages as toasts. The login flow
 * uses LoginOtpVerifyServiceApi and LoginServiceApi; the reset flow uses
 * ForgetPassowrdOtpVerifyStep2ServiceApi and ForgetPassowrdStep1ServiceApi.
 */
package com.galvalio.controllers.activities.authenticationactivity.emailotpactivity;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.ForgetPasswordOtpResponse;
import com.galvalio.beans.authenticationbean.forgetpassword.forgetotpverify.errorbean.ForgetPwdErrorOtpResponse;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.errorbean.CommonErrorBean;
import com.galvalio.beans.authenticationbean.loginbean.LoginResponse;
import com.galvalio.beans.authenticationbean.loginbean.loginerror.LoginErrorResponse;
import com.galvalio.beans.authenticationbean.otpverifybean.otperror.OtpVerifyErrorResponse;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ForgetPassowrdOtpVerifyStep2ServiceApi;
import com.galvalio.services.servicemodules.ForgetPassowrdStep1ServiceApi;
import com.galvalio.services.servicemodules.LoginOtpVerifyServiceApi;
import com.galvalio.services.servicemodules.LoginServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class EmailOtpPresenterImpl implements EmailOtpPresenter, NetworkCallResponse {
    private EmailOtpView view;

    public EmailOtpPresenterImpl(EmailOtpView view) {
        this.view = view;
    }


    @Override
    public void networkCallResponse(Boolean isSuccess, String serviceName, Response<ResponseBody> response) {
        // Routing compares simple class names, so each request's service name must match its class
        // name exactly. Replies from the forget-OTP and login services are dropped when response
        // is null.
        if (serviceName.equals(LoginOtpVerifyServiceApi.class.getSimpleName()))
            handleLoginOtpResponse(isSuccess, response);
        else if (serviceName.equals(ForgetPassowrdOtpVerifyStep2ServiceApi.class.getSimpleName())) {
            if (response != null) {
                handleForgetOtpResponse(isSuccess, response);
            }
        } else if (serviceName.equals(LoginServiceApi.class.getSimpleName())) {
            if (response != null) {
                handleLoginResponse(isSuccess, serviceName, response);
            }
        } else if (serviceName.equals(ForgetPassowrdStep1ServiceApi.class.getSimpleName())) {
            handleForgetStep1Response(isSuccess, response);
        }
    }

    /**
     * On success the parsed bean goes to onForgetPasswordOtpVerified. Otherwise the error text
     * becomes a ForgetPwdErrorOtpResponse whose message is shown before the input is cleared. If
     * parsing or reading fails, the raw text is shown when it was read.
     */
    private void handleForgetOtpResponse(Boolean isSuccess, Response<ResponseBody> response)  {
        view.hideProgress();
        try {
            if (isSuccess && response.body() != null) {
                String responseJson = response.body().string();
                ForgetPasswordOtpResponse fpOtpResponse = new Gson().fromJson(responseJson, ForgetPasswordOtpResponse.class);
                view.onForgetPasswordOtpVerified(fpOtpResponse);
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // the body can be read only once, so the raw text is kept for the fallback
                    String error = null;
                    try {
                        error = errorBody.string();
                        ForgetPwdErrorOtpResponse errorBean = new Gson().fromJson(error, ForgetPwdErrorOtpResponse.class);
                        view.showToastText(errorBean.getMessage());
                        view.onOtpRetry();

                    } catch (Exception e) {
                        // error stays null only when string() itself threw, and then nothing is
                        // shown.
                        if (error != null)
                            view.showToastText(error);
                        Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(),e.getMessage());

                    }
                }
            }
        }
        catch (IOException i) {
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(),i.getMessage());
        }
    }

    /**
     * Progress is hidden only on the failure path; on success the view goes on to store the
     * session and navigate.
     */
    private void handleLoginOtpResponse(Boolean isSuccess, Response<ResponseBody> response)  {
        try {
            if (isSuccess && response.body() != null) {
                String responseJson = response.body().string();
                VerifyEmailOtpResponse verifyEmailOtpResponse = new Gson().fromJson(responseJson, VerifyEmailOtpResponse.class);
                view.onEmailOtpVerified(verifyEmailOtpResponse);
            } else {
                view.hideProgress();
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        String error = errorBody.string();
                        OtpVerifyErrorResponse errorResponseBaseObject = new Gson().fromJson(error, OtpVerifyErrorResponse.class);
                        // A server rejection shows its message and then clears the entry through
                        // onOtpRetry.
                        view.showToastText(errorResponseBaseObject.getMessage());
                        view.onOtpRetry();

                    } catch (IllegalStateException | JsonSyntaxException j) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        }
        catch (IOException e) {
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(),e.getMessage());
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String serviceName) {
        // A transport failure only clears progress; no message is shown here.
        view.hideProgress();
    }

    @Override
    public void verifyOtp(String lienceTemTokenOrAuthToken, String confToken, String otp, boolean isFromForgetPassword, String rtoken) {
        // Repeats the screen's own check: for example, "12345" shows entervalidotp1 and sends
        // nothing.
        if (!isValidOtp(otp)) {
            return;
        }
        if (view.isOnline()) {
            view.showProgress();
            if (isFromForgetPassword) {
                //passing rtoken we fetched from forget password for otp verify api calling
                new ForgetPassowrdOtpVerifyStep2ServiceApi().makeRequest(rtoken, otp, this);
            } else {

                new LoginOtpVerifyServiceApi().makeRequest(lienceTemTokenOrAuthToken, confToken, otp, this);
            }
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void requestOtp(boolean isFromForgetPassword, String email, String password) {
        // Both paths show progress; the matching handler hides it when the reply arrives.
        if (view.isOnline()) {
            view.showProgress();
            if (isFromForgetPassword) {
                new ForgetPassowrdStep1ServiceApi()
                        .makeRequest(email, this);
            } else {
                new LoginServiceApi().makeRequest(email, password, this);
            }
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Checks only that the length is exactly six, not that every character is a digit.
     */
    private boolean isValidOtp(String otp) {
        if (otp.length() != 6) {
            view.showToastRes(R.string.entervalidotp1);
            return false;
        }
        return true;
    }

    /**
     * This handler ignores isSuccess and branches on response.body(). When that is present, the
     * bean's own isIsSuccess decides the outcome.
     */
    private void handleLoginResponse(Boolean isSuccess, String serviceName, Response<ResponseBody> response)  {
        view.hideProgress();
        try {
            if (response.body() != null) {
                String responseJson = response.body().string();
                LoginResponse loginResponse = new Gson().fromJson(responseJson, LoginResponse.class);
                // Success saves the new tokens through onLoginOtpVerified and confirms with
                // otp_success.
                if (loginResponse.isIsSuccess()) {
                    view.onLoginOtpVerified(loginResponse);
                    view.showToastRes(R.string.otp_success);
                } else {
                    if (loginResponse.getMessage() != null) {
                        view.showToastText(loginResponse.getMessage());
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String error = errorBody.string();
                    try {
                        LoginErrorResponse errorResponseBaseObject = new Gson().fromJson(error, LoginErrorResponse.class);
                        view.showToastText(errorResponseBaseObject.getMessage());
                    } catch (IllegalStateException | JsonSyntaxException j) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException | NullPointerException e) {
            // Gson returns null for an empty body, and calling isIsSuccess on that null bean lands
            // here.
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(),e.getMessage());
        }
    }

    /**
     * On success onForgetPasswordStep1Loaded is called whatever the bean's isIsSuccess says, so
     * the confirmation token is saved either way; only the toast differs.
     */
    private void handleForgetStep1Response(Boolean isSuccess, Response<ResponseBody> response)  {
        view.hideProgress();
        try {
            if (isSuccess && response != null) {
                String responseJson = response.body().string();
                ForgetPasswordStep1Bean fpsResponse = new Gson().fromJson(responseJson, ForgetPasswordStep1Bean.class);
                if (fpsResponse.isIsSuccess()) {
                    view.showToastRes(R.string.otp_success);
                } else {
                    view.showToastText(fpsResponse.getMessage());
                }
                view.onForgetPasswordStep1Loaded(fpsResponse);

            } else if (response != null && response.errorBody() != null) {
                String errorBodyJson = response.errorBody().string();
                try {
                    CommonErrorBean errorBean = new Gson().fromJson(errorBodyJson, CommonErrorBean.class);
                    // Gson returns null for empty error text, which falls back to
                    // invalid_response.
                    if (errorBean != null) {
                        view.showToastText(errorBean.getMessage());
                    } else {
                        view.showToastRes(R.string.invalid_response);
                    }
                } catch (IllegalStateException | JsonSyntaxException e) {
                    view.showToastRes(R.string.invalid_response);
                }
            }
        }
         catch (IOException e) {
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(),e.getMessage());
        }
    }
}
