/*
 * Callback that receives the six bank-detail values the upload fragment collects.
 */
package com.galvalio.controllers.fragments.kyc.kycbank;

public interface BankDetailsSubmitter {
  void submit(String ifscCodeOrSwiftCode, String accHolderName, String accNumber, String bankName,
      String branchDetails, String swiftCode);
}
