/*
 * Display contract for the wallet screen: loading state inherited from LoadingView, a ledger list,
 * one selected ledger, errors, messages and a fragment to show.
 */
package app.nav.wallet;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.base.LoadingView;
import wallet.overview.LedgerInfo;

public interface NavWalletView extends LoadingView {
    void showWallet(LedgerInfo ledger);

    void showError(String error);
    void showFragment(Fragment fragment);

    void onLedgers(List<? extends LedgerInfo> wallets);

    void showMessage(String message);
}
