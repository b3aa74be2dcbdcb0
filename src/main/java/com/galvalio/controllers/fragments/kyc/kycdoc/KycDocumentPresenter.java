/*
 * Contract the document screen calls to send either the typed SSN digits or a picked ID image.
 */
package com.galvalio.controllers.fragments.kyc.kycdoc;

import java.io.File;

public interface KycDocumentPresenter {

  void submitKycSsn(String accessToken, String emailId, String ssnNumber);

  void submitKycDocument(int userid, String access_token, String teststring, File image_govtid,
      String teststringextension);
}
