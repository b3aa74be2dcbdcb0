/*
 * Runs the phone sign-up screen's server calls and turns their replies into SignUpView calls. Each
 * public method checks view.isOnline, shows progress and starts one API request with this object
 * as callback; offline it only shows the no_internet toast. Replies reach networkCallResponse,
 * which hides progress and picks a handler by matching the service name to an API class's simple
 * name. Handlers read the body as a string, parse it with Gson and choose which view callback, if
 * any, to call.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphoneno;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.checkmobilenumber.CheckMobileNumberResponse;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.registrationbean.errorbean.SignUpErrorResponse;
import com.galvalio.beans.registrationbean.smsrequirebean.SMSRequireResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.beans.walletbean.errorwalletlist.ErrorWalletListResponse;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.CheckMobileNumberAPI;
import com.galvalio.services.servicemodules.GetCountryListServiceApi;
import com.galvalio.services.servicemodules.MobileRequireSMSAPI;
import com.galvalio.services.servicemodules.SMSVerificationServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/*
 * Presenter class
 */

public class SignUpPhonePresenterImpl implements SignUpPhonePresenter, NetworkCallResponse {
    private static String TAG = "SignUpPhonePresenterImpl";
    private SignUpView view;

    SignUpPhonePresenterImpl(SignUpView view) {
        this.view = view;
    }


    /**
     * The body is read once into a string, since an OkHttp body can be consumed only once. A
     * failed call, null body or false success flag all give the generic toast; an unreadable body
     * or bad JSON is only logged and the user sees nothing.
     */
    private void handleSmsResponse(Boolean success, String serviceName, Response<ResponseBody> response) {
        try {
            if (success && response.body() != null) {

                String responseCom = response.body().string();
                SMSRequireResponse smsRequireResponse = new Gson().fromJson(responseCom, SMSRequireResponse.class);

                if (smsRequireResponse.getSuccess()) {
                    view.showSmsRequirement(smsRequireResponse);
                } else {
                    view.showToastText("Something went wrong, Please try again.");
                }
            } else {
                view.showToastText("Something went wrong, Please try again.");
            }

        } catch (IOException | JsonSyntaxException e) {
        Logger.logError(SignUpPhonePresenterImpl.class.getSimpleName(), e.getMessage());
    }

    }

    /**
     * On success the parsed reply goes to showVerifyPhone without checking its own success flag.
     * On failure the error message is shown; if it contains the package prefix checked below, the
     * text before the prefix is dropped, e.g. "Error: " followed by the prefix and "X" shows only
     * the prefix and "X". A null error body or empty message shows nothing, and any exception is
     * only logged.
     */
    private void handleVerifyResponse(Boolean success, String serviceName, Response<ResponseBody> response) {
        try {

        if (success && response.body() != null) {
            String result = response.body().string();
            VerifyPhoneNumber phoneNumber = new Gson().fromJson(result, VerifyPhoneNumber.class);
            view.showVerifyPhone(phoneNumber);

        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                String errorResponse = errorBody.string();
                SignUpErrorResponse errorWalletListResponse = new Gson()
                        .fromJson(errorResponse, SignUpErrorResponse.class);
                if (errorWalletListResponse.getMessage() != null && !errorWalletListResponse.getMessage().isEmpty()) {
                    if (errorWalletListResponse.getMessage().contains("com.twilio.")) {
                        String twilio = errorWalletListResponse.getMessage();
                        String mess = twilio.substring(twilio.indexOf("com.twilio."));
                        view.showToastText(mess);
                    } else {
                        view.showToastText(errorWalletListResponse.getMessage());
                    }
                }
            }
        }
        } catch (Exception e) {
            String TAG = LoginPresenterImpl.class.getSimpleName();
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * phoneNo arrives already joined as dial code, hyphen and number; the reply goes to
     * handleCheckMobileResponse.
     */
    @Override
    public void checkMobileNumber(String phoneNo, String accessToken) {
        if (view.isOnline()) {
            view.showProgress();
            new CheckMobileNumberAPI().makeRequest(accessToken, phoneNo, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * The last two arguments go to SMSVerificationServiceApi in the order given; the screen passes
     * the stored countryId and the trimmed number. The reply goes to handleVerifyResponse.
     */
    @Override
    public void verifySmsCode(String accessToken, String code, String mobile) {
        if (view.isOnline()) {
            view.showProgress();
            new SMSVerificationServiceApi().makeRequest(accessToken, code, mobile, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }

    }

    /**
     * Progress is hidden before dispatch, so it ends even if a handler throws; a name matching
     * none of the four APIs is ignored.
     */
    @Override
    public void networkCallResponse(Boolean success, String serviceName, Response<ResponseBody> response) {
        view.hideProgress();
        if (serviceName.equals(GetCountryListServiceApi.class.getSimpleName())) {
            handleCountryListResponse(success, serviceName, response);
        } else if (serviceName.equals(CheckMobileNumberAPI.class.getSimpleName())) {
            handleCheckMobileResponse(success, serviceName, response);
        } else if (serviceName.equals(SMSVerificationServiceApi.class.getSimpleName())) {
            handleVerifyResponse(success, serviceName, response);
        } else if (serviceName.equals(MobileRequireSMSAPI.class.getSimpleName())) {
            handleSmsResponse(success, serviceName, response);
        }

    }

    /**
     * Every service's failure gives the same toast; serviceName is not used.
     */
    @Override
    public void networkFailureResponse(Boolean success, String serviceName) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    /**
     * A false success flag gives showNoCountries; a failed call gives it only when an error body
     * exists, otherwise nothing happens. Read and null-pointer failures are only logged.
     */
    private void handleCountryListResponse(Boolean success, String serviceName, Response<ResponseBody> response) {
        try {
            if (success && response.body() != null) {
                String result = response.body().string();
                Logger.logError(serviceName, result);
                CountryListResponse countryListResponse = new Gson().fromJson(result, CountryListResponse.class);

                if (countryListResponse.isIsSuccess()) {
                    handleCountryList(countryListResponse);
                } else {
                    view.showNoCountries();
                }
            } else {
                if (response.errorBody() != null) {
                    view.showNoCountries();
                }
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(SignUpPhonePresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * No access token is sent; the reply goes to handleCountryListResponse.
     */
    @Override
    public void loadCountryList() {
        if (view.isOnline()) {
            view.showProgress();
            new GetCountryListServiceApi().makeRequest(this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * code is the dial code the screen stores as countryCode; the reply goes to handleSmsResponse.
     */
    @Override
    public void requireSms(String accessToken, String code, String mobile) {
        if (view.isOnline()) {
            view.showProgress();
            new MobileRequireSMSAPI().makeRequest(accessToken, code, mobile, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * A null or empty list counts as no countries, so showCountryList always gets at least one
     * entry.
     */
    private void handleCountryList(CountryListResponse countryListResponse) {
        if (countryListResponse.getResponseObject() != null && countryListResponse.getResponseObject().size() > 0) {
            view.showCountryList(countryListResponse);
        } else {
            view.showNoCountries();
        }
    }

    /**
     * The found flag decides first: found gives onPhoneRegistered whatever the success flag says.
     * Not found gives onPhoneAvailable when success is true and the generic toast when false. On a
     * failed call the error body is parsed; HTTP status 400 means registered, any other status
     * shows nothing.
     */
    private void handleCheckMobileResponse(Boolean success, String serviceName, Response<ResponseBody> response) {
        try {
            if (success && response.body() != null) {

                String responseCom = response.body().string();
                Logger.logError(serviceName, responseCom);
                CheckMobileNumberResponse checkMobileNumberResponse = new Gson().fromJson(responseCom, CheckMobileNumberResponse.class);
                Log.e(TAG, "Response : " + checkMobileNumberResponse.isIsSuccess());
                if (checkMobileNumberResponse.isIsSuccess()) {
                    if (checkMobileNumberResponse.isIsFound()) {
                        view.onPhoneRegistered();
                    } else {
                        view.onPhoneAvailable();
                    }
                } else {
                    if (checkMobileNumberResponse.isIsFound()) {
                        view.onPhoneRegistered();
                    } else {
                        view.showToastText("Something went wrong, Please try again.");
                    }
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String errorResponse = errorBody.string();
                    // Nested so a body that is not the expected JSON shows invalid_response
                    // instead of escaping this method.
                    try {
                        ErrorWalletListResponse errorWalletListResponse = new Gson()
                                .fromJson(errorResponse, ErrorWalletListResponse.class);
                        if (errorWalletListResponse.getHttpStatus() == 400)
                            view.onPhoneRegistered();
                    } catch (IllegalStateException | JsonSyntaxException e) {
                        view.showToastRes(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            // Read failures print the stack trace and, unlike the other handlers, also tell the
            // user.
            e.printStackTrace();
            view.showToastRes(R.string.invalid_response);
        }
    }
}
