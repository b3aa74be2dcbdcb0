/*
 * Receives network callbacks for SMS verification and routes them by a service name string. For
 * the SMS verification service, a successful response body is parsed with Gson into
 * VerifyPhoneNumber and its response object is checked. Otherwise the error body is parsed into
 * SignUpErrorResponse and its message is shown to the view as a toast. A read or parse exception
 * is logged and replaced by a generic toast.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.smsverification;

import com.galvalio.beans.registrationbean.errorbean.SignUpErrorResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class SMSVerificationPresenterImpl implements SMSVerificationPresenterContract, NetworkCallResponse {

    private SMSVerificationView view;

    public SMSVerificationPresenterImpl(SMSVerificationView view) {
        this.view = view;
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String serviceClassName, Response<ResponseBody> response) {

        // Matching is on this literal string, so a service must report exactly this name for its
        // response to be handled here; any other name except GetProfileServiceApi falls through
        // with no action.
        if (serviceClassName.equals("SMSVerificationServiceApi")) {
            try {
                if (isSuccess && response.body() != null) {
                    String jsonResponse = response.body().string();
                    VerifyPhoneNumber verifyPhoneNumber = new Gson().fromJson(jsonResponse, VerifyPhoneNumber.class);
                    if(verifyPhoneNumber.getResponseObject()!=null){

                    }
                } else {
                    // Reached both for a non-success flag and for a success with a null body; when
                    // errorBody is also null, nothing is shown.
                    ResponseBody body = response.errorBody();
                    if (body != null) {
                        String jsonResponse = body.string();
                        SignUpErrorResponse errorResponse = new Gson().fromJson(jsonResponse, SignUpErrorResponse.class);
                        view.showToastText(errorResponse.getMessage());
                    }

                }
            } catch (Exception e) {
                // Any exception while reading or converting is logged and the view is told
                // that the request failed.
                Logger.logError(SMSVerificationPresenterImpl.class.getSimpleName(), e.getMessage());
                view.showToastText("Something went wrong. Please try again.");
            }
        } else if (serviceClassName.equals("GetProfileServiceApi")) {

        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String serviceClassName) {

    }
}
