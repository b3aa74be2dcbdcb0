/*
 * Card actions the card screen can request: top-up, currency fee lookup, card images, transaction
 * history, physical card ordering and card activation.
 */
package com.galvalio.controllers.fragments.uulalacards;

public interface UulalaCardPresenter
{
    void topUpCard(String amount, String cardNumber, int decimalNumber, String currency_code, String session_id);

    void fetchUsdFees(String currencyname);

    void loadCardImages(String cardId);

    void loadTransactionHistory(String session_id, int offset, String card_id);

    void orderPhysicalCard(String card_level, String card_type, String session_id);

    void activateCard(String pin, String card_number, String session_id);
}
