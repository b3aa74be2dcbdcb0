/*
 * Callbacks a ledger list sends on refresh, stop and ledger tap.
 */
package app.ledger.list;

import com.galvalio.beans.NewLedger;

public interface LedgerListListener {
    void onRefresh();

    void onStop();

    void onLedgerClicked(NewLedger ledger);
}
