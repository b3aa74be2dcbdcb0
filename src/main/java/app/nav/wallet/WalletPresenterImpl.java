/*
 * Shows the user's wallets and opens the send/receive screen for a tapped one. The constructor
 * registers for wallets and starts a fetch; onWallets unregisters and passes the list to the view
 * unchanged. onRefresh only requests market currencies, whose list is ignored and whose errors
 * reach the view, so wallets are fetched once. onWalletClicked builds the Intent extras directly
 * from the tapped Wallet.
 */
package app.nav.wallet;

import android.content.Intent;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.services.repository.MarketCurrencyRepository;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WalletPresenterImpl
        implements WalletPresenter, WalletRepository.WalletsListener, MarketCurrencyRepository.Callback {
    private final NavActivity navActivity;
    private final WalletListView view;
    private final WalletRepository walletRepository;

    public WalletPresenterImpl(NavActivity activity, WalletListView view) {

        this.navActivity = activity;
        this.view = view;
        this.walletRepository = WalletRepository.Companion.getInstance(activity);

        CollectionsKt.emptyList();

        // register listener
        walletRepository.addWalletsListener(this);
        // Runs after registration so this fetch's result can reach onWallets.
        walletRepository.fetch();
    }

    @Override
    public void onRefresh() {
        // The result goes to onMarkets, which ignores it, or to onMarketsError.
        MarketCurrencyRepository.Companion.getInstance().fetchMarketCurrencies(this);
    }

    @Override
    public void onMarketsError(String message) {
        // A null message is replaced by the generic unknown-error string.
        view.showError(message != null ? message : navActivity.getString(R.string.error_unknown));
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        walletRepository.removeWalletListener(this);
        view.onWallets(wallets);
    }

    @Override
    public void onWalletClicked(Wallet wallet) {
        Intent intent = new Intent(navActivity, AccountsSendReceiveActivity.class);
        // With no matching row, an empty list is sent rather than null.
        ArrayList<String> marketList = new ArrayList<>();
        for (ArrayList<String> marketCurrency : navActivity.marketRows) {
            // Exact, case-sensitive match with no break, so the last row matching "BTC/USD" for
            // wallet "BTC" wins.
            if (Objects.equals(marketCurrency.get(0), (wallet.getId() + "/USD"))) {
                marketList = marketCurrency;
            }
        }

        intent.putExtra("SERIALOBJWALLET", wallet);
        intent.putExtra("MARKET_DATA", marketList);
        intent.putExtra("decimalPricision",  wallet.getMaxQuantityPrecision());

        boolean issueOnlyFg = wallet.isIssueOnlyFg();

        intent.putExtra("issueOnlyflag", issueOnlyFg);

        // The cast narrows the price precision to int.
        int decimalValue = (int) wallet.getMaxPricePrecision();

        intent.putExtra("decimalValue", decimalValue);
        intent.putExtra("PUBLIC_FLAG", wallet.getPublicFg());

        // Case-insensitive, so wallet id "usd" also sets the flag true.
        if (StringsKt.equals(wallet.getId(), "USD", true)) {
            intent.putExtra("INTENT_IS_USD", true);
        } else {
            intent.putExtra("INTENT_IS_USD", false);
        }

        navActivity.startActivity(intent);
        UtilityMethod.activityEnterAnimation(navActivity);
    }

    @Override
    public void onMarkets(List<? extends MarketCurrency> markets) {
        // markets are not used here
    }


}
