/*
 * Receives parsed fetch results from ReadyToSubmitPresenterImpl; the progress, toast, isOnline and
 * refreshToken calls that presenter also makes come from LoadingView.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.readytosubmit;

import com.galvalio.beans.kyc.fetchkycbean.FetchKycDetailsResponse;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;

import app.base.LoadingView;

public interface ReadyToSubmitView extends LoadingView {
    void onKycDetailsFetched(FetchKycDetailsResponse fetchKycDetailsResponse);

    void onProfileFetched(GetProfileDetailResponse profileDetailResponse);
}
