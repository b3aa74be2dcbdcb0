/*
 * Declares what a send/receive screen asks of its presenter: loading and searching wallet
 * addresses, toggling and deleting whitelist entries, fee lookups, address checks and three ways
 * to send. Every method returns void, so results have to reach the caller some other way than a
 * return value.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

public interface SendReceivePresenter {
    void setWalletAddress(String fetchStatus);

    void setSearchAddress(String status, String message);

    void setWalletAddressWithLabel(String status, String message, String data);

    void setWhitelistEnabled(String enabled, String accType, boolean transfer);

    void deleteWhitelistAddress(String accountId, String addressId);

    void sendCrypto(String accName, String twoFA, String amount, String cryptoCurrencyType, String toDepTagType, String deviceId, String toEnum);

    /**
     * Differs from sendCrypto by a selection flag and a fee given as a long, in place of toEnum.
     */
    void sendCryptoWithFee(String accName, String twoFA, String amount, String cryptoCurrencyType, String toDepTagType, String deviceId, boolean isSelected, long fees);

    /**
     * Takes an external address and a minimum fee amount, and no deviceId.
     */
    void sendCryptoWithDeduction(String extAddress, String twoFA, String amount, String cryptoCurrencyType, String toDepTagType, boolean isSelected, long minimumFeeAmount);

    void fetchFeeEstimate(String addressType, String amount, String cryptoCurrencyType);

    void getAddressType(String account, String addressType, String toEnum);

    void getWithdrawFees(String addressType, String account, String twoFA);

    void verifyAddress(String account, String addressType, String toEnum, String accType);
}
