/*
 * Declares what a debit card screen asks its presenter to do: load countries, states, limit and
 * lock values and USD fees, fetch a trade two-factor token, and submit a deposit or withdrawal.
 * Each method returns nothing. DebitCardPresenterImpl later delivers the results through
 * DebitCardView callbacks.
 */
package com.galvalio.controllers.activities.bankandcards.debitcard;

public interface DebitCardPresenter {

    void loadLimitValue(String url);

    void loadStates(String countryCode, long selectedCountryId);

    void loadCountries();

    /**
     * Takes the same arguments as depositDebitCard plus unique_token and twoFactorCode, which the
     * implementation forwards with the withdraw request.
     */
    void withdrawDebitCard(long userId, String transactionType, int exchangeId, String beneficiaryName, String beneficiaryAddress, String beneficiaryCountry, String beneficiaryDlNumber, String beneficiaryDlExpiry, String beneficiaryDob, String beneficiaryPhoneNumber, String email, String currencyCode, long amount, String remark, String authenticationToken, String productType, String controlToken, String xAuthToken, String unique_token, String twoFactorCode);

    void depositDebitCard(long userId, String transactionType, int exchangeId, String beneficiaryName, String beneficiaryAddress, String beneficiaryCountry, String beneficiaryDlNumber, String beneficiaryDlExpiry, String beneficiaryDob, String beneficiaryPhoneNumber, String email, String currencyCode, long amount, String remark, String authenticationToken, String productType, String controlToken, String xAuthToken);

    void getTrade2FA(String token);

    void getUSDFees(String riskRatingInfoUrl);

    void getMinLockValue(String url);

    void getMaxLockValue(String url);
}
