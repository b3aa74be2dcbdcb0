/*
 * Runs the profile submission and the credential fetch for the identity step and maps their
 * results onto VerifyIdentityView. Each request method shows progress and passes this presenter as
 * the callback. networkCallResponse hides progress and hands the result to handleProfileResponse
 * or handleNorrilinResponse. Non-success results from both go through handleErrorResponse, which
 * turns a 401 into a token refresh and anything else into a toast. Transport failures show a fixed
 * connection message.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

import com.galvalio.R;
import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;
import com.galvalio.beans.kyc.profilebean.postdata.errorpost.ErrorProfilePostResponse;
import com.galvalio.controllers.fragments.kyc.kycprofile.KycProfilePresenter;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetNorrilinCredentials;
import com.galvalio.services.servicemodules.PostProfileServiceApi;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.UtilityMethod;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

/**
 * Presenter for profile submission and the Norrilin credential fetch; dispatches responses by
 * service class name.
 */
public class VerifyIdentityPresenterImpl implements VerifyIdentityPresenter, NetworkCallResponse {
    private VerifyIdentityView view;

    public VerifyIdentityPresenterImpl(VerifyIdentityView view) {
        this.view = view;
    }

    /*method to handle norrilin credentials*/
    private void handleNorrilinResponse(Boolean isSuccess, String serviceClassName, Response<ResponseBody> mService) {
        // The raw body is read once into this string, because ResponseBody.string() consumes the
        // stream and cannot be read a second time.
        String norrilinCrdentials = null;
        try {
            // Only a successful response with a body reaches the view; anything else goes through
            // the shared error handling.
            if (isSuccess && mService.body() != null) {
                norrilinCrdentials = mService.body().string();
                NorrilinCredentials norrilinCredentials = new Gson().fromJson(norrilinCrdentials, NorrilinCredentials.class);
                view.onNorrilinCredentials(norrilinCredentials);

            } else {
                handleErrorResponse(mService);
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
            // Unlike the profile handler, an I/O failure here also shows the invalid-response
            // toast.
            view.showToastRes(R.string.invalid_response);
        }

    }

    /*Method to handle profile api response*/
    private void handleProfileResponse(Boolean isSuccess, String serviceClassName, Response<ResponseBody> mService) {
        String norrilinCrdentials = null;
        try {
            if (isSuccess && mService.body() != null) {
                norrilinCrdentials = mService.body().string();
                PostProfileSuccessResponse postProfileSuccessResponse = new Gson().fromJson(norrilinCrdentials, PostProfileSuccessResponse.class);
                // Branches in priority order. A body httpStatus other than 200 means failure even
                // on an HTTP success; next, isSuccess means submitted; next comes an SMS code
                // message; finally the first non-null field error among zipCode, address1,
                // address2 and city. Example: status 200, isSuccess false, smsCodeInvalid null,
                // zipCode null and address1 "Required" toasts "Required".
                if (postProfileSuccessResponse.getHttpStatus() != 200L) {
                    view.onProfileFailed();
                    view.showToastText(postProfileSuccessResponse.getMessage());
                } else if (postProfileSuccessResponse.isIsSuccess()) {
                    // onProfileSubmitted runs before the toast, so VerifyYourIdentityActivity has
                    // already started MainActivity when the message is shown.
                    view.onProfileSubmitted(postProfileSuccessResponse);
                    view.showToastText(postProfileSuccessResponse.getMessage());
                } else if (postProfileSuccessResponse.getResponseObject().isSmsCodeInvalid() != null) {
                    view.showToastText(postProfileSuccessResponse.getResponseObject().isSmsCodeInvalid());
                } else {
                    // When none of the four field messages is set, nothing is shown.
                    if (postProfileSuccessResponse.getResponseObject().getZipCode() != null) {
                        view.showToastText(postProfileSuccessResponse.getResponseObject().getZipCode());
                    } else if (postProfileSuccessResponse.getResponseObject().getAddress1() != null) {
                        view.showToastText(postProfileSuccessResponse.getResponseObject().getAddress1());
                    } else if (postProfileSuccessResponse.getResponseObject().getAddress2() != null) {
                        view.showToastText(postProfileSuccessResponse.getResponseObject().getAddress2());
                    } else if (postProfileSuccessResponse.getResponseObject().getCity() != null) {
                        view.showToastText(postProfileSuccessResponse.getResponseObject().getCity());
                    }
                }
            } else {
                handleErrorResponse(mService);
            }
        } catch (IOException e) {
            // An I/O failure while reading the profile body is only logged, with no toast.
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
        }

    }

    @Override
    public void networkCallResponse(Boolean isSuccess, String serviceClassName, Response<ResponseBody> mService) {
        // Progress is hidden before dispatch, so it stops even when the name matches neither
        // handler or the response is null.
        view.hideProgress();
        if (serviceClassName.equals(PostProfileServiceApi.class.getSimpleName())) {
            // Both branches skip a null response, leaving the view with only the hidden progress.
            if (mService != null) {
                handleProfileResponse(isSuccess, serviceClassName, mService);
            }
        } else if (serviceClassName.equals(GetNorrilinCredentials.class.getSimpleName()) && mService != null) {
            handleNorrilinResponse(isSuccess, serviceClassName, mService);
        }
    }

    @Override
    public void networkFailureResponse(Boolean isSuccess, String serviceClassName) {
        view.hideProgress();
        // Shows a fixed English message rather than a string resource, the same for both requests.
        view.showToastText("There is an issue with your Internet Connection. Please try again later.");
    }

    /*Method to handle failure responses for all services*/
    private void handleErrorResponse(Response<ResponseBody> mService) {

        try {
            String errorResponse;
            ResponseBody errorBody = mService.errorBody();
            // When the error body is null, the method returns without any message.
            if (errorBody != null) {
                errorResponse = errorBody.string();
                try {
                    ErrorProfilePostResponse errorPostResponse = new Gson().fromJson(errorResponse, ErrorProfilePostResponse.class);
                    // A 401 in the parsed body asks the view to refresh its token; other statuses
                    // toast the server message without calling onProfileFailed.
                    if (errorPostResponse.getHttpStatus() == 401L) {
                        view.refreshToken();
                    } else {
                        view.showToastText(errorPostResponse.getMessage());
                    }
                } catch (com.google.gson.JsonSyntaxException | IllegalStateException e) {
                    // Gson syntax errors and non-object JSON fall back to the invalid-response
                    // string.
                    view.showToastRes(R.string.invalid_response);
                }
            }
        } catch (IOException e) {
            Logger.logError(KycProfilePresenter.class.getSimpleName(), e.getMessage());
            view.showToastRes(R.string.invalid_response);
        }

    }

    @Override
    public void submitProfile(String userCountry, String firstName, String lastName, String country, String dob, String gender, String code, String mobileNumber, long stateId, String state, String city, String address1, String address2, String zipCode, String employmentStatus, String income, String email, String accountHandle, boolean handleChanged, int userId, String accessToken, String codeVerification, String token) {
        // Shows progress before the call; networkCallResponse or networkFailureResponse hides it
        // later.
        view.showProgress();
        // userCountry goes through Long.parseLong, so null or non-numeric text throws
        // NumberFormatException before any request is made; mobileNumber is passed in two argument
        // positions.
        new PostProfileServiceApi().makeRequest(Long.parseLong(userCountry), country, mobileNumber, email, accountHandle, handleChanged
                , firstName, lastName, dob, code, gender, mobileNumber, stateId, state, city, address1
                , address2, zipCode, employmentStatus, income, userId, accessToken, this, codeVerification, token);
    }

    @Override
    public void submitProfileWithoutState(String userCountry, String firstName, String lastName, String country, String dob, String gender, String code, String mobileNumber, long stateId, String state, String city, String address1, String address2, String zipCode, String employmentStatus, String income, String email, String accountHandle, boolean handleChanged, int userId, String accessToken, String codeVerification, String token) {
        view.showProgress();
        // Uses UtilityMethod.getLong for the country id instead of Long.parseLong, and passes
        // accountHandle and handleChanged later in the argument list than submitProfile does.
        new PostProfileServiceApi().makeWithoutStateRequest(UtilityMethod.getLong(userCountry), country, mobileNumber, email, firstName
                , lastName, dob, code, gender, mobileNumber, stateId, state, city, address1
                , address2, accountHandle, handleChanged, zipCode, employmentStatus, income, userId, accessToken, this, codeVerification, token);
    }

    @Override
    public void fetchNorrilinCredentials(String accessToken) {
        view.showProgress();
        new GetNorrilinCredentials().makeRequest(accessToken, this);

    }


}
