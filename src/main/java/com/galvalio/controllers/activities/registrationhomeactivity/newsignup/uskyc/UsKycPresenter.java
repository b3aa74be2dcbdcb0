/*
 * Declares the single call that submits a document and an SSN for verification, implemented by
 * UsKycPresenterImpl.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.newsignup.uskyc;

public interface UsKycPresenter {

    public void submitDocumentAndSsn(String documentType, String docNumberEncrypted, String country, String state, String ssn, String expiryDate);
}
