/*
 * Declares the screen side of the spend-wallet flow. On top of LoadingView, it receives each reply
 * from SpendWalletPresenterImpl as a bean, raw text, a filtered ledger list or a success signal.
 */
package com.galvalio.controllers.fragments.spendwallet;

import com.galvalio.beans.NewLedger;
import com.galvalio.beans.spendwalletbean.CardUpgradeStatusBean;
import com.galvalio.beans.spendwalletbean.CradImageUrlBean;
import com.galvalio.beans.spendwalletbean.OrderPhysicalStatusBean;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;

import app.base.LoadingView;

import java.util.ArrayList;

public interface SpendWalletView extends LoadingView
{
    void showUpgradeStatus(final CardUpgradeStatusBean p0);
    
    void showCardImage(final CradImageUrlBean p0);
    
    void showOrderStatus(final OrderPhysicalStatusBean p0);
    
    void showTransactionHistory(final SpendwalletHistoryBean[] p0);
    
    void showPinChangeResult(final String p0);
    
    void showLedgers(final ArrayList<NewLedger> p0);
    
    /**
     * Receives raw JSON text, or an empty string when a currency or ledger call fails without an
     * error body.
     */
    void showCurrencies(final String p0);
    
    void onUnfreezeSuccess();
    
    void onCardActivated();
}
