/*
 * Runs the network side of the phone change. Each public method checks connectivity through the
 * view, then fires one request object and passes itself as the callback. networkCallResponse hides
 * progress and dispatches on apiName to a handler. That handler parses the body with Gson and
 * calls back into PhoneChangeView, moving the flow from the availability check to verification and
 * then to the stored-number update. Read and parse errors are caught and reported as a generic
 * message.
 */
package com.galvalio.controllers.activities.settingsactivities.phonechange;

import com.galvalio.R;
import com.galvalio.beans.checkmobilenumber.CheckMobileNumberResponse;
import com.galvalio.beans.resetphonenumberbean.ResetPhoneNumberResponse;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno.SignUpPhonePresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.ChangePhoneNumberApi;
import com.galvalio.services.servicemodules.CheckMobileNumberAPI;
import com.galvalio.services.servicemodules.SendMessageApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class PhoneChangePresenterImpl implements PhoneChangePresenter, NetworkCallResponse {
    /**
     * Receives every outcome, and also supplies isOnline, progress and toasts through LoadingView.
     */
    private PhoneChangeView context;

    public PhoneChangePresenterImpl(PhoneChangeView context) {
        this.context = context;
    }

    /**
     * An empty string shows the enterphoneno toast and blocks the request.
     */
    private boolean isPhoneEntered(String mobNo) {
        if (mobNo.length() == 0) {
            context.showToastRes(R.string.enterphoneno);
            return false;
        }
        return true;
    }

    @Override
    public void checkMobileNumber(String token, String phoneNumber) {
        if (context.isOnline()) {
            context.showProgress();
            new CheckMobileNumberAPI().makeRequest(token, phoneNumber, this);
        } else {
            context.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean success, String apiName, Response<ResponseBody> response) throws NullPointerException {
        // Runs for every reply, so an apiName that matches neither branch only hides the progress
        // indicator.
        context.hideProgress();
        if (apiName.equals(ChangePhoneNumberApi.class.getSimpleName())) {
            handleResetPhoneResponse(success, apiName, response);
        } else if (apiName.equals(CheckMobileNumberAPI.class.getSimpleName())) {
            handleCheckMobileResponse(success, apiName, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean success, String apiName) {

    }

    @Override
    public void sendOtp(String token, String phoneNumber) {
        if (isPhoneEntered(phoneNumber)) {
            if (context.isOnline()) {
                new SendMessageApi().makeRequest(token, phoneNumber, this);
            } else {
                context.showToastRes(R.string.no_internet);
            }
        }
    }

    private void handleCheckMobileResponse(Boolean success, String apiName, Response<ResponseBody> response) {
        // A null response produces no callback, leaving the view with no message.
        if (response != null) {
            try {
                // A reply without the success flag is reported as the number being already
                // registered.
                if (success) {
                    // A null body makes this line throw NullPointerException, which the catch
                    // below turns into the generic error.
                    String result = response.body().string();
                    Logger.logError(apiName, result);
                    CheckMobileNumberResponse registrationResponse = new Gson().fromJson(result, CheckMobileNumberResponse.class);
                    if (registrationResponse.isIsSuccess()) {
                        // Verification opens only when the lookup succeeds and finds no account
                        // with the number.
                        if (registrationResponse.isIsFound()) {
                            context.showAlreadyRegistered();
                        } else {
                            context.openVerification();
                        }
                    } else {
                        // When the server reports failure, an error body is read as "already
                        // registered"; without one the generic message is shown.
                        if (response.errorBody() != null) {
                            context.showAlreadyRegistered();
                        } else {
                            context.showError("Sorry, Something went wrong!");
                        }
                    }

                } else {
                    context.showAlreadyRegistered();
                }
            } catch (IOException | NullPointerException e) {
                Logger.logError(SignUpPhonePresenterImpl.class.getSimpleName(), e.getMessage());
                context.showError("Sorry, Something went wrong!");

            }
        }
    }

    @Override
    public void resetPhoneNumber(String token, String phoneNumber, String otp) {
        if (context.isOnline()) {
            context.showProgress();
            new ChangePhoneNumberApi().makeRequest(token, phoneNumber, otp, this);
        } else {
            context.showToastRes(R.string.no_internet);
        }
    }

    private void handleResetPhoneResponse(Boolean success, String apiName, Response<ResponseBody> response) {
        if (response != null) {
            try {
                if (success) {
                    // The server's isSuccess decides between updating the screen and showing the
                    // server's own message.
                    String result = response.body().string();
                    Logger.logError(apiName, result);
                    ResetPhoneNumberResponse registrationResponse = new Gson().fromJson(result, ResetPhoneNumberResponse.class);
                    if (registrationResponse.isIsSuccess()) {
                        context.onPhoneChanged(registrationResponse);
                    } else {
                        context.showError(registrationResponse.getMessage());
                    }

                } else {
                    // A failed reply with no error body ends silently, apart from the progress
                    // indicator already hidden.
                    if (response.errorBody() != null) {
                        context.showError("Sorry, Something went wrong!");
                    }
                }
            } catch (IOException | NullPointerException e) {
                Logger.logError(SignUpPhonePresenterImpl.class.getSimpleName(), e.getMessage());
                context.showError("Sorry, Something went wrong!");

            }
        }
    }
}
