/*
 * Extends LoadingView with the three outcomes VerifyIdentityPresenterImpl reports: fetched
 * credentials, an accepted profile, and a profile whose body status was not 200.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.verifyyouridentity;

import com.galvalio.beans.acuantbean.NorrilinCredentials;
import com.galvalio.beans.kyc.profilebean.postdata.PostProfileSuccessResponse;

import app.base.LoadingView;

public interface VerifyIdentityView extends LoadingView {
    void onNorrilinCredentials(NorrilinCredentials norrilinCredentials);

    void onProfileSubmitted(PostProfileSuccessResponse postProfileSuccessResponse);

    void onProfileFailed();
}
