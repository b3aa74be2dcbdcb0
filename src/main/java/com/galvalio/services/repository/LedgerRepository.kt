/*
 * A process-wide holder of the signed-in user's ledger list, fetched through Retrofit with the
 * stored access token. getLedgers answers from memory when the list has entries and otherwise
 * calls fetchLedgers. On success, fetchLedgers stores the response, attaches images through
 * UtilityMethod.setImages and then hands the list to the callback. Results always arrive
 * asynchronously through Callback.
 */
package com.galvalio.services.repository

import android.content.Context
import com.galvalio.beans.NewLedger
import com.galvalio.services.retrofitconfig.LedgerApi
import com.galvalio.services.retrofitconfig.ServiceBuilder
import com.galvalio.utilities.util.SharedPrefsManager
import com.galvalio.utilities.util.UtilityMethod
import retrofit2.Call
import retrofit2.Response

class LedgerRepository private constructor(context: Context) {
    private val sharedPreferences = SharedPrefsManager.getInstance(context)
    /**
     * The token of the user signed in now, read at each fetch.
     */
    private val token get() = sharedPreferences.getAccessToken()
    private val service : LedgerApi = ServiceBuilder.buildClient(LedgerApi::class.java, "https://mobile.exchange.example/api/v1/private/")
    /**
     * Starts empty. An empty successful response leaves it empty, so the next getLedgers call
     * requests again.
     */
    private var ledgers = listOf<NewLedger>()

    fun getLedgers(callback: Callback) {
        if (ledgers.isNullOrEmpty()) {
            fetchLedgers(callback)
        } else {
            callback.onLedgers(ledgers)
        }
    }

    fun getCachedLedgers() = ledgers

    /**
     * Always goes to the network and skips the cached list, so it serves as a refresh.
     */
    fun fetchLedgers(callback: Callback) {
        service.getLedgers(token).enqueue(object : retrofit2.Callback<List<NewLedger>> {
            override fun onFailure(call: Call<List<NewLedger>>, t: Throwable) {
                // Transport and conversion failures pass the throwable's message, which may itself
                // be null.
                callback.onLedgersError(t.message)
            }

            override fun onResponse(call: Call<List<NewLedger>>, response: Response<List<NewLedger>>) {
                if (response.isSuccessful()) {
                    // A null body becomes an empty list. The cache is replaced before images are
                    // set, so getCachedLedgers returns the new list from this point on.
                    ledgers = response.body() ?: listOf()
                    UtilityMethod.setImages(ledgers)
                    callback.onLedgers(ledgers)
                } else {
                    // A non-2xx response reports null and leaves the previous cache unchanged.
                    callback.onLedgersError(null)
                }
            }

        })
    }

    interface Callback {
        fun onLedgers(ledgers: List<NewLedger>)
        fun onLedgersError(error: String?)
    }

    companion object {
        private var instance: LedgerRepository? = null
        /**
         * The first call creates the instance with its context. Later calls return that same
         * instance, and the context they pass is not used.
         */
        fun getInstance(context: Context): LedgerRepository {
            if (instance == null) {
                instance = LedgerRepository(context)
            }
            return instance!!
        }
    }
}
