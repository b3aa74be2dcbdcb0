/*
 * Validates the two typed passwords, checks connectivity, then sends the reset request and turns
 * the callback into view updates. resetPassword starts the request and passes itself as the
 * callback. networkCallResponse or networkFailureResponse later hides the progress indicator shown
 * at the start. Success bodies are parsed into ResetPasswordResponse and error bodies into
 * ErrorResetPasswordResponse, and the server's message is shown as a toast in both cases.
 */
package com.galvalio.controllers.activities.authenticationactivity.resetpassword;

import com.galvalio.R;
import com.galvalio.beans.authenticationbean.forgetpassword.resetpassword.ResetPasswordResponse;
import com.galvalio.beans.authenticationbean.forgetpassword.resetpassword.errorresetbean.ErrorResetPasswordResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ResetPasswordServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, NetworkCallResponse {


    private ResetPasswordView view;

    public ResetPasswordPresenterImpl(ResetPasswordView view) {
        this.view = view;
    }

    @Override
    public void resetPassword(String tempToken, String passwordResetToken, String password, String cfPassword) {
        // A failed validation shows its own toast and stops here, so no progress indicator is
        // shown and no request is made.
        if (validatePasswords(password, cfPassword)) {
            if (view.isOnline()) {
                view.showProgress();
                // Both passwords are sent, even though validation has already proved them equal.
                new ResetPasswordServiceApi().makeRequest(tempToken, passwordResetToken, password, cfPassword, this);
            } else {
                view.showToastRes(R.string.no_internet);
            }
        }
    }

    @Override
    public void networkCallResponse(Boolean status, String serviceName, Response<ResponseBody> response) {
        // The indicator is hidden before the service-name check, so a callback tagged with another
        // service name still hides it and its response is ignored.
        view.hideProgress();
        if (serviceName.equals(ResetPasswordServiceApi.class.getSimpleName())) {
            handleResponse(status, serviceName, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean status, String serviceName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * Length is checked before equality. For example, "abc" with "abc" fails on length, while
     * "abcdefgh" with "abcdefgx" fails the match. Only equal strings of 8 or more characters pass.
     */
    private boolean validatePasswords(String password, String cfPassword) {
        boolean flag = false;
        if (password.length() < 8) {
            view.showToastRes(R.string.entervalidpassword);
        } else if (cfPassword.equals(password)) {
            flag = true;
        } else {
            view.showToastRes(R.string.confirmpassword);
        }
        return flag;
    }

    private void handleResponse(Boolean status, String serviceName, Response<ResponseBody> response) {
        try {
            // A null response shows nothing; the progress indicator has already been hidden by the
            // caller.
            if (response != null) {
                if (status) {
                    String revivedString = response.body().string();
                    Logger.logError(serviceName, revivedString);
                    ResetPasswordResponse resetPasswordResponse = new Gson().fromJson(revivedString, ResetPasswordResponse.class);
                    // The message is shown before onPasswordReset, because that call closes the
                    // activity.
                    view.showToastText(resetPasswordResponse.getMessage());
                    view.onPasswordReset(resetPasswordResponse);
                } else {
                    handleErrorResponse(response);
                }
            }
        } catch (IOException e) {
            Logger.logError(ResetPasswordPresenterImpl.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }
    }

    /**
     * With no error body nothing is shown and onPasswordResetFailed is not called. An IOException
     * here is only logged, whereas handleResponse also shows a toast.
     */
    private void handleErrorResponse(Response<ResponseBody> response) {
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                String revivedString = errorBody.string();
                ErrorResetPasswordResponse resetPasswordResponse =
                        new Gson().fromJson(revivedString, ErrorResetPasswordResponse.class);
                view.showToastText(resetPasswordResponse.getMessage());
                view.onPasswordResetFailed();
            }
        } catch (IOException e) {
            Logger.logError(ResetPasswordPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }
}
