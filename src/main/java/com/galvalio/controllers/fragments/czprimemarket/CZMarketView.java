/*
 * Display contract the market presenter drives: currency lists, an empty state, watchlist and
 * market-set results, wallet lists, and a separate hideLoading used for error bodies, on top of
 * LoadingView.
 */
package com.galvalio.controllers.fragments.czprimemarket;

import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.watchlist.postwatchlistbean.AddToMarketResponse;

import app.base.LoadingView;

import java.util.List;

public interface CZMarketView extends LoadingView {
    void showCurrencies(MarketCurrency[] currencies);

    void hideLoading();

    void showEmptyState();

    void showAddToMarketResult(AddToMarketResponse bean);

    void showMarkets(List<String> marketSets);

    void onWallets(List<Wallet> wallets);
}
