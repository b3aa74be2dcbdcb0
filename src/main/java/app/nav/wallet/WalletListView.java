/*
 * Display contract for a wallet list or an error.
 */
package app.nav.wallet;

import com.galvalio.beans.Wallet;

import java.util.List;

public interface WalletListView {
    void showError(String error);

    void onWallets(List<Wallet> wallets);
}
