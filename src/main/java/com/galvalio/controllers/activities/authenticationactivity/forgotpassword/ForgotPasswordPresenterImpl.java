/*
 * Presenter that validates an email address, then sends either the first password-reset request or
 * the verification-email resend request and maps the reply to ForgotPasswordView calls. Validation
 * and the online check both run before progress is shown, so a rejected address or a missing
 * connection only produces a toast. networkCallResponse hides progress for every reply before
 * routing by tag, and networkFailureResponse hides it too. Success beans go to the view's success
 * callbacks; error bodies are parsed with Gson, and parse failures fall back to the
 * invalid-response toast.
 */
package com.galvalio.controllers.activities.authenticationactivity.forgotpassword;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.ForgetPasswordStep1Bean;
import com.galvalio.beans.authenticationbean.forgetpassword.getforgetemailotp.errorbean.CommonErrorBean;
import com.galvalio.beans.errorresendemailbean.ErrorResendEmailVerification;
import com.galvalio.beans.resendemailbean.ResendEmailVerification;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ForgetPassowrdStep1ServiceApi;
import com.galvalio.services.servicemodules.ResendEmailVerificationServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter, NetworkCallResponse {
    private ForgotPasswordView view;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void requestPasswordReset(String emailAddress) {
        if (validateEmail(emailAddress)) {
            if (view.isOnline()) {
                view.showProgress();
                new ForgetPassowrdStep1ServiceApi().makeRequest(emailAddress, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    @Override
    public void requestEmailResend(String emailId) {
        if (validateEmail(emailId)) {
            if (view.isOnline()) {
                view.showProgress();
                new ResendEmailVerificationServiceApi().makeRequest(emailId,this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    /**
     * Returns true only for a non-empty address that passes isValidEmail. The two failures show
     * different toasts: an empty string gives enteremail, while "abc" gives entervalidemail.
     */
    private boolean validateEmail(String emailAddress) {
        if (emailAddress.length() == 0) {
            view.showToastRes(R.string.enteremail);
        } else if (isValidEmail(emailAddress)) {
            return true;
        } else {
            view.showToastRes(R.string.entervalidemail);
        }
        return false;
    }

    private static boolean isValidEmail(String target) {
        if (target.isEmpty()) {
            return false;
        } else if (target.endsWith(".web")) {
            return false;
        }

        else {
            return target.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-[$&+,:;=?@#|'<>-^*()%!]]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        // Hidden for every reply, including a tag that neither handler below matches.
        view.hideProgress();
        if (tag.equals(ForgetPassowrdStep1ServiceApi.class.getSimpleName())) {
            handlePasswordResetResponse(isSuccess,tag,response);
        }else if (tag.equals(ResendEmailVerificationServiceApi.class.getSimpleName())){
            handleResendResponse(isSuccess,tag,response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String tag) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    private void handlePasswordResetResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        if (response != null) {
            try {
                // A success flag with an empty body falls through to the error-body branch below.
                if (isSuccess && response.body() != null) {
                    String jsonResult = response.body().string();
                    ForgetPasswordStep1Bean forgetPasswordStep1Bean = new Gson().fromJson(jsonResult, ForgetPasswordStep1Bean.class);
                    if (forgetPasswordStep1Bean.isIsSuccess()) {
                        view.showPasswordResetSuccess(forgetPasswordStep1Bean);
                    } else {
                        view.showToastText(forgetPasswordStep1Bean.getMessage());
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        try {
                            CommonErrorBean commonErrorBean = new Gson().fromJson(jsonResult, CommonErrorBean.class);
                            // Gson returns null for an empty error body, which gets the generic
                            // toast.
                            if (commonErrorBean != null) {
                                view.showToastText(commonErrorBean.getMessage());
                            } else {
                                view.showToastRes(R.string.invalid_response);
                            }
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }
            } catch (IOException e) {
                Logger.logError(ForgotPasswordPresenterImpl.class.getSimpleName(), e.getMessage());
                // A failure to read either body shows the generic toast here, while
                // handleResendResponse only logs the same failure.
                view.showToastRes(R.string.invalid_response);
            }
        }
    }

    private void handleResendResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        if (response != null) {
            try {
                if (isSuccess && response.body() != null) {
                    String jsonResult = response.body().string();
                    ResendEmailVerification responseBean = new Gson().fromJson(jsonResult, ResendEmailVerification.class);
                    if (responseBean.isIsSuccess()) {
                        view.showResendSuccess(responseBean);
                    }  else {
                        view.showToastText(responseBean.getMessage());
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        try {
                            ErrorResendEmailVerification errorResponseBean =
                                    new Gson().fromJson(jsonResult, ErrorResendEmailVerification.class);
                            // Every parsed error body goes to showResendError, which in the
                            // activity toasts its message and closes the screen.
                            view.showResendError(errorResponseBean);
                        } catch (IllegalStateException | JsonSyntaxException e) {
                            view.showToastRes(R.string.invalid_response);
                        }

                    }
                }
            } catch (IOException e) {
                Logger.logError(ForgotPasswordPresenterImpl.class.getSimpleName(), e.getMessage());
            }
        }
    }
}
