/*
 * Turns wallet data into a sorted list of trading ledgers and opens the send/receive screen for a
 * tapped ledger. onRefresh registers for wallets and asks both repositories for data; onWallets
 * flattens every wallet's ledgers, keeps the TRADING ones, copies display units onto them and
 * hands a sorted list to the view. onWallets and onMarkets cache their lists in fields that
 * onLedgerClicked reads to fill Intent extras, so a click before those callbacks arrive finds no
 * wallet and falls back to defaults.
 */
package app.ledger.list;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.services.repository.MarketCurrencyRepository;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.LedgerComparator;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LedgerListPresenter implements
        LedgerListListener, MarketCurrencyRepository.Callback, WalletRepository.WalletsListener {

    private final NavActivity activity;
    private final LedgerListView view;
    private final WalletRepository walletRepository;
    /**
     * Last list from onWallets; empty until the first callback, and read by onLedgerClicked.
     */
    private List<Wallet> wallets;
    private final MarketCurrencyRepository marketRepository;
    /**
     * Last list from onMarkets; empty until then, so no market can override the public flag.
     */
    private List<? extends MarketCurrency> markets;

    public LedgerListPresenter(NavActivity activity, LedgerListView view) {

        this.activity = activity;
        this.view = view;
        this.walletRepository = WalletRepository.Companion.getInstance(activity);
        this.wallets = CollectionsKt.emptyList();
        this.marketRepository = MarketCurrencyRepository.Companion.getInstance();
        this.markets = CollectionsKt.emptyList();
    }

    @Override
    public void onRefresh() {
        // Registering before fetch lets a result from that fetch reach this listener; onWallets
        // removes it, so each refresh registers again.
        walletRepository.addWalletsListener(this);

        walletRepository.fetch();

        // The market result only updates the cached field and does not redraw the ledger list.
        marketRepository.getMarketCurrencies(this);
    }

    /**
     * Does nothing; a listener added by onRefresh stays until onWallets removes it.
     */
    @Override
    public void onStop() {
    }


    @Override
    public void onMarkets(List<? extends MarketCurrency> markets) {
        this.markets = markets;
    }

    @Override
    public void onMarketsError(String message) {
        this.showError(message);
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        // unregister, get the ledgers and fill out the data
        walletRepository.removeWalletListener(this);
        // Kept for onLedgerClicked to look up the wallet behind a ledger.
        this.wallets = wallets;

        // Flattens all wallets: two wallets holding 2 and 3 ledgers give 5 entries.
        List<NewLedger> ledgerList = new ArrayList<NewLedger>();
        for (Wallet wallet : wallets) {
            ledgerList.addAll(wallet.getLedgers());
        }

        ArrayList<NewLedger> tradingLedgerList = new ArrayList<NewLedger>();
        for (NewLedger newLedger : ledgerList) {
            // Exact, case-sensitive comparison; a ledger with a null type is dropped.
            if (Objects.equals(newLedger.getLedgerTypeEn(),"TRADING")) {
                tradingLedgerList.add(newLedger);
            }
        }

        // Copies display units from the first wallet matched through StringsKt.equals. The ledger objects are
        // changed in place.
        for (NewLedger newLedger : tradingLedgerList) {
            for (Wallet wallet : wallets) {
                // Case-insensitive, so wallet id "btc" matches code "BTC"; a ledger with no
                // matching wallet keeps its current display units.
                if (StringsKt.equals(wallet.getId(), newLedger.getCurrencyCd(),true) ) {
                    newLedger.setDisplayUnitsQty(wallet.getDisplayUnitsQty());
                    break;
                }
            }
        }


        // sortedWith returns a new list, leaving tradingLedgerList in its original order; the raw
        // casts only satisfy the generic signature.
        view.onLedgers(CollectionsKt.sortedWith((Iterable) tradingLedgerList, (Comparator) LedgerComparator.INSTANCE));
    }

    @Override
    public void onLedgerClicked(NewLedger newLedger) {
        Wallet selectedWallet = null;
        Boolean publicFg = null;
        for (Wallet wallet :wallets) {
            // Case-sensitive here, unlike the display-unit match in onWallets, so "btc" and "BTC"
            // copy units there but select no wallet here.
            if (Objects.equals(wallet.getId(), newLedger.getCurrencyCd())) {
                selectedWallet = wallet;
                break;
            }
        }

        if (selectedWallet != null) {
            publicFg = selectedWallet.getPublicFg();
        }

        // A market public flag overrides the wallet's; with no break, the last matching market
        // wins. Code "ETH" is compared against "ETH/USD".
        for (MarketCurrency market : markets) {
            if (Objects.equals(market.getId(), (newLedger.getCurrencyCd() + "/USD"))) {
                publicFg = market.isPublicFg();
            }
        }
        Intent intent = new Intent(activity, AccountsSendReceiveActivity.class);
        String id= newLedger.getCurrencyCd() + "/USD" ;
        ArrayList<String> marketCurrency = null;
        // Takes the first row whose first cell matches "<code>/USD" through StringsKt.equals. It stays null
        // if no row matches.
        for (Object aMarketRow : activity.marketRows) {
            ArrayList<String> marketCurrencyCheck = (ArrayList<String>) aMarketRow;
            if (StringsKt.equals(marketCurrencyCheck.get(0), id, true)) {
                marketCurrency = marketCurrencyCheck;
                break;
            }
        }
        intent.putExtra("SERIALOBJWALLET",  selectedWallet );
        intent.putExtra("MARKET_DATA", marketCurrency);
        // 8 is the quantity precision used when no wallet matched.
        int p = 8;
        if(selectedWallet != null){
            p = selectedWallet.getMaxQuantityPrecision();
        }
        intent.putExtra("decimalPricision", p );
        // Stays null without a wallet; as a boxed Boolean it is put as is rather than unboxed.
        Boolean isIssueOnly = null;
        if(selectedWallet != null){
            isIssueOnly = selectedWallet.isIssueOnlyFg();
        }

        intent.putExtra("issueOnlyflag", isIssueOnly);
        int decimal = 8;
        if(selectedWallet != null){
            // The cast narrows the price precision to int; 8 is used when no wallet matched.
            decimal = (int) selectedWallet.getMaxPricePrecision();
        }
        intent.putExtra("decimalValue",decimal );
        intent.putExtra("PUBLIC_FLAG",  publicFg);

        // Case-insensitive, so a ledger coded "usd" also sets the flag true.
        if (StringsKt.equals(newLedger.getCurrencyCd(),"USD",true)) {
            intent.putExtra("INTENT_IS_USD",true);
        } else {
            intent.putExtra("INTENT_IS_USD",false);
        }
        activity.startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    /* Private Methods */

    private void showError(String error) {
        // A null message is replaced by the generic unknown-error string.
        view.showError(error != null ? error : activity.getString(R.string.error_unknown));
    }

}
