/*
 * Single entry point the screen uses to send the document type, three image strings, SSN and
 * access token.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.detailssubittedsuccessfully;

public interface KycSubmitPresenter {
    void submitKycDetails(String documentType, String frontImage, String backImage, String faceImage, String ssn, String accessToken);
}
