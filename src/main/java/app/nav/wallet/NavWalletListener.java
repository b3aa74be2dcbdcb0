/*
 * Presenter contract adding a callback for a selected ledger.
 */
package app.nav.wallet;

import app.ui.mvp.base.BasePresenter;
import wallet.overview.LedgerInfo;

public interface NavWalletListener extends BasePresenter {
    void onWalletSelected(LedgerInfo ledger);
}
