/*
 * Display contract for a list of earn coins or an error.
 */
package app.earn.walletlist;

import java.util.List;

import app.earn.model.EarnCoinItem;

public interface EarnCoinListView {

    void showWallets (List<EarnCoinItem> coins);

    void showError (String error);
}
