/*
 * Screen contract for receiving the submit reply, plus LoadingView's progress and toasts.
 */
package com.galvalio.controllers.activities.directdeposit;

import app.base.LoadingView;

public interface SignatureCaptureView extends LoadingView {

    void onSignatureSaved(String imgLink);

}
