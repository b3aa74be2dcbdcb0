/*
 * Presenter for a fingerprint login screen that starts several authentication requests and turns
 * their replies into view callbacks. Each public request method first checks view.isOnline().
 * Offline, it shows the no-internet toast. Online, it fires a service call with itself as the
 * callback, and all but validateSession show progress first. Replies come back through
 * networkCallResponse, which picks a private handler by comparing the tag with each service
 * class's simple name; transport failures go to networkFailureResponse. The token field is the
 * only shared state: verifyAccessToken stores it, and handleAutoLoginResponse gives it back to the
 * view, so that reply depends on the earlier call.
 */
package com.galvalio.controllers.activities.authenticationactivity.fingerprintauthactivity;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.NewCurrencies;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.authenticationbean.otpverifybean.otpsuccess.VerifyEmailOtpResponse;
import com.galvalio.beans.fingerprintloginresponse.FingerprinttLoginResponse;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.setautologinbean.autologinoptionset.SetAutoLoginOptionBean;
import com.galvalio.beans.setautologinbean.autologinoptionset.error.ErrorSetAutoLoginResponse;
import com.galvalio.controllers.activities.accounts.accountsdepositwithdrawal.DepositWithdrawalPresenter;
import com.galvalio.controllers.activities.authenticationactivity.emailotpactivity.EmailOtpPresenterImpl;
import com.galvalio.controllers.fragments.overview.HomeFragmentPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.EnableBioMetricServiceApi;
import com.galvalio.services.servicemodules.FingerprintLoginApi;
import com.galvalio.services.servicemodules.GetNewCurrenciesApi;
import com.galvalio.services.servicemodules.GetNewLedgersApi;
import com.galvalio.services.servicemodules.GetTrade2FA;
import com.galvalio.services.servicemodules.SetAutoLoggedInTypeServiceApi;
import com.galvalio.services.servicemodules.UulalaSUpportedApi;
import com.galvalio.services.servicemodules.VerifyMobilePasscodeServiceApi;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

public class FingerprintAuthPresenterImpl implements FingerprintAuthPresenter, NetworkCallResponse {
    /**
     * View that receives every progress, toast and result callback; it is set once in the
     * constructor and read by every method.
     */
    private FingerprintAuthView view;
    /**
     * Auth token kept by verifyAccessToken and passed to onAutoLoginType when the auto-login reply
     * succeeds; if several calls overlap, it holds the one made last.
     */
    private String token;

    public FingerprintAuthPresenterImpl(FingerprintAuthView view) {
        this.view = view;
    }

    @Override
    public void verifyAccessToken(String convertedPasscode, String authToken) {
        // Stored before the online check, so even an offline attempt replaces the token a pending
        // auto-login reply would hand back.
        token = authToken;
        if (view.isOnline()) {
            view.showProgress();
            // The dispatch in networkCallResponse routes this service's tag to
            // handleAutoLoginResponse.
            new SetAutoLoggedInTypeServiceApi().makeRequest(authToken, convertedPasscode, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void registerFingerprintKey(String loginToken, String publicKey, String passcode, String accessToken) {
        if (view.isOnline()) {
            view.showProgress();
            // The arguments go in a different order from this method's parameters: accessToken is
            // passed before passcode. The reply is handled by handleVerifyPasscodeResponse.
            new VerifyMobilePasscodeServiceApi().makeRequest(loginToken, publicKey, accessToken, passcode, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        // Tags are compared one by one with service class simple names, and a tag that matches
        // none is ignored. Progress is hidden inside each handler rather than here, so each
        // handler decides whether the indicator goes away.
        if (tag.equals(GetTrade2FA.class.getSimpleName())) {
            handleTrade2FAResponse(isSuccess, response);
        } else if (tag.equals(SetAutoLoggedInTypeServiceApi.class.getSimpleName())) {
            handleAutoLoginResponse(isSuccess, tag, response);
        } else if (tag.equals(FingerprintLoginApi.class.getSimpleName())) {
            handleFingerprintLoginResponse(isSuccess, tag, response);
        } else if (tag.equals(VerifyMobilePasscodeServiceApi.class.getSimpleName())) {
            handleVerifyPasscodeResponse(isSuccess, tag, response);
        } else if (tag.equals(GetNewLedgersApi.class.getSimpleName())) {
            handleLedgersResponse(isSuccess, tag, response);
        } else if (tag.equals(GetNewCurrenciesApi.class.getSimpleName())) {
            handleCurrenciesResponse(isSuccess, tag, response);
        } else if (tag.equals(EnableBioMetricServiceApi.class.getSimpleName())) {
            handleEnableBiometricResponse(isSuccess, tag, response);
        } else if (tag.equals(UulalaSUpportedApi.class.getSimpleName())) {
            handleUulalaResponse(isSuccess, tag, response);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String tag) {
        // Same handling for every tag: isSuccess and tag are not read, progress is hidden and the
        // generic invalid-response toast is shown.
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    @Override
    public void fetchAccountDetails(String authToken) {
        if (view.isOnline()) {
            view.showProgress();
            // The reply goes to handleUulalaResponse, which passes the raw JSON text to the view
            // unparsed.
            new UulalaSUpportedApi().makeRequest(authToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void submitSignedRequest(String encodedChallengeString, String signedData, long expiryTime, long optlowinct, String jti) {
        if (view.isOnline()) {
            view.showProgress();
            // All five values are forwarded unchanged, and the reply is handled by
            // handleFingerprintLoginResponse.
            new FingerprintLoginApi().makeRequest(encodedChallengeString, signedData, expiryTime, optlowinct, jti, this);

        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Handles the EnableBioMetricServiceApi reply started by loginWithFingerprint. A null response
     * only hides progress. A caught IOException or NullPointerException is logged and the user
     * is shown the invalid response message.
     */
    private void handleEnableBiometricResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        // Hidden first, so the indicator goes away on every path, including a null response or a
        // body that cannot be read.
        view.hideProgress();
        if (response != null) {
            try {
                if (isSuccess) {
                    if (response.body() != null) {
                        // ResponseBody.string() consumes the stream, so the body is read once into
                        // jsonResult and reused for logging and parsing.
                        String jsonResult = response.body().string();
                        Logger.logError(tag, jsonResult);
                        SetAutoLoginOptionBean responseBean = new Gson().fromJson(jsonResult, SetAutoLoginOptionBean.class);
                        // A well-formed reply whose isSuccess is false fails auth and shows a
                        // fixed "Error" toast rather than the server message.
                        if (responseBean.isIsSuccess()) {
                            view.onBiometricResult(responseBean.getMessage());
                        } else {
                            view.onAuthFailed();
                            view.showToastText("Error");

                        }
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        ErrorSetAutoLoginResponse errorSetAutoLoginResponse = new Gson().fromJson(jsonResult, ErrorSetAutoLoginResponse.class);
                        // onAuthFailed, the session-expired toast and onFlowComplete run only for
                        // status 401. Other statuses show the server message.
                        if (errorSetAutoLoginResponse.getHttpStatus() == 401) {
                            view.onAuthFailed();
                            view.showToastText("Your session has been expired, Please login again");
                            view.onFlowComplete();
                        } else {
                            view.showToastText(errorSetAutoLoginResponse.getMessage());
                        }
                    }
                }
            } catch (IOException | NullPointerException e) {
                // NullPointerException is caught as well, for example when Gson returns null for
                // an empty body and a getter is then called on the bean.
                Logger.logError(FingerprintAuthPresenter.class.getSimpleName(), e.getMessage());
                view.showToastRes(R.string.invalid_response);
            }
        }
    }

    @Override
    public void validateSession(String token) {
        if (view.isOnline()) {
            // No progress is shown for this request, and handleTrade2FAResponse does not hide any
            // either.
            new GetTrade2FA().makeRequest(token, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    @Override
    public void loginWithFingerprint(String signature, String json, String passcode, String authToken) {
        if (view.isOnline()) {
            view.showProgress();
            // The reply is handled by handleEnableBiometricResponse; on success the view gets the
            // server message through onBiometricResult.
            new EnableBioMetricServiceApi().makeRequest(signature, json, passcode, authToken, this);
        } else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * The error body is read on two paths. When isSuccess is false, every error shows the
     * full-login toast. When response.body() is null, only a 401 shows that toast, and other statuses
     * show the server message.
     */
    private void handleFingerprintLoginResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        // Hidden before any branch, so every outcome below ends with the indicator gone.
        view.hideProgress();
        if (response.body() != null) {
            try {
                if (isSuccess) {
                    String jsonResult = response.body().string();
                    Logger.logError(tag, jsonResult);
                    FingerprinttLoginResponse responseBean = new Gson().fromJson(jsonResult, FingerprinttLoginResponse.class);
                    // A success bean passes the whole response to onFingerprintLoginSuccess;
                    // otherwise onAuthenticated gets only the message text.
                    if (responseBean.isIsSuccess()) {
                        view.onFingerprintLoginSuccess(responseBean);
                    } else {
                       view.onAuthenticated(responseBean.getMessage());
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        ErrorSetAutoLoginResponse errorSetAutoLoginResponse = new Gson().fromJson(jsonResult, ErrorSetAutoLoginResponse.class);
                        // Shown for any error body, whatever its status.
                        view.showToastText("We are not able to perform a biometric login and require you to perform a full login.");
                        // onAuthFailed follows only for status 401; for example, a 403 error body
                        // shows the full-login toast without onAuthFailed.
                        if (errorSetAutoLoginResponse.getHttpStatus() == 401) {
                            view.onAuthFailed();
                        }
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught on this branch, and read failures are logged without
                // any toast.
                Logger.logError(FingerprintAuthPresenter.class.getSimpleName(), e.getMessage());
            }
        } else {
            try {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    String jsonResult = responseBody.string();
                    ErrorSetAutoLoginResponse errorSetAutoLoginResponse = new Gson().fromJson(jsonResult, ErrorSetAutoLoginResponse.class);
                    Log.d("TAG","error "+jsonResult+response.code());
                    // The status comes from the parsed error body, not from response.code(). For
                    // example, a 401 gives the full-login toast plus onAuthFailed, and a 500 with
                    // message "Bad" toasts "LoginBad", with no space between the two parts.
                    if (errorSetAutoLoginResponse.getHttpStatus() == 401 ) {
                        view.showToastText("We are not able to perform a biometric login and require you to perform a full login.");
                        view.onAuthFailed();
                    }
                        else{
                            view.showToastText("Login"+errorSetAutoLoginResponse.getMessage());
                        }

                }
            } catch (Exception e) {
                // This branch catches every Exception, so a null bean or malformed JSON is only
                // logged.
                Logger.logError(FingerprintAuthPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Finishes verifyAccessToken. A success bean hands the stored token to onAutoLoginType, a
     * failed bean calls onAuthFailed without a toast, and an error body toasts the server message
     * and then calls onAuthFailed for any status.
     */
    private void handleAutoLoginResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        view.hideProgress();
        if (response != null) {
            try {
                if (isSuccess) {
                    if (response.body() != null) {
                        String jsonResult = response.body().string();
                        Logger.logError(tag, jsonResult);
                        SetAutoLoginOptionBean responseBean = new Gson().fromJson(jsonResult, SetAutoLoginOptionBean.class);
                        if (responseBean.isIsSuccess()) {
                            view.onAutoLoginType(token);
                        } else {
                            view.onAuthFailed();
                        }
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        ErrorSetAutoLoginResponse errorSetAutoLoginResponse = new Gson().fromJson(jsonResult, ErrorSetAutoLoginResponse.class);
                        view.showToastText(errorSetAutoLoginResponse.getMessage());
                        view.onAuthFailed();
                    }
                }
            } catch (IOException | NullPointerException e) {
                // Read and parse failures are logged only; the user sees no toast on this path.
                Logger.logError(FingerprintAuthPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Finishes registerFingerprintKey. On a successful call the server message is toasted whether
     * or not the bean reports success, and onVerifyEmailOtpSuccess runs only when it does.
     */
    private void handleVerifyPasscodeResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        view.hideProgress();
        if (response != null) {
            try {
                if (isSuccess) {
                    if (response.body() != null) {
                        String jsonResult = response.body().string();
                        Logger.logError(tag, jsonResult);
                        VerifyEmailOtpResponse responseBean = new Gson().fromJson(jsonResult, VerifyEmailOtpResponse.class);
                        view.showToastText(responseBean.getMessage());
                        if (responseBean.isIsSuccess()) {
                            view.onVerifyEmailOtpSuccess(responseBean);
                        }
                    }
                } else {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        String jsonResult = responseBody.string();
                        try {
                            ErrorSetAutoLoginResponse errorSetAutoLoginResponse =
                                    new Gson().fromJson(jsonResult, ErrorSetAutoLoginResponse.class);
                            // Gson returns null for an empty error body, so that case gets the
                            // generic toast instead of a NullPointerException.
                            if (errorSetAutoLoginResponse == null) {
                                view.showToastRes(R.string.invalid_response);
                            } else if (errorSetAutoLoginResponse.getHttpStatus() == 401) {
                                // A 401 asks the view to refresh its token rather than calling
                                // onAuthFailed as the other handlers do.
                                view.refreshToken();
                            } else {
                               view.showToastText(errorSetAutoLoginResponse.getMessage());
                            }

                        } catch (IllegalStateException | JsonSyntaxException e) {
                            // Parse failures of the error body are caught here so they still show
                            // the generic toast; the outer catch only sees IOException from
                            // reading a body.
                            view.showToastRes(R.string.invalid_response);
                        }
                    }
                }
            } catch (IOException e) {
                Logger.logError(FingerprintAuthPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * isSuccess is not checked; the handler acts only when response.body() is non-null.
     */
    private void handleTrade2FAResponse(Boolean isSuccess, Response<ResponseBody> response) {
        if (response.body() != null) {
            try {
                String jsonResult = response.body().string();
                GetTrade2FAResponseBean responseBean = new Gson().fromJson(jsonResult, GetTrade2FAResponseBean.class);
                // A success bean goes to onTrade2FAResponse; otherwise its message is toasted.
                if (responseBean.isIsSuccess()) {
                    view.onTrade2FAResponse(responseBean);
                } else {
                   view.showToastText(responseBean.getMessage());
                }
            } catch (IOException e) {
                Logger.logError(DepositWithdrawalPresenter.class.getSimpleName(), e.getMessage());
            }
        }
    }

    /**
     * Passes the raw JSON to onUulalaSupportChecked before logging it. A failed call or an empty
     * body only hides progress.
     */
    private void handleUulalaResponse(Boolean isSuccess, String tag, Response<ResponseBody> response) {
        view.hideProgress();
        try {
            if (isSuccess && response.body() != null) {
                String jsonResult = response.body().string();
                view.onUulalaSupportChecked(jsonResult);
                Logger.logError(UulalaSUpportedApi.class.getSimpleName(), jsonResult);
            }
        } catch (IOException e) {
            Logger.logError(EmailOtpPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }


    /**
     * On success, parses the body as a JSON array and converts each element with Gson into a
     * NewLedger, adding it to a list local to this method. hideProgress is called only on the
     * failure branch.
     */
    private void handleLedgersResponse(Boolean success, String TAG, Response<ResponseBody> response) {
        try {

            Log.e(TAG, "getNewLedgers result : " + success);
            if (success) {
                if (response.body() != null) {
                    Log.e(TAG, "getNewLedgers result : " + success);
                    List<NewLedger> newLedgerList = new ArrayList<>();
                    String jsonResponse = response.body().string();
                    Logger.logError(TAG, "Ledger API :  " + jsonResponse);
                    // The body must be a JSON array; a top-level object throws JSONException,
                    // which is caught below.
                    JSONArray ledgerObject = new JSONArray(jsonResponse);
                    if (ledgerObject.length() > 0) {
                        for (int i = 0; i < ledgerObject.length(); i++) {
                            // Each element is turned back into text with toString and parsed on
                            // its own by a new Gson instance; for a two-element array this runs
                            // twice.
                            newLedgerList.add((NewLedger) new Gson().fromJson(ledgerObject.get(i).toString(), NewLedger.class));
                            Log.e(TAG, "list of ledgers : " + newLedgerList.size());
                        }
                    }
                }
            } else {
                view.hideProgress();
            }
        } catch (IOException | NullPointerException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            // JSONException is printed to the stack trace rather than sent through Logger like the
            // other failures.
            e.printStackTrace();
        }
    }

    /**
     * Same steps as handleLedgersResponse for NewCurrencies, but without the length check; an
     * empty array "[]" simply runs the loop zero times.
     */
    private void handleCurrenciesResponse(Boolean success, String TAG, Response<ResponseBody> response) {
        try {
            if (success) {
                if (response.body() != null) {
                    String jsonResponse = response.body().string();
                    Logger.logError(TAG, "Currencies API :  " + jsonResponse);
                    // A body that is not a JSON array throws JSONException here, so nothing after
                    // this line runs for it.
                    JSONArray currencyObject = new JSONArray(jsonResponse);
                    Log.e(TAG, "Data : " + currencyObject.toString() + "size : " + currencyObject.length());
                    List<NewCurrencies> newCurrenciesList = new ArrayList<>();
                    for (int i = 0; i < currencyObject.length(); i++) {
                        newCurrenciesList.add((NewCurrencies) new Gson().fromJson(currencyObject.get(i).toString(), NewCurrencies.class));
                    }

                }
            } else {
                // Only the failure branch hides progress; the success branch makes no view call.
                view.hideProgress();
            }

        } catch (IOException | NullPointerException e) {
            Logger.logError(HomeFragmentPresenterImpl.class.getSimpleName(), e.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
