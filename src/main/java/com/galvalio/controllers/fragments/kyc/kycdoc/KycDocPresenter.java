/*
 * Presenter for the KYC document screen: it starts a document upload or an SSN save and turns the
 * server's answers into calls on a KycDocView. Each submit method checks the connection, shows
 * progress and hands a request to a service object, passing this presenter as the callback. The
 * service later calls networkCallResponse or networkFailureResponse, both of which hide progress
 * first. networkCallResponse then picks a handler by the service's simple class name. Each handler
 * reads the body as JSON with Gson: an HTTP 401 found in an error body leads to a token refresh,
 * and other errors are shown as toast text.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import com.galvalio.R;
import com.galvalio.beans.kyc.docbean.getkycbean.GetUploadedKycResponse;
import com.galvalio.beans.kyc.docbean.uploadkyc.UploadFileResponse;
import com.galvalio.beans.kyc.profilebean.getdata.errordata.ErrorGetProfileResponse;
import com.galvalio.beans.ssnbean.SSNResponse;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.GetKycDocsServiceApi;
import com.galvalio.services.servicemodules.MultipartFileUploader;
import com.galvalio.services.servicemodules.SaveSSNServiceApi;
import com.galvalio.utilities.util.Logger;

import java.io.File;
import java.io.IOException;

import com.google.gson.Gson;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class KycDocPresenter implements KycDocumentPresenter, NetworkCallResponse {

    /**
     * Set once in the constructor; every result, error and progress change is reported through it.
     */
    private KycDocView view;

    public KycDocPresenter(KycDocView view) {
        this.view = view;
    }

    /**
     * Parses a successful body as UploadFileResponse and passes it to the view only when its error
     * flag is false; a flagged result makes no view call. A failed response has its error body
     * parsed as ErrorGetProfileResponse instead.
     */
    private void handleUploadResponse(Boolean success, String method, Response<ResponseBody> response){
        try {
            if (response != null) {
                if (success) {
                    // ResponseBody.string() drains the stream, so the body is read once into
                    // responseString and that one string serves both the log and the parse.
                    String responseString = response.body().string();
                    Logger.logError(method, responseString);
                    UploadFileResponse uploadFileResponse = new Gson().fromJson(responseString, UploadFileResponse.class);
                    if (!uploadFileResponse.isIsError()) {
                        view.showUploadResult(uploadFileResponse);
                    }
                } else {
                    // A non-success response may carry no error body; when errorBody() is null the
                    // method ends without telling the view anything.
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String responseString = errorBody.string();
                        Logger.logError(method, responseString);
                        ErrorGetProfileResponse errorResponse = new Gson().fromJson(responseString, ErrorGetProfileResponse.class);
                        // The 401 check reads httpStatus from the parsed JSON, not the HTTP code
                        // of the Response, so a 401 is acted on only when the server writes it
                        // into the body.
                        if (errorResponse.getHttpStatus() == 401) {
                            view.refreshToken();
                        }else {
                            view.showToastText(errorResponse.getMessage());
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Read failures are only logged; progress was already hidden by networkCallResponse,
            // so the screen is left idle with no message.
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Same shape as handleUploadResponse, but an SSNResponse whose error flag is set shows its
     * message and then calls view.onSsnRejected(), in that order. The error-body branch does not
     * log the body.
     */
    private void handleSsnResponse(Boolean success, String method, Response<ResponseBody> response){
        try {
            if (response != null) {
                if (success) {
                    String responseString = response.body().string();
                    Logger.logError(method, responseString);
                    SSNResponse uploadFileResponse = new Gson().fromJson(responseString, SSNResponse.class);
                    if (!uploadFileResponse.isIsError()) {
                        view.showSsnResult(uploadFileResponse);
                    }else {
                        view.showToastText(uploadFileResponse.getMessage());
                        view.onSsnRejected();
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String responseString = errorBody.string();
                        ErrorGetProfileResponse errorResponse = new Gson().fromJson(responseString, ErrorGetProfileResponse.class);
                        if (errorResponse.getHttpStatus() == 401) {
                            view.refreshToken();
                        }else {
                            view.showToastText(errorResponse.getMessage());
                        }
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Offline, only the no_internet toast appears and no progress is shown. Online, progress is
     * shown before the request so that whichever callback answers can hide it. The arguments are
     * passed in a different order from this method's own parameters, and the presenter is given to
     * the uploader twice, once in the constructor and once as the last argument.
     */
    @Override
    public void submitKycDocument(int kbaQuestionId, String adminUserId, String docUniqueId, File filePath,
                                  String filename) {
        if (view.isOnline()) {
            view.showProgress();
            new MultipartFileUploader(this)
                    .makeRequest(kbaQuestionId, filePath, docUniqueId, adminUserId, filename, this);
        }else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Routing compares against each service's simple class name, so renaming one of those classes
     * stops its results from reaching any handler. A name that matches nothing still runs view.hideProgress()
     * first and then drops the response.
     */
    @Override
    public void networkCallResponse(Boolean success, String method, Response<ResponseBody> response) {
        view.hideProgress();
        if (method.equals(GetKycDocsServiceApi.class.getSimpleName())) {
            handleKycDocsResponse(success, method, response);
        }else if (method.equals(MultipartFileUploader.class.getSimpleName())) {
            handleUploadResponse(success, method, response);
        }else if (method.equals(SaveSSNServiceApi.class.getSimpleName())) {
            handleSsnResponse(success, method, response);
        }
    }

    /**
     * Ignores both arguments: every failed call, whatever its service, ends in the same
     * invalid_response toast.
     */
    @Override
    public void networkFailureResponse(Boolean success, String method) {
        view.hideProgress();
        view.showToastRes(R.string.invalid_response);
    }

    @Override
    public void submitKycSsn(String ssn, String userId, String kbaQuestionId) {
        if (view.isOnline()) {
            view.showProgress();
            // userId must be decimal integer text, for example "42" becomes 42. Other text makes
            // Integer.valueOf throw NumberFormatException, and by then view.showProgress() has already run.
            new SaveSSNServiceApi().makeRequest(Integer.valueOf(userId), ssn, kbaQuestionId, this);
        }else {
            view.showToastRes(R.string.no_internet);
        }
    }

    /**
     * Handles results routed from GetKycDocsServiceApi: a successful, unflagged
     * GetUploadedKycResponse goes to view.showUploadedKyc, while a flagged one only shows its
     * message.
     */
    private void handleKycDocsResponse(Boolean success, String method, Response<ResponseBody> response){
        try {
            if (response != null) {
                if (success) {
                    String responseString = response.body().string();
                    Logger.logError(method, responseString);
                    GetUploadedKycResponse getUploadedKycResponse = new Gson().fromJson(responseString, GetUploadedKycResponse.class);
                    if (!getUploadedKycResponse.isIsError()) {
                        view.showUploadedKyc(getUploadedKycResponse);
                    }else {
                        view.showToastText(getUploadedKycResponse.getMessage());
                    }
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        String responseString = errorBody.string();
                        ErrorGetProfileResponse errorResponse = new Gson().fromJson(responseString, ErrorGetProfileResponse.class);
                        if (errorResponse.getHttpStatus() == 401) {
                            view.refreshToken();
                        }else {
                            view.showToastText(errorResponse.getMessage());
                        }
                    }
                }
            }
        } catch (IOException e) {
            Logger.logError(KycDocPresenter.class.getSimpleName(), e.getMessage());
        }
    }
}
