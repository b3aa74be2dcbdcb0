/*
 * Models the five wallet ledgers shown on the overview screen as one sealed class, one subclass
 * per ledger. Each subclass fixes its title resource, type key, sort priority, visibility,
 * clickability and the fragment it opens. The amount and the selection and enabled flags stay
 * mutable so a manager can update them in place. The factory builds the full list from amounts
 * stored in shared preferences and marks the overview ledger as the initial selection.
 */
package wallet.overview

import androidx.fragment.app.Fragment
import app.earn.walletlist.EarnFragment
import app.ledger.list.TradeOverviewFragment
import app.nav.wallet.OverviewWalletsFragment
import com.galvalio.R
import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragment
import com.galvalio.controllers.fragments.uulalacards.UulalaCardFragment
import com.galvalio.utilities.util.SharedPrefsManager

sealed class LedgerInfo {


    /**
     * Only Overview starts selected, via buildLedgers; LedgerManager.selectLedger later moves the
     * selection. Like isEnabled, this flag is outside the data-class constructor, so equals and
     * hashCode ignore it.
     */
    var isSelected: Boolean = false
    /**
     * Defaults to true; LedgerManager overwrites it for the earn, spend and prepaid ledgers on
     * every publish.
     */
    var isEnabled: Boolean = true

    /**
     * A var so LedgerManager can change the balance in place without rebuilding the list.
     */
    abstract var amount: Double

    abstract val titleRes: Int

    /**
     * Acts as the map key in LedgerManager and as the shared-preferences key, so it must match the
     * strings passed to getLedgerAmount.
     */
    abstract val ledgerType: String

    /**
     * Prepaid is the only subclass that overrides this to false.
     */
    open val isExpandable: Boolean = true

    companion object Factory {
        // The overview ledger comes first and starts out selected
        fun buildLedgers(sharedPrefs: SharedPrefsManager): List<LedgerInfo> {
            // The overview amount comes from a separate USD total, not from a per-ledger
            // preference key.
            val overview = Overview(sharedPrefs.getUSDAmount())
            overview.isSelected = true
            return listOf(
                overview,
                Trade(sharedPrefs.getLedgerAmount("TRADING")),
                Earn(sharedPrefs.getLedgerAmount("EARNING")),
                Spend(sharedPrefs.getLedgerAmount("SPENDING")),
                Prepaid(sharedPrefs.getLedgerAmount("PREPAID"))
            )
        }
    }

    /**
     * Lists are sorted ascending by this value, so 0 (Overview) comes first and 4 (Prepaid) last.
     */
    abstract val priority: Int

    /**
     * Only Overview sets this to false.
     */
    abstract val isVisible: Boolean

    /**
     * Each instance creates its fragment when it is constructed, so one buildLedgers call creates
     * five fragments.
     */
    abstract val fragment: Fragment

    /**
     * When false, LedgerManager.selectLedger ignores the ledger; this is the case for Spend and
     * Prepaid.
     */
    abstract val isClickable: Boolean

    data class Overview(override var amount: Double) : LedgerInfo() {
        override val titleRes = R.string.overview_overview
        override val ledgerType: String = "OVERVIEW"
        override val priority: Int = 0
        override val isVisible: Boolean = false
        override val fragment = OverviewWalletsFragment()
        override val isClickable: Boolean = true

        companion object OverviewCompanion
    }

    data class Trade(override var amount: Double) : LedgerInfo() {
        override val titleRes = R.string.overview_trade
        override val ledgerType: String = "TRADING"
        override val priority: Int = 1
        override val isVisible: Boolean = true
        override val fragment = TradeOverviewFragment()
        override val isClickable: Boolean = true

        companion object TradeCompanion
    }

    data class Earn(override var amount: Double) : LedgerInfo() {
        override val titleRes = R.string.overview_earn
        override val ledgerType: String = "EARNING"
        override val priority: Int = 2
        override val isVisible: Boolean = true
        override val fragment = EarnFragment()
        override val isClickable: Boolean = true

        companion object EarnCompanion
    }

    data class Spend(override var amount: Double) : LedgerInfo() {
        override val titleRes = R.string.overview_spend
        override val ledgerType: String = "SPENDING"
        override val priority: Int = 3
        override val isVisible: Boolean = true
        override val fragment = SpendWalletFragment()
        override val isClickable: Boolean = false

        companion object SpendCompanion
    }

    data class Prepaid(override var amount: Double) : LedgerInfo() {
        override val titleRes = R.string.overview_prepaid
        override val ledgerType: String = "PREPAID"
        override val priority: Int = 4
        override val isVisible: Boolean = true
        override val fragment = UulalaCardFragment()
        override val isClickable: Boolean = false
        override val isExpandable: Boolean = false

        companion object PrepaidCompanion
    }

}
