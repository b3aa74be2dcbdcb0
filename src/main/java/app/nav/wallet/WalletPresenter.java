/*
 * Presenter contract for refreshing wallets and handling a wallet tap.
 */
package app.nav.wallet;

import com.galvalio.beans.Wallet;

public interface WalletPresenter {
    void onRefresh();
    void onWalletClicked(Wallet wallet);
}
