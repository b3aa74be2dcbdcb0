/*
 * Callbacks through which KycDocPresenter hands parsed KYC results to the screen; the online
 * check, progress, toast and token-refresh calls it also makes come through LoadingView.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import com.galvalio.beans.kyc.docbean.getkycbean.GetUploadedKycResponse;
import com.galvalio.beans.kyc.docbean.uploadkyc.UploadFileResponse;
import com.galvalio.beans.ssnbean.SSNResponse;

import app.base.LoadingView;

public interface KycDocView extends LoadingView {
    void showUploadedKyc(GetUploadedKycResponse getUploadedKycResponse);
    void showUploadResult(UploadFileResponse uploadFileResponse);
    void showSsnResult(SSNResponse ssnResponse);
    /**
     * Called right after the server's message is toasted, when an SSN save comes back flagged as
     * an error.
     */
    void onSsnRejected();
}
