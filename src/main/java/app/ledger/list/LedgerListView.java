/*
 * Display contract for a list of ledgers or an error.
 */
package app.ledger.list;

import com.galvalio.beans.NewLedger;

import java.util.List;

public interface LedgerListView {
    void showError(String error);

    void onLedgers(List<? extends NewLedger> ledgers);
}
