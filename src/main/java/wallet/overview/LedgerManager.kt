/*
 * Owns the ledger list, pushes filtered and sorted snapshots to the onLedgers callback, and keeps
 * them in sync with preferences and server balances. The constructor builds the ledgers and
 * publishes once right away, so the callback must be ready before construction. Every update path
 * ends in publishLedgers. That method re-reads the enablement flags, drops disabled ledgers and
 * sorts the rest by priority. Disabled ledgers stay in the map and keep their amounts.
 */
package wallet.overview

import com.galvalio.beans.NewLedger
import com.galvalio.utilities.util.SharedPrefsManager

class LedgerManager(
    private val sharedPrefs: SharedPrefsManager,
    private val onLedgers: (ledgers: List<LedgerInfo>) -> Unit
) {

    /**
     * Keyed by ledgerType in insertion order, so adding a second ledger with the same type
     * replaces the first.
     */
    private val ledgerMap = LinkedHashMap<String, LedgerInfo>()
    /**
     * Read only once here; refresh does not re-read it.
     */
    private var uulalaVisible = sharedPrefs.getIsUulalaSupported()

    init {
        val ledgerList = LedgerInfo.buildLedgers(sharedPrefs)
        for (ledgerInfo in ledgerList) {
            putLedger(ledgerInfo)
        }
        publishLedgers()
    }

    private fun publishLedgers() {
        val isUS = sharedPrefs.getUserCountry() == "United States"
        getLedger("EARNING")?.isEnabled = sharedPrefs.getHasEarnEnabled()
        getLedger("SPENDING")?.isEnabled = isUS
        getLedger("PREPAID")?.isEnabled = uulalaVisible

        // Example: if earn is disabled, the list sorts to Overview (0), Trade (1), Spend (3),
        // Prepaid (4).
        val ledgers = ledgerMap.values.filter { it.isEnabled }.sortedWith(OrderComparator())
        onLedgers(ledgers)

    }

    fun refresh() {
        publishLedgers()
    }

    fun updateSpending(amount: Double) {
        getLedger("SPENDING")?.let {
            // Publishes only when the value actually changes; updateOverview publishes every time.
            if (it.amount != amount) {
                it.amount = amount
                publishLedgers()
            }
        }
    }

    fun updateOverview(amount: Double) {
        getLedger("OVERVIEW")?.let {
            it.amount = amount
            publishLedgers()
        }
    }

    fun updateLedgers(ledgers: List<NewLedger>) {
        // Calculate total amounts for each ledger type
        val totalAmounts = LinkedHashMap<String, Double>()
        // Sums balances per type. Example: two TRADING entries of 10.0 and 5.5 give 15.5. Types
        // missing from the input keep their old amount, and an empty list only republishes.
        for (ledger in ledgers) {
            val currentAmount = totalAmounts[ledger.ledgerTypeEn] ?: 0.0
            totalAmounts[ledger.ledgerTypeEn] = currentAmount + ledger.estimatedUsdBalanceAmt
        }

        // Set or update the total balance for each ledger
        for (type in totalAmounts.keys) {
            // Types with no matching ledger are skipped.
            getLedger(type)?.let {
                val totalAmount = totalAmounts[type] ?: 0.0
                it.amount = totalAmount
                // Stored so the next buildLedgers starts from this total.
                sharedPrefs.setLedgerAmount(type, totalAmount)
            }
        }

        // Publish the updated ledgers
        publishLedgers()
    }

    fun getLedger(ledgerType: String): LedgerInfo? {
        return ledgerMap[ledgerType]
    }

    fun selectLedger(ledgerInfo: LedgerInfo) {
        // Non-clickable ledgers leave the selection unchanged. Nothing is republished here.
        if (ledgerInfo.isClickable) {
            ledgerMap.values.forEach {
                it.isSelected = it.ledgerType == ledgerInfo.ledgerType
            }
        }
    }

    private fun putLedger(ledgerInfo: LedgerInfo) {
        ledgerMap[ledgerInfo.ledgerType] = ledgerInfo
    }

    class OrderComparator : Comparator<LedgerInfo> {

        /**
         * Sorts by ascending priority. Equal priorities compare as 0, and sortedWith is stable, so
         * such ledgers keep their map order.
         */
        override fun compare(o: LedgerInfo, o1: LedgerInfo): Int {
            return compareValues(o.priority, o1.priority)
        }

    }

}
