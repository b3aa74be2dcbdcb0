/*
 * Declares what a presenter offers the add-card screen: saving a manually entered account or a
 * Plaid-linked one, loading Plaid configuration, banks and items, and cancelling or reopening an
 * item. Every method takes an auth token as its first argument.
 */
package com.galvalio.controllers.activities.bankandcards.addcard;

import com.galvalio.beans.savebankdetails.Item;
import com.galvalio.beans.savebankdetails.PlaidTokenResp;

/***
 * Presenter contract for adding bank account details, manually or through Plaid.
 */
public interface AddCardPresenter {

    void cancelPlaidItem(String token, Integer item,String id,String message,Integer status);

    void loadPlaidConfig(String token);

    void reopenPlaidItem(String token, Integer item,String id,String message,Integer status);

    void loadPlaidItems(String token,String id);

    void loadPlaidBank(String token);

    void savePlaidCard(String token, PlaidTokenResp item,Item accountItem);

    void saveCardDetails(String token, String accountName, String accountNumber, String accountType, String routingNo, String swiftCode, String remark, String status,String bankType,String bankCardId);
}
