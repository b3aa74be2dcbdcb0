/*
 * Presents the wallet overview: it turns ledger, spend-coin and total-balance callbacks from the
 * repositories into calls on the view. Most of the start-up work happens in the constructor. It
 * registers itself as a ledger and balance listener, asks for the spend coin, and shows the cached
 * total and the cached "OVERVIEW" ledger. It then sets the earn flag from the access token,
 * fetches wallets when online, and refreshes the ledger manager. The last ledger list and
 * spend-coin name are kept in fields, and the trading balance is updated once both are known.
 */
package app.nav.wallet

import com.auth0.android.jwt.JWT
import com.galvalio.R
import com.galvalio.beans.NewLedger
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity
import com.galvalio.services.repository.LedgerRepository
import com.galvalio.services.repository.SpendCoinRepository
import com.galvalio.services.repository.WalletRepository
import com.galvalio.utilities.util.SharedPrefsManager
import java.text.DecimalFormat
import wallet.overview.LedgerInfo
import wallet.overview.LedgerManager

class OverviewPresenter(
    private val navActivity: NavActivity,
    private val view: NavWalletView
) : NavWalletListener,
    WalletRepository.LedgerListener,
    SpendCoinRepository.Callback,
    WalletRepository.BalanceListener {

    /**
     * The "$" is a literal prefix and the format always keeps two decimals with thousands
     * grouping, so 1234.5 shows as "$1,234.50".
     */
    private val currencyFormatter: DecimalFormat = DecimalFormat("$###,###,##0.00")

    private val sharedPreferences: SharedPrefsManager =
        SharedPrefsManager.getInstance(navActivity)
    /**
     * Whenever the manager publishes its ledger list, that list is passed straight to the view.
     */
    private val ledgerManager: LedgerManager = LedgerManager(sharedPreferences) {
        view.onLedgers(it)
    }
    private var ledgers: List<NewLedger> = ArrayList()

    init {
        LedgerRepository.getInstance(navActivity)
    }

    private val walletRepository = WalletRepository(navActivity)
    private val spendCoinRepository = SpendCoinRepository(navActivity)
    private var spendCoinName = ""

    /**
     * This block runs after walletRepository and spendCoinRepository are initialised, because
     * Kotlin runs initialisers and init blocks in the order they are written. Moving it above
     * those properties would make it use them before they exist.
     */
    init {
        walletRepository.addLedgerListener(this)
        walletRepository.addBalanceListener(this)

        spendCoinRepository.getSpendCoin(this)
        showTotalBalance(sharedPreferences.totalBalance.toDouble())
        ledgerManager.getLedger("OVERVIEW")?.let { ledgerInfo ->
            view.showWallet(ledgerInfo)
        }
        refreshEarnAccess()

        ledgerManager.refresh()
    }

    // Earn access is granted by the "groups" claim of the access token
    private fun refreshEarnAccess() {
        // The stored token may carry a "Bearer " prefix, which the JWT parser must not receive.
        val token = sharedPreferences.accessToken.replace("Bearer ", "")
        val jwt = JWT(token)
        val groups = jwt.getClaim("groups").asArray(String::class.java)
        var hasEarn = false
        for (group in groups) {
            if (group == "AUTH_EARN_WALLET") {
                hasEarn = true
                break
            }
        }

        // The flag is saved before the fetch so that code reading it sees the current claim.
        sharedPreferences.setHasEarnEnabled(hasEarn)
        if (view.isOnline()) {
            walletRepository.fetch()
        } else {
            view.showToastRes(R.string.no_internet)
        }
    }

    /**
     * This needs both the spend-coin name and a ledger list, and it is called from both callbacks,
     * so whichever arrives second triggers the update. For example, with spend coin "BTC", only a
     * ledger with currencyCd "BTC" and type "TRADING" feeds its estimated USD balance into the
     * spending entry. If nothing matches, nothing changes.
     */
    private fun updateTradingBalance() {
        if (spendCoinName.isNotBlank() && ledgers.isNotEmpty()) {
            val ledger: NewLedger? = ledgers.firstOrNull { ledger: NewLedger ->
                ledger.currencyCd == spendCoinName && ledger.ledgerTypeEn == "TRADING"
            }
            ledger?.let {
                ledgerManager.updateSpending(ledger.estimatedUsdBalanceAmt)
            }
        }
    }

    override fun onLedgers(ledgers: List<NewLedger>) {
        this.ledgers = ledgers
        view.hideProgress()
        ledgerManager.updateLedgers(ledgers)
        updateTradingBalance()
    }

    override fun onSpendCoin(coinName: String) {
        spendCoinName = coinName
        updateTradingBalance()
    }

    override fun onSpendCoinError(error: String?) {
        showError(error)
    }

    /**
     * Tapping the entry that is already selected does nothing. A clickable entry becomes selected
     * and shows its formatted amount, while any other entry opens its own fragment.
     */
    override fun onWalletSelected(ledgerInfo: LedgerInfo) {
        if (!ledgerInfo.isSelected) {
            if (ledgerInfo.isClickable) {
                ledgerManager.selectLedger(ledgerInfo)
                view.showWallet(ledgerInfo)
                view.showMessage(currencyFormatter.format(ledgerInfo.amount))
            } else view.showFragment(ledgerInfo.fragment)
        }
    }

    override fun onTotalBalance(totalBalance: Double) {
        ledgerManager.updateOverview(totalBalance)
        view.showMessage(currencyFormatter.format(totalBalance))
    }

    /**
     * This matches onTotalBalance and is used at start-up with the total cached in shared
     * preferences.
     */
    private fun showTotalBalance(totalBalance: Double) {
        ledgerManager.updateOverview(totalBalance)
        view.showMessage(currencyFormatter.format(totalBalance))
    }

    private fun showError(error: String?) {
        view.hideProgress()
        view.showError(error ?: navActivity.getString(R.string.network_error_please_try_again))
    }
}
