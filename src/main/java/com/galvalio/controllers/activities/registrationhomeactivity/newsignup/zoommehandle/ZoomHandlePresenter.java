/*
 * Declares the single request that starts fetching a handle suggestion for an access token and
 * email.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.zoommehandle;

public interface ZoomHandlePresenter {

    void requestSuggestions(String accTok, String emailId);
}
