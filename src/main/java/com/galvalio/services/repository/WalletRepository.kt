/*
 * Turns a currency list and ledger entries into sorted wallets and a total balance, then pushes
 * them to registered listeners. A call to fetch starts a chain: the currency request's JSON array
 * is parsed with Gson, its success callback asks LedgerRepository for ledgers, and that callback
 * builds the wallets. The build stores wallets, ledgers and the total in fields, saves the total
 * through SharedPrefsManager and notifies every listener. Adding a listener replays cached data
 * when there is any. A failure at any step stops the chain silently, so earlier results stay in
 * place.
 */
package com.galvalio.services.repository

import android.content.Context

import com.galvalio.beans.NewCurrencies
import com.galvalio.beans.NewLedger
import com.galvalio.beans.Wallet
import com.galvalio.services.retrofitconfig.NetworkCallResponse
import com.galvalio.services.servicemodules.GetNewCurrenciesApi
import com.galvalio.utilities.util.MyApplication
import com.galvalio.utilities.util.SharedPrefsManager
import com.galvalio.utilities.util.UtilityMethod

import com.google.gson.Gson

import java.io.IOException
import java.util.ArrayList
import java.util.Comparator

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Response

/**
 * Fetches currencies and ledgers, builds wallets from them and hands the
 * results to the registered [WalletsListener], [BalanceListener] and
 * [LedgerListener] instances.
 */
class WalletRepository(context: Context) {

    interface WalletsListener {
        fun onWallets(wallets: List<Wallet>)
    }

    interface LedgerListener {
        fun onLedgers(ledgers: List<NewLedger>)
    }

    interface BalanceListener {
        fun onTotalBalance(totalBalance: Double)
    }

    /**
     * Target of each new total in setTotalBalance, and the source of the starting total.
     */
    private val sharedPrefsManager: SharedPrefsManager

    /** Last-known total balance, mirrored to SharedPreferences. */
    private var totalBalance: Double

    /** Trade fiat total of the USD wallet, set when wallets are built. */
    var usdFiatBalance: Double = 0.0

    /** Cached snapshots so a late-registering listener gets data immediately. */
    private var wallets: List<Wallet> = emptyList()
    /**
     * Set together with wallets in buildWallets, so both always come from the same fetch.
     */
    private var ledgers: List<NewLedger> = emptyList()

    /**
     * Each add or remove assigns a new list, so a loop in notifyUpdated keeps walking the list it
     * started with even if a listener registers or unregisters during its callback.
     */
    private var walletsListeners: List<WalletsListener> = emptyList()
    private var balanceListeners: List<BalanceListener> = emptyList()
    private var ledgerListeners: List<LedgerListener> = emptyList()

    private val ledgerRepository: LedgerRepository

    init {
        sharedPrefsManager = SharedPrefsManager.getInstance(context)
        totalBalance = (sharedPrefsManager.totalBalance).toDouble()
        ledgerRepository = LedgerRepository.getInstance(context)
    }

    /**
     * Fetches currencies, then ledgers, then builds wallets and notifies all
     * listeners.
     */
    fun fetch() {
        // Nothing is returned; results arrive only through the listeners. Calling it again starts
        // a separate chain whose build overwrites the cached results.
        fetchCurrencies()
    }

    // -- Listener registration --

    fun addWalletsListener(listener: WalletsListener) {
        walletsListeners = walletsListeners + listener
        // Before the first successful build the cache is empty, so the listener waits for
        // notifyUpdated instead.
        if (wallets.isNotEmpty()) listener.onWallets(wallets)
    }

    fun removeWalletListener(listener: WalletsListener) {
        // List minus removes only the first occurrence, so a listener added twice must be removed
        // twice.
        walletsListeners = walletsListeners - listener
    }

    fun addLedgerListener(listener: LedgerListener) {
        ledgerListeners = ledgerListeners + listener
        if (ledgers.isNotEmpty()) listener.onLedgers(ledgers)
    }

    fun removeLedgerListener(listener: LedgerListener) {
        ledgerListeners = ledgerListeners - listener
    }

    fun addBalanceListener(listener: BalanceListener) {
        balanceListeners = balanceListeners + listener
        // The check is on wallets, not on the balance, so the total loaded from preferences is
        // never replayed before a build, while a built total of 0.0 is.
        if (wallets.isNotEmpty()) listener.onTotalBalance(totalBalance)
    }

    fun removeBalanceListener(listener: BalanceListener) {
        balanceListeners = balanceListeners - listener
    }

    /** Returns the last built wallets without fetching. */
    fun getCachedWallets(): List<Wallet> = wallets

    // -- Internal fetch chain --

    private fun fetchCurrencies() {
        val getCurrenciesApi = GetNewCurrenciesApi()
        getCurrenciesApi.makeRequest(object : NetworkCallResponse {
            override fun networkCallResponse(isSuccess: Boolean?, apiTag: String?, response: Response<ResponseBody>?) {
                // Failed or malformed responses are ignored.
                try {
                    // isSuccess is nullable; null throws NullPointerException, which the catch
                    // below swallows like a failure.
                    if (!isSuccess!!) {
                        return
                    }
                    val resp = response!!.body() ?: return
                    val json = resp.string()
                    // The payload must be a JSON array; an object or malformed text throws
                    // JSONException, and nothing downstream runs.
                    val responseBody = JSONArray(json)
                    val currenciesList: MutableList<NewCurrencies> = ArrayList()
                    val gson = Gson()
                    for (x in 0 until responseBody.length()) {
                        // Each element is turned back into text and mapped by Gson on its own, so
                        // the list keeps the array order.
                        val obj = responseBody[x]
                        val singleCurrencies = gson.fromJson(obj.toString(), NewCurrencies::class.java)
                        currenciesList.add(singleCurrencies)
                    }
                    // Reached only after every element is parsed, so ledgers are never fetched for
                    // a partial list.
                    fetchLedgers(currenciesList)
                } catch (e: IOException) {
                } catch (e: NullPointerException) {
                } catch (e: JSONException) {
                }
            }

            // Network failures end the chain; listeners keep whatever they last received.
            override fun networkFailureResponse(response: Boolean?, apiTag: String?) {
            }
        })
    }

    private fun fetchLedgers(currenciesList: List<NewCurrencies>) {
        ledgerRepository.fetchLedgers(object : LedgerRepository.Callback {
            override fun onLedgers(ledgers: List<NewLedger>) {
                buildWallets(currenciesList, ledgers)
            }

            // A ledger error stops the chain, so no wallets are built even though currencies
            // loaded.
            override fun onLedgersError(error: String?) {
            }
        })
    }

    /**
     * Builds one wallet per currency. A currency with no ledgers gets an empty list. Ledgers whose
     * currencyCd matches no currency land in no wallet, but they are still cached and sent to
     * ledger listeners.
     */
    private fun buildWallets(currenciesList: List<NewCurrencies>, ledgersList: List<NewLedger>) {
        val searchedWallets: MutableList<Wallet> = ArrayList()
        var totalValue = 0.0
        for (newCurrency in currenciesList) {
            val mWallet = Wallet(
                newCurrency.id,
                newCurrency.stamp,
                newCurrency.currencyNm,
                newCurrency.currencyTypeEn,
                newCurrency.minorUnitsQty,
                newCurrency.minTradeAmt,
                newCurrency.maxTradeAmt,
                newCurrency.withdrawalFeeAmt,
                newCurrency.displayUnitsQty,
                newCurrency.publicFg,
                newCurrency.isIssueOnlyFg,
                newCurrency.maxPricePrecision,
                newCurrency.maxQuantityPrecision,
                newCurrency.isCompositeAddress,
                newCurrency.compositeAddressDisplayName,
                newCurrency.compositeAddressStringTagName,
                UtilityMethod.getCoinImage(newCurrency.id),
                newCurrency.networks,
                ledgersList.filter { it.currencyCd == newCurrency.id }
            )
            // Only the USD wallet; if there is none, the previous value stays.
            if (mWallet.id == "USD") {
                usdFiatBalance = mWallet.trade.totalFiat
            }
            // The total sums estimatedUsdBalanceAmt over all wallets; for example, 10.5 and 4.5
            // give 15.0. An empty currency list gives 0.0, which still replaces the saved total.
            totalValue += mWallet.balance.estimatedUsdBalanceAmt
            searchedWallets.add(mWallet)
        }
        val sortedWallets = searchedWallets.sortedWith(WalletComparator)
        wallets = sortedWallets
        ledgers = ledgersList
        setTotalBalance(totalValue)
        // Runs after every field is set, so each listener sees wallets, total and ledgers from the
        // same build.
        notifyUpdated()
    }

    private fun setTotalBalance(totalBalance: Double) {
        this.totalBalance = totalBalance
        // Saved as a Float, so the value kept across restarts has less precision than the Double
        // held in memory.
        sharedPrefsManager.saveTotalBalance(totalBalance.toFloat())
    }

    private fun notifyUpdated() {
        // Wallet listeners get a copy, so changing it cannot alter the cache; ledger listeners get
        // the cached list itself.
        val snapshot: List<Wallet> = ArrayList(wallets)
        for (listener in walletsListeners) listener.onWallets(snapshot)
        for (listener in balanceListeners) listener.onTotalBalance(totalBalance)
        for (listener in ledgerListeners) listener.onLedgers(ledgers)
    }

    /**
     * Wallets whose id contains "USD" come first; the rest are sorted
     * descending by totalFiat.
     */
    private object WalletComparator : Comparator<Wallet> {
        /**
         * Any id containing "USD", such as USDT, sorts first, and two of them compare equal, so
         * sortedWith keeps their original order because it is stable. Between BTC at totalFiat 50
         * and ETH at 80, ETH comes first. Sorting uses balance.totalFiat, while usdFiatBalance
         * reads trade.totalFiat.
         */
        override fun compare(walletA: Wallet, walletB: Wallet): Int {
            val idA = walletA.id
            val idB = walletB.id
            return if (idA!!.contains("USD", ignoreCase = true)) (if (idB?.contains("USD", ignoreCase = true) == true) 0 else -1)
            else if (idB!!.contains("USD", ignoreCase = true)) 1
            else walletB.balance.totalFiat.compareTo(walletA.balance.totalFiat)
        }
    }

    companion object {
        /** Returns the repository held by [MyApplication]. */
        @JvmStatic
        fun getInstance(context: Context): WalletRepository {
            // The cast requires the application class to be MyApplication; callers share that one
            // instance, with its caches and listeners.
            val app = context.applicationContext as MyApplication
            return app.walletRepository
        }
    }
}
