/*
 * Connects a KYC profile screen to several REST calls: loading and saving the profile, validating
 * it, fetching countries and states, sending an SMS code and checking a mobile number. Each public
 * request method asks the view whether the network is available, shows loading, and starts a
 * service call with this presenter as the callback. When a reply arrives, networkCallResponse
 * hides loading and routes it by its tag string to one private handler. That handler reads the raw
 * body, parses it with Gson and calls exactly one matching view method, or posts a message. The
 * only state shared across calls is the view reference, so replies are matched to requests only by
 * tag.
 */
package com.galvalio.controllers.fragments.kyc.kycprofile;

import android.util.Log;

import com.galvalio.R;
import com.galvalio.beans.checkmobilenumber.CheckMobileNumberResponse;
import com.galvalio.beans.countrybean.CountryListResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;
import com.galvalio.beans.kyc.profilebean.postdata.errorpost.ErrorProfilePostResponse;
import com.galvalio.beans.kyc.profilebean.validate.ValidateProfileSuccessResponse;
import com.galvalio.beans.registrationbean.errorbean.SignUpErrorResponse;
import com.galvalio.beans.registrationbean.verifyemailbean.VerifyPhoneNumber;
import com.galvalio.beans.statesbean.StateListResponse;
import com.galvalio.beans.walletbean.errorwalletlist.ErrorWalletListResponse;
import com.galvalio.controllers.activities.authenticationactivity.loginactivity.LoginPresenterImpl;
import com.galvalio.controllers.activities.registrationhomeactivity.newsignup.signupphone.AddressPresenterImpl;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.CheckMobileNumberAPI;
import com.galvalio.services.servicemodules.GetCountryListServiceApi;
import com.galvalio.services.servicemodules.GetProfileServiceApi;
import com.galvalio.services.servicemodules.GetStatesServiceApi;
import com.galvalio.services.servicemodules.PostProfileServiceApi;
import com.galvalio.services.servicemodules.SMSVerificationServiceApi;
import com.galvalio.services.servicemodules.ValidateProfileAPI;
import com.galvalio.utilities.util.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import retrofit2.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Acts as the screen's ProfileView action handler and as the NetworkCallResponse callback handed
 * to every service request it starts.
 */
public class KycProfilePresenter implements ProfileView, NetworkCallResponse {
    /**
     * Set once in the constructor and used by every method without a null check, so a non-null
     * view must be supplied.
     */
    private KycProfileView view;

    public KycProfilePresenter(KycProfileView view) {
        this.view = view;
    }

    /**
     * On receiving a server response this method will check the request api Tag and based upon
     * that call the appropriate api response handler method
     *
     * @param isSuccess      Flag to determine response success or failure
     * @param apiTag         API tag as name of the api
     * @param serviceReponse Service response
     */
    @Override
    public void networkCallResponse(final Boolean isSuccess, final String apiTag, final Response<ResponseBody> serviceReponse) {
        //Hide the loading indicator
        view.hideLoading();
        // Routing compares the tag with the simple class name of each service class, so a service
        // must report its own simple name as the tag. An unmatched tag only hides loading. The
        // get-profile and post-profile branches pass the response on without a null check, while
        // the other branches skip a null response.
        if (apiTag.equals(GetProfileServiceApi.class.getSimpleName())) {
            handleGetProfileResponse(isSuccess, apiTag, serviceReponse);
        } else if (apiTag.equals(PostProfileServiceApi.class.getSimpleName())) {
            handlePostProfileResponse(isSuccess, apiTag, serviceReponse);
        } else if (apiTag.equals(GetCountryListServiceApi.class.getSimpleName())) {
            if (serviceReponse != null) {
                handleCountryListResponse(isSuccess, apiTag, serviceReponse);
            }
        } else if (apiTag.equals(GetStatesServiceApi.class.getSimpleName())) {
            if (serviceReponse != null) {
                handleStatesResponse(isSuccess, apiTag, serviceReponse);
            }
        } else if (apiTag.equals(ValidateProfileAPI.class.getSimpleName())) {
            if (serviceReponse != null) {
                handleValidateProfileResponse(isSuccess, apiTag, serviceReponse);
            }
        }
        else if (apiTag.equals(SMSVerificationServiceApi.class.getSimpleName())) {
            if (serviceReponse != null) {
                handleSmsVerificationResponse(isSuccess, apiTag, serviceReponse);
            }
        }
        else if (apiTag.equals(CheckMobileNumberAPI.class.getSimpleName())) {
            if (serviceReponse != null) {
                handleCheckMobileResponse(isSuccess, apiTag, serviceReponse);
            }
        }
    }

    /**
     * On receiving a network call failure this method will be called.
     *
     * @param isSuccess flag to determine failure
     * @param apiTag    API tag as name of the api failed
     */
    @Override
    public void networkFailureResponse(Boolean isSuccess, String apiTag) {
        // Any exception thrown by these two view calls is caught and dropped, so a failure on the
        // screen side does not propagate back into the network layer.
        try {
            view.hideLoading();
            view.showError(R.string.invalid_response);
        } catch (Exception e) {
        }
    }

    /**
     * Handles the country list api response.
     *
     * @param isSuccess      flag to determine response success or not
     * @param apiTag         Country list api
     * @param serviceReponse Country list api response
     */
    private void handleCountryListResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                // OkHttp's body string() reads and consumes the stream, so the body can be read
                // only once here. The raw JSON is logged at error level even on success.
                String jsonString = serviceReponse.body().string();
                Logger.logError(apiTag, jsonString);
                //Parse the JSON response from server
                CountryListResponse countryListResponse = new Gson().fromJson(jsonString,
                        CountryListResponse.class);
                // The decision comes from the parsed isSuccess flag, not the HTTP status. An HTTP
                // success with isSuccess false also ends in onCountryListFailed. A failed call
                // with no error body updates nothing.
                if (countryListResponse.isIsSuccess()) {
                    deliverCountries(countryListResponse);
                } else {
                    view.onCountryListFailed();
                }
            } else if (serviceReponse.errorBody() != null) {
                view.onCountryListFailed();
            }
        } catch (IOException e) {
            // Only IOException is caught here, so a Gson parse error from the body is not caught
            // in this method.
            Logger.logError(AddressPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles the SMS verification api response.
     *
     * @param isSuccess      flag to determine response success or not
     * @param apiTag         SMS verification api
     * @param serviceReponse SMS verification api response
     */
    private void handleSmsVerificationResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                // On success the parsed reply goes straight to onVerificationCodeSent, without
                // checking any success flag inside it.
                String jsonString = serviceReponse.body().string();
                VerifyPhoneNumber signInResponse = new Gson().fromJson(jsonString,
                        VerifyPhoneNumber.class);
                view.onVerificationCodeSent(signInResponse);
            } else {
                ResponseBody errorResponse = serviceReponse.errorBody();
                if (errorResponse != null) {
                    String errorJsonString = errorResponse.string();
                    SignUpErrorResponse errorBean = new Gson().fromJson(errorJsonString,
                            SignUpErrorResponse.class);
                    //Check for error message from server and show it
                    if (errorBean.getMessage() != null && !errorBean.getMessage().isEmpty()) {
                        // When the server message contains the fixed package-prefix marker, only
                        // the text from that marker onward is shown. For example, for "Send
                        // failed: " followed by the marker and "Foo", the view gets the marker
                        // plus "Foo", and the leading "Send failed: " is dropped.
                        if (errorBean.getMessage().contains("com.twilio.")) {
                            String mesage = errorBean.getMessage();
                            String finalMessage = mesage.substring(mesage.indexOf("com.twilio."));
                            view.showMessage(finalMessage);
                        } else
                            view.showMessage(errorBean.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // The catch here takes any Exception, including Gson parse errors and null results.
            // The country and state handlers, by contrast, catch only IOException.
            Logger.logError(LoginPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles the states list api response.
     *
     * @param isSuccess      flag to determine response success or not
     * @param apiTag         States api
     * @param serviceReponse States api response
     */
    private void handleStatesResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                String jsonString = serviceReponse.body().string();
                Logger.logError(apiTag, jsonString);
                //Parse the JSON response from server
                StateListResponse stateListResponse = new Gson().fromJson(jsonString,
                        StateListResponse.class);
                // The states reply is judged by its isIsError flag, the inverse sense of the
                // isIsSuccess flag used for countries.
                if(!stateListResponse.isIsError()) {
                    deliverStates(stateListResponse);
                }
                else {
                    view.onStateListFailed();
                }
            } else if (serviceReponse.errorBody() != null) {
                view.onStateListFailed();
            }
        } catch (IOException e) {
            Logger.logError(AddressPresenterImpl.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles the get profile api response.
     *
     * @param isSuccess      flag to determine response success or not
     * @param apiTag         Get profile api
     * @param serviceReponse Get profile api response
     */
    private void handleGetProfileResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                String jsonString = serviceReponse.body().string();
                // The full profile JSON is written to the log at error level before parsing.
                Logger.logError(apiTag, jsonString);
                //Parse the JSON response from server
                GetProfileDetailResponse profileResponse = new Gson().fromJson(jsonString,
                        GetProfileDetailResponse.class);

                // The body-level isIsError flag decides the outcome. A loaded profile goes to
                // onProfileLoaded, and otherwise only the server's message is shown.
                if (!profileResponse.isIsError()) {
                    view.onProfileLoaded(profileResponse);
                } else {
                    view.showMessage(profileResponse.getMessage());
                }

            } else {
                ResponseBody errorResponse = serviceReponse.errorBody();
                if (errorResponse != null) {
                    String jsonString = errorResponse.string();
                    // The inner try means malformed error JSON shows the generic invalid_response
                    // text instead of escaping the handler. Gson raises IllegalStateException or
                    // JsonSyntaxException for such input.
                    try {
                        ErrorGetProfileResponse errorBean = new Gson().fromJson(jsonString, ErrorGetProfileResponse.class);
                        // An httpStatus of 401 inside the error body is treated as an expired
                        // session. By default onSessionExpired calls refreshToken; every other
                        // status just shows the server's message.
                        if (errorBean.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showMessage(errorBean.getMessage());
                        }
                    } catch (IllegalStateException | JsonSyntaxException e) {
                        view.showError(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles the post profile api response.
     *
     * @param isSuccess      flag to determine response success or not
     * @param apiTag         Post profile api
     * @param serviceReponse Post profile api response
     */
    private void handlePostProfileResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            // Logs only the success flag; the response content is not logged on this path.
            Log.e(apiTag, "Response : " + isSuccess);
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                String jsonString = serviceReponse.body().string();
                Log.e(apiTag, "Response received");
                //Parse the JSON response from server
                PostProfileSuccessResponse profileSaveResponse = new Gson().fromJson(jsonString,
                        PostProfileSuccessResponse.class);
                // When the save is rejected and the response object carries an SMS-code message,
                // only that message is shown and onProfileSaveFailed is not called. Any other
                // rejection calls onProfileSaveFailed and then shows the general message.
                if (!profileSaveResponse.isIsSuccess()) {
                    if (profileSaveResponse.getResponseObject().isSmsCodeInvalid() != null) {
                        view.showMessage(profileSaveResponse.getResponseObject().isSmsCodeInvalid());
                    } else {
                        view.onProfileSaveFailed();
                        view.showMessage(profileSaveResponse.getMessage());
                    }
                } else {
                    // onProfileSaved runs before the success message is posted.
                    view.onProfileSaved(profileSaveResponse);
                    view.showMessage(profileSaveResponse.getMessage());
                }

            } else {
                ResponseBody errorResponse = serviceReponse.errorBody();
                if (errorResponse != null) {
                    String jsonString = errorResponse.string();
                    try {
                        ErrorProfilePostResponse errorBean = new Gson().fromJson(jsonString, ErrorProfilePostResponse.class);
                        if (errorBean.getHttpStatus() == 401) {
                            view.onSessionExpired();
                        } else {
                            view.showMessage(errorBean.getMessage());
                        }
                    } catch (IllegalStateException | JsonSyntaxException e) {
                        view.showError(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Handles the validation reply. When isSuccess is false but httpStatus is 200, the response
     * object holds per-field messages, checked in a fixed order: zipcode, address1, address2,
     * city, the requires-KYC flag, then mobile. Only the first match is shown. For example, with
     * zipcode null and address1 set to "Required", the view shows just "Required". If nothing
     * matches, nothing is shown.
     */
    private void handleValidateProfileResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            Log.e(apiTag, "Response : " + isSuccess);
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                String jsonString = serviceReponse.body().string();
                Log.e(apiTag, "Response : " + jsonString);
                Logger.logError(apiTag, jsonString);
                //Parse the JSON response from server
                ValidateProfileSuccessResponse profileValidateResponse = new Gson().fromJson(jsonString,
                        ValidateProfileSuccessResponse.class);
                if (!profileValidateResponse.isIsSuccess()) {
                    if(profileValidateResponse.getHttpStatus() == 200){
                        if(profileValidateResponse.getResponseObject().isZipcode() != null){
                            view.showMessage(profileValidateResponse.getResponseObject().isZipcode());
                        }
                        else if(profileValidateResponse.getResponseObject().getAddress1() != null){
                            view.showMessage(profileValidateResponse.getResponseObject().getAddress1());
                        }
                        else if(profileValidateResponse.getResponseObject().getAddress2() != null){
                            view.showMessage(profileValidateResponse.getResponseObject().getAddress2());
                        }
                        else if(profileValidateResponse.getResponseObject().getCity() != null){
                            view.showMessage(profileValidateResponse.getResponseObject().getCity());
                        }
                        else if(profileValidateResponse.getResponseObject().getisRequiresKyc()){
                            view.showMessage(profileValidateResponse.getMessage());
                            view.onProfileValidated(profileValidateResponse);
                        }
                        else if(profileValidateResponse.getResponseObject().getMobile() != null){
                            view.showMessage(profileValidateResponse.getResponseObject().getMobile());
                        }

                    }
                    else {
                        // A rejection with any httpStatus other than 200 is reported as a save
                        // failure plus the server's message.
                        view.onProfileSaveFailed();
                        view.showMessage(profileValidateResponse.getMessage());
                    }
                } else {
                    // A successful validation calls onProfileValidated without posting any
                    // message.
                    view.onProfileValidated(profileValidateResponse);
                }

            } else {
                ResponseBody errorResponse = serviceReponse.errorBody();
                if (errorResponse != null) {
                    String jsonString = errorResponse.string();
                    // Unlike the get- and post-profile handlers, no inner catch surrounds this
                    // parse. Only IOException is caught by the outer try, so a JsonSyntaxException
                    // from malformed error JSON is not handled in this method.
                    ErrorProfilePostResponse errorBean = new Gson().fromJson(jsonString, ErrorProfilePostResponse.class);
                    if (errorBean.getHttpStatus() == 401) {
                        view.onSessionExpired();
                    } else {
                        view.showMessage(errorBean.getMessage());
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Validates the required fields and sends the profile validation request
     */
    @Override
    public void showProfileDetails(final long customerId, final String firstName, final String middleName, final String lastName, final String address1, final String address2,
                                   final String city, final String postalcode, final String state,
                                   final long country, final String email, final String dob, final String ssn, final boolean yesNo, final String gender,
                                   final String occupation, final String logintype, final String mobileno, final String profileImage, final String password) {
        // Clears earlier field markers first, so only the errors from this attempt stay visible.
        view.clearFieldErrors();
        // validateFields checks by position. Here it requires non-empty lastName, address2,
        // postalcode, city, dob, ssn, gender, logintype and mobileno, flagging them as field codes
        // 1, 2, 3, 4, 9, 11, 12, 14 and 15 (ssn also gets 16). None of these may be null, since
        // length() is called on each.
        if (validateFields(lastName, address2, city, state, postalcode, firstName, country, dob,
                ssn, gender, logintype, mobileno, profileImage)) {
            if (view.isNetworkAvailable()) {
                view.showLoading();

                // Sends a validation request, not a save. Its reply comes back tagged with
                // ValidateProfileAPI's name and is handled by handleValidateProfileResponse.
                new ValidateProfileAPI().makeRequest(customerId, firstName, middleName, lastName, address1, address2, city, postalcode,
                        state, country, email, dob, ssn, yesNo, gender,
                        occupation, logintype, mobileno, profileImage, password, this);
            } else {
                view.showError(R.string.no_internet);
            }
        } else {
            // Shown once, however many fields failed; the per-field markers were already set by
            // validateFields.
            view.showMessage("Please fill all the required fields first");
        }


    }

    /**
     * Sends the save straight away through makeWithoutStateRequest, with no call to
     * validateFields. Only the connectivity check guards it.
     */
    @Override
    public void updateProfile(final long customerId, final String firstName, final int suffixspinner, final String lastName, final String middleName,
                              final String address1, final String address2,
                              final String pin, final String city, final String state, final String cc, final long country,
                              final String email, final String dob, final String ss, final String gender, final boolean yesNo, final String occupation,
                              final String logid, final String mobileno, final String passwrd,
                              final String profileImage, final String profilePicture, final String secondaryImage) {

        view.clearFieldErrors();
        if (view.isNetworkAvailable()) {
            view.showLoading();
            //Network request object
            new PostProfileServiceApi().makeWithoutStateRequest(customerId, middleName, state, ss, lastName, address1, address2, pin,
                    city, state, country, email, dob, occupation, logid, gender, yesNo, mobileno, passwrd,
                    profileImage, suffixspinner, firstName, this, profilePicture, secondaryImage);
        } else
            view.showError(R.string.no_internet);
    }

    /**
     * this is the method which will send the request to update the profile to the server with
     * updated fields
     */
    @Override
    public void showFullProfile(final long customerId, final String firstName, final int suffixspinner, final String lastName, final String middleName,
                                final String address1, final String address2,
                                final String pin, final String city, final String state, final String cc, final long country,
                                final String email, final String dob, final String ss, final String gender, final boolean yesNo, final String occupation,
                                final String logid, final String mobileno, final String passwrd,
                                final String profileImage, final String profilePicture, final String secondaryImage) {
        view.clearFieldErrors();
        // By position, this call requires non-empty lastName, address1, city, address2, dob,
        // gender, occupation, mobileno and passwrd. These map to field codes 1, 2, 3, 4, 9, 11,
        // 12, 14 and 15/16.
        if (validateFields(lastName, address1, address2, pin, city, state, country, dob, gender, occupation, mobileno, passwrd, profileImage)) {
            if (view.isNetworkAvailable()) {
                Log.e("jordan", "state : "+country);
                view.showLoading();
                /**
                 * Network request object
                 */
                new PostProfileServiceApi().makeRequest(customerId, middleName, state, ss, gender, yesNo, lastName, address1, address2, pin,
                        city, state, country, email, dob, occupation, logid, mobileno, passwrd,
                        profileImage, suffixspinner, firstName, this, profilePicture, secondaryImage);
            } else
                view.showError(R.string.no_internet);
        } else
            view.showMessage("Please fill all the required fields first");

    }

    @Override
    public void clearFields() {
        // Starts the country-list request. The reply reaches onCountryListLoaded, or
        // onCountryListFailed when the list is missing or empty.
        if (view.isNetworkAvailable()) {
            view.showLoading();
            /**
             * Network request object
             * */
            new GetCountryListServiceApi().makeRequest(this);
        } else {
            view.showError(R.string.no_internet);
        }
    }

    /**
     * Requests the states for the given country code and KYC country id. The result is delivered
     * through handleStatesResponse and deliverStates.
     */
    @Override
    public void showCodeSelection(String countryCode, long kycCountryId) {
        if (view.isNetworkAvailable()) {
            view.showLoading();
            /**
             * Network request object
             * */
            new GetStatesServiceApi().makeRequest(countryCode, kycCountryId, this);
        } else {
            view.showError(R.string.no_internet);
        }
    }

    /**
     * Requests an SMS verification code. The reply goes to onVerificationCodeSent, or a server
     * message is shown.
     */
    @Override
    public void sendOtp(String mobileno, String mobileCode, String countryCode) {
        if (view.isNetworkAvailable()) {
            view.showLoading();
            new SMSVerificationServiceApi().makeRequest(mobileno, mobileCode, countryCode, this);
        } else
            view.showError(R.string.no_internet);
    }


    /**
     * The request carries only customerId. The reply reaches onProfileLoaded, a message, or
     * onSessionExpired on a 401.
     */
    @Override
    public void getProfileDetails(String customerId, String selectedId) {
        if (view.isNetworkAvailable()) {
            view.showLoading();
            // Network request Object
            new GetProfileServiceApi().makeRequest(customerId, this);
        } else
            view.showError(R.string.no_internet);
    }

    /**
     * Checks arguments by position, not by what the caller passes. Arguments 1, 2, 5, 3, 8, 9, 10,
     * 11 and 12 must be non-empty; 4, 6, 7 and 13 are not checked. Each empty one adds to the
     * count and flags its field code. For example, if only argument 2 is empty, showFieldError(2)
     * runs, the count ends at 1 and the result is false.
     */
    private boolean validateFields(String firstName, String lastName, String address1, String zipCode,
                                   String address2, String city, long countryId, String state,
                                   String phone, String email, String birthday, String SSN,
                                   String gender) {
        int iErrorCount = 0;

        // Every check calls length() on its argument, so a null in a checked position throws
        // NullPointerException.
        if (firstName.length() == 0) {
            iErrorCount++;
            view.showFieldError(1);

        }

        if (lastName.length() == 0) {
            iErrorCount++;
            view.showFieldError(2);
        }

        if (address2.length() == 0) {
            iErrorCount++;
            view.showFieldError(3);
        }

        if (address1.length() == 0) {
            iErrorCount++;
            view.showFieldError(4);
        }

        if (state.length() == 0) {
            iErrorCount++;
            view.showFieldError(9);
        }

        if (phone.length() == 0) {
            iErrorCount++;
            view.showFieldError(11);
        }

        if (email.length() == 0) {
            iErrorCount++;
            view.showFieldError(12);
        }

        if (birthday.length() == 0) {
            iErrorCount++;
            view.showFieldError(14);
        }

        if (SSN.length() == 0) {
            iErrorCount++;
            view.showFieldError(15);
        }

        // An empty twelfth argument also flags field 16 and returns false at once. The outcome
        // matches what the count would give, but the method stops here.
        if (SSN.length() == 0) {
            view.showFieldError(16);
            return false;
        }

        // The count never goes negative, so this is true exactly when no check failed.
        return (iErrorCount <= 0);
    }

    /**
     * A null or empty state list is treated as a failure, so onStateListLoaded only ever gets at
     * least one state.
     */
    private void deliverStates(StateListResponse stateList) {

                        //Validation to check data exist
                        if (stateList.getResponseObject() != null &&
                                stateList.getResponseObject().size() > 0) {
                            view.onStateListLoaded(stateList);
                        } else {
                            view.onStateListFailed();
                        }

    }

    /**
     * Same rule as deliverStates: a null or empty country list calls onCountryListFailed instead
     * of onCountryListLoaded.
     */
    private void deliverCountries(CountryListResponse countryList) {

        //Validation to check data exist
        if (countryList.getResponseObject() != null &&
                countryList.getResponseObject().size() > 0) {
            view.onCountryListLoaded(countryList);
        } else {
            view.onCountryListFailed();
        }

    }

    /**
     * Decides mobile-number status. If isSuccess is set, isFound chooses between registered and
     * available. A failed body with isFound set also counts as registered. When the HTTP call
     * itself fails, only an httpStatus of 400 in the error body counts as registered.
     */
    private void handleCheckMobileResponse(Boolean isSuccess, String apiTag, Response<ResponseBody> serviceReponse) {
        try {
            //Flag to check server error or success
            if (isSuccess && serviceReponse.body() != null) {
                String jsonString = serviceReponse.body().string();
                Logger.logError(apiTag, jsonString);
                //Parse the JSON response from server
                CheckMobileNumberResponse checkMobileResponse = new Gson().fromJson(jsonString,
                        CheckMobileNumberResponse.class);
                Log.e("TAG","Response : "+checkMobileResponse.isIsSuccess());
                if (checkMobileResponse.isIsSuccess()) {
                    if(checkMobileResponse.isIsFound()) {
                        view.onMobileNumberRegistered();
                    }
                    else {
                        view.onMobileNumberAvailable();
                    }
                } else if (checkMobileResponse.isIsFound()) {
                    view.onMobileNumberRegistered();
                } else if(serviceReponse.errorBody() != null){
                    // Reached only when the body reports neither success nor a found number and an
                    // error body is also present; it reports through the country-list failure
                    // callback.
                    view.onCountryListFailed();
                }
            } else {
                ResponseBody errorResponse = serviceReponse.errorBody();
                if (errorResponse != null) {
                    String jsonString = errorResponse.string();
                    try {
                        ErrorWalletListResponse errorWalletListResponse = new
                                Gson().fromJson(jsonString,
                                ErrorWalletListResponse.class);
                        // Any error status other than 400 updates nothing on the screen.
                        if(errorWalletListResponse.getHttpStatus() == 400){
                            view.onMobileNumberRegistered();
                        }
                    } catch (IllegalStateException | JsonSyntaxException e) {
                        view.showError(R.string.invalid_response);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException here is only printed; the screen gets no callback.
            e.printStackTrace();
        }


    }

}
