/*
 * Marker view for the bank upload screen, adding nothing to LoadingView.
 */
package com.galvalio.controllers.fragments.kyc.kycbank;

import app.base.LoadingView;

public interface UploadBankDetailView extends LoadingView {

}
