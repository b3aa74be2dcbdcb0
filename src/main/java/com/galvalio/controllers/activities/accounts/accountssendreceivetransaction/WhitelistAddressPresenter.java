/*
 * Declares the whitelist screen's presenter calls: checking an address, and adding a labelled
 * address, either with the base values or, in the Extra variant, with accType too.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

public interface WhitelistAddressPresenter {
    void verifyAddress(String account, String addressType, String toEnum, String accType);

    void addWhitelistAddress(String extAddress, String label, String cryptoCurrencyType, String twoFA, String zoomAppId, String toDepTagType, String toEnum);

    void addWhitelistAddressWithExtra(String extAddress, String label, String cryptoCurrencyType, String twoFA, String zoomAppId, String toDepTagType, String toEnum, String accType);
}
