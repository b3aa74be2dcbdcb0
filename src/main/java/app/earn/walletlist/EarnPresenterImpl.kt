/*
 * Builds the earn list for the view in two asynchronous steps: it loads the user's wallets from
 * the repository, then requests earn rates and merges both into one row per matched rate.
 * onRefresh registers the presenter as a wallets listener, and onWallets unregisters it and starts
 * the rate request. That request's success handler stores agreement data in shared preferences
 * before building rows. Rows reach the view sorted by currency code, and a failed rate request
 * reaches it through showError.
 */
package app.earn.walletlist

import android.content.Context
import android.util.Log
import app.earn.model.EarnCoinItem
import com.galvalio.R
import com.galvalio.beans.NewLedger
import com.galvalio.beans.Wallet
import com.galvalio.beans.earnbeans.EarnCoinRate
import com.galvalio.services.repository.WalletRepository
import com.galvalio.services.servicemodules.EarnRedeemApi
import com.galvalio.utilities.util.SharedPrefsManager
import com.galvalio.utilities.util.UtilityMethod

class EarnPresenterImpl(private val context: Context,private val view: EarnCoinListView) : WalletListListener,
    WalletRepository.WalletsListener {

    private val sharedPrefs: SharedPrefsManager
    private val walletRepository: WalletRepository

    init {
        sharedPrefs = SharedPrefsManager.getInstance(context)
        walletRepository = WalletRepository.getInstance(context)
    }

    private object CoinNameComparator : Comparator<EarnCoinItem> {

        /**
         * Plain String compareTo, so ordering is case-sensitive and uppercase codes sort before
         * lowercase ones.
         */
        override fun compare(a: EarnCoinItem, b: EarnCoinItem): Int = a.currencyCode.compareTo(b.currencyCode)
    }

    override fun onRefresh() {
        // Registered before fetch, so a result delivered during the fetch call still reaches
        // onWallets.
        walletRepository.addWalletsListener(this)
        walletRepository.fetch()
    }

    override fun onWallets(wallets: List<Wallet>) {
        // Unregistering on the first callback means each onRefresh leads to one rate request, even
        // if the repository reports wallets again later.
        walletRepository.removeWalletListener(this)
        fetchEarnRates(wallets)
    }

    private fun getAccessToken(): String {
        return sharedPrefs.getAccessToken();
    }

    private fun fetchEarnRates(wallets: List<Wallet>) {
        var earnRedeemApi = EarnRedeemApi()
        earnRedeemApi.getEarnRates(getAccessToken(), object : EarnRedeemApi.EarnRatesCallback{
            override fun onEarnCoinLedgers(earnRatesResponse: EarnRedeemApi.EarnRatesResponse) {
                val rates = earnRatesResponse.rates
                // The agreement flag and URL are saved before rows are built, so they are stored
                // on every successful response, including one with no rates.
                sharedPrefs.setMasterLoanAgreementAccepted(earnRatesResponse.masterLoanAgreementAccepted)
                sharedPrefs.setTermsAndConditionsUrl(earnRatesResponse.masterLoanAgreementUrl)
                buildCoinRows(rates, wallets)

            }

            override fun onError(t: Throwable) {
                Log.e(TAG, t.message, t)
                // A throwable without a message falls back to the generic unknown-error string.
                view.showError(t.message ?: context.getString(R.string.error_unknown))
            }
        });
    }

    private fun buildCoinRows(rates : List<EarnCoinRate> , wallets : List<Wallet>){
        val coins = ArrayList<EarnCoinItem>()
        // Ledgers from all wallets are pooled, so a rate is matched by currency code regardless of
        // which wallet holds the ledger.
        val allLedgers = ArrayList<NewLedger>()
        for (w in wallets) {
            allLedgers.addAll(w.ledgers)
        }
        for (r in rates){
            val ledgers =
                allLedgers.filter { it.currencyCd == r.currencyCode }
            val wallet = wallets.firstOrNull { it.id == r.currencyCode }
            // A rate with no wallet whose id equals its currency code yields no row, even if
            // matching ledgers exist.
            if (wallet == null)
                continue
            // Only the first ledger of each type counts; a missing one contributes zero to every
            // amount built from it.
            val earnLedger = ledgers.firstOrNull { it.ledgerTypeEn == "EARNING" }
            val tradeLedger = ledgers.firstOrNull { it.ledgerTypeEn == "TRADING" }
            // Trading amounts add total and reserved balances, so a total of 1.5 plus 0.5 reserved
            // gives 2.0. Their USD estimates are added the same way, while earning amounts use the
            // total balance alone.
            coins.add(
                EarnCoinItem(
                    UtilityMethod.getCoinImage(wallet.id),
                    wallet.currencyNm ?: r.currencyCode,
                    (tradeLedger?.totalBalanceAmt ?: 0.toDouble()) + (tradeLedger?.reservedBalanceAmt ?: 0.toDouble()),
                    (tradeLedger?.estimatedUsdBalanceAmt ?: 0.toDouble()) + (tradeLedger?.estimatedReservedBalanceAmt
                        ?: 0.toDouble()),
                    earnLedger?.totalBalanceAmt ?: 0.toDouble(),
                    earnLedger?.estimatedUsdBalanceAmt ?: 0.toDouble(),
                    r.currencyCode,
                    r.baseRatePercentage,
                    r.bonusRatePercentage,
                    r.bonusTiers,
                    r.bonusInterestEarned ?: emptyList(),
                    r.lifetimeInterest,
                    r.last30DayInterest,
                    wallet.displayUnitsQty,
                    wallet.maxQuantityPrecision
                )
            )
        }
        // Always called after the loop, so an empty rate list, or rates with no matching wallets,
        // sends an empty list to the view.
        view.showWallets(coins.sortedWith(CoinNameComparator))
    }

    companion object {

        private val TAG : String = WalletListListener::class.java.simpleName
    }
}
