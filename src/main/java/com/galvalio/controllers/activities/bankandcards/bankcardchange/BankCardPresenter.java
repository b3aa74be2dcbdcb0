/*
 * Operations the bank-card screen asks of its presenter; each takes the user's access token for
 * the request.
 */
package com.galvalio.controllers.activities.bankandcards.bankcardchange;

public interface BankCardPresenter {

    void loadPlaidBanks(String token);

    void removePlaidBank(String token, Integer id, String name, String institutionId, Integer numBankAccount);

    void deleteCard(String token, String bnkId);

    void loadBankCards(String token);
}
