package com.galvalio.utilities.util

import com.galvalio.beans.NewLedger

/**
 * Ledgers whose currency contains "USD" come first; the rest are sorted descending by their
 * estimated USD balance, as WalletRepository sorts wallets.
 */
object LedgerComparator : Comparator<NewLedger> {
    override fun compare(ledgerA: NewLedger, ledgerB: NewLedger): Int {
        return if (ledgerA.currencyCd.contains("USD", ignoreCase = true)) (if (ledgerB.currencyCd.contains("USD", ignoreCase = true)) 0 else -1)
        else if (ledgerB.currencyCd.contains("USD", ignoreCase = true)) 1
        else ledgerB.estimatedUsdBalanceAmt.compareTo(ledgerA.estimatedUsdBalanceAmt)
    }
}
